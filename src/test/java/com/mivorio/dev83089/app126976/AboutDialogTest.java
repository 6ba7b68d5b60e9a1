package com.mivorio.dev83089.app126976;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutDialogTest {
    /**
     * Reads the text of one of the dialog's views by id; the cast fails if that view is not a
     * TextView.
     */
    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutItemOpensTheFilledAboutDialog() {
        Website81803 screen = Robolectric.buildActivity(Website81803.class).setup().get();
        shadowOf(screen).clickMenuItem(R.id.about);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About Websites", shadowOf(dialog).getTitle().toString());
        assertEquals("Version 4.5.1", text(dialog, R.id.app_version));
        assertEquals("Build 4.5.1/329", text(dialog, R.id.build_version));
        assertEquals("Copyright © 2015", text(dialog, R.id.copyright));
        // GONE rather than merely invisible, so these sections take up no space in the dialog.
        for (int hidden : new int[] {R.id.about_separator, R.id.custom_text, R.id.analytics_notice}) {
            assertEquals(View.GONE, dialog.findViewById(hidden).getVisibility());
        }

        // The logo carries the click listener, so the page opens from a tap on it.
        dialog.findViewById(R.id.mivorio_logo).performClick();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.mivorio.com/profiles/exampledeveloper", browser.getDataString());
    }
}
