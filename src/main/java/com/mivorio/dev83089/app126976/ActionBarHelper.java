package com.mivorio.dev83089.app126976;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Every screen gets the same background drawable; the context argument plays no part in choosing
 * it.
 */
final class ActionBarHelper {
    /**
     * The action bar style is the drawable that every screen's bar shows as its background.
     */
    static int getActionBarStyle(Context context) {
        return R.drawable.actionbar_background;
    }

    /**
     * The home button is always enabled, so its tap reaches handleOptionsItem even when
     * showHomeAsUp leaves the up caret off.
     */
    static void setupHomeButton(ActionBar actionBar, boolean showHomeAsUp, Drawable icon) {
        actionBar.setIcon(icon);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    static void applyActionBarStyle(Context context, ActionBar actionBar, int actionBarStyle) {
        // actionBarStyle is a drawable resource id, such as the one getActionBarStyle returns,
        // resolved against the given context's resources.
        actionBar.setBackgroundDrawable(context.getResources().getDrawable(actionBarStyle));
    }

    static void refreshActionBarStyle(ActionBar actionBar, int actionBarStyle) {
        // onStart passes the bar unchecked, so a screen without one is skipped here.
        if (actionBar != null) {
            // The drawable is loaded through the bar's themed context, so it resolves under the
            // bar's theme.
            applyActionBarStyle(actionBar.getThemedContext(), actionBar, actionBarStyle);
        }
    }

    /**
     * Home goes back to the dashboard and about opens dialog 0, the about dialog; any other item
     * is left to the caller.
     */
    static boolean handleOptionsItem(Activity activity, MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            ActivityLauncher.launchNamedActivity(activity, "Dashboard", activity.getString(R.string.app_name));
            return true;
        case R.id.about:
            activity.showDialog(0);
            return true;
        default:
            return false;
        }
    }
}
