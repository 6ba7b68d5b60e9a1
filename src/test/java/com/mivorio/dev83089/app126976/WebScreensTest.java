/*
 * Builds web screens with Robolectric and checks them from outside. It checks the bar background
 * and home icon by drawing views and comparing pixels with the app's drawables. It also checks
 * loaded addresses, refresh, geolocation, page extras, saved history, the spinner, back, home and
 * downloads. The spinner test steps through the lifecycle by hand so that a page starts before the
 * menu exists; the others use setup().
 */
package com.mivorio.dev83089.app126976;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web screens as the app starts them: one screen of each of the four copies.
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    /**
     * Key of the intent extra naming a page in the screen's asset folder: "/help.html" on
     * Website61237 opens help.html from its Website61237 asset folder.
     */
    private static final String PAGE = "com.mivorio.dev83089.app126976.NAVIGATION_PAGE";

    /** The refresh spinner is the only ProgressBar a screen can show. */
    private static boolean spinnerShown(View view) {
        // Stops at the first ProgressBar and reports whether it is really on screen, which isShown
        // requires of it and of every ancestor.
        if (view instanceof ProgressBar) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (spinnerShown(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The colour at the middle of a view of the platform's action bar, drawn as it shows. */
    private static int middleColour(Website61232 screen, String frameworkId) {
        // These ids belong to the platform, not the app, so they are looked up by name in the
        // android package.
        View view = screen.findViewById(Resources.getSystem().getIdentifier(frameworkId, "id", "android"));
        // The bitmap matches the view's size; on a 480 by 56 bar the colour is read at 240, 28,
        // away from any edge.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** The colour of one of the app's solid drawables. */
    private static int drawableColour(Website61232 screen, int drawable) {
        // Decoding works only for bitmap resources, and the first pixel stands for the whole of a
        // solid one.
        return BitmapFactory.decodeResource(screen.getResources(), drawable).getPixel(0, 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void website61232BarShowsItsStyleAndGridIconAndGetsTheStyleBackOnRestart() {
        ActivityController<Website61232> controller = Robolectric.buildActivity(Website61232.class).setup();
        Website61232 screen = controller.get();
        int style = drawableColour(screen, R.drawable.actionbar_background);
        assertEquals(style, middleColour(screen, "action_bar_container"));
        // The middle of the home view shows the grid icon set as the bar's icon.
        assertEquals(drawableColour(screen, R.drawable.button_grid), middleColour(screen, "home"));

        // Painting the bar red and then cycling through stop and restart shows that the style is
        // put back on the way to resume.
        screen.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.RED));
        controller.pause().stop().restart().start().resume();
        assertEquals(style, middleColour(screen, "action_bar_container"));
    }

    @Test
    public void website61232OpensItsAddressAndRefreshReloads() {
        Website61232 screen = Robolectric.buildActivity(Website61232.class).setup().get();
        ShadowWebView web = shadowOf(screen.webView);
        assertEquals("https://www.example.com/61232", web.getLastLoadedUrl());

        shadowOf(screen).clickMenuItem(R.id.refresh);
        // The refresh item reloads once per click.
        assertEquals(1, web.getReloadInvocations());
    }

    @Test
    public void geolocationPromptIsAnsweredYes() {
        Website61232 screen = Robolectric.buildActivity(Website61232.class).setup().get();
        // A one-element array lets the lambda, standing for the permission callback, record the
        // allow flag it is given.
        final boolean[] allowed = {false};
        shadowOf(screen.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://www.example.com",
                (origin, allow, retain) -> allowed[0] = allow);
        assertTrue(allowed[0]);
    }

    @Test
    public void website61237LoadsTheNavigationPageAndFallsBackOnAnEmptyOne() {
        Website61237 paged = Robolectric.buildActivity(Website61237.class, new Intent().putExtra(PAGE, "/help.html")).setup().get();
        assertEquals("file:///android_asset/Website61237/help.html", shadowOf(paged.webView).getLastLoadedUrl());

        // An empty page extra counts as none, so the screen's own address loads.
        Website61237 empty = Robolectric.buildActivity(Website61237.class, new Intent().putExtra(PAGE, "")).setup().get();
        assertEquals("https://www.example.com/61237", shadowOf(empty.webView).getLastLoadedUrl());
    }

    @Test
    public void website61237SavesItsViewStateAndRestoresSavedHistoryWhenNoPageIsGiven() {
        ActivityController<Website61237> first = Robolectric.buildActivity(Website61237.class).setup();
        // A second history entry makes the restored screen's last address differ from its default
        // one.
        shadowOf(first.get().webView).pushEntryToHistory("https://www.example.com/next");
        Bundle state = new Bundle();
        first.saveInstanceState(state);
        // The base activity's view and window state is saved beside the WebView history.
        assertNotNull(state.getBundle("android:viewHierarchyState"));

        // No page extra is given, so the saved history is restored in place of the default
        // address.
        Website61237 restored = Robolectric.buildActivity(Website61237.class).setup(state).get();
        assertEquals("https://www.example.com/next", shadowOf(restored.webView).getLastLoadedUrl());
    }

    @Test
    public void website70396ShowsTheSpinnerWhileAPageLoadsEvenWhenItStartsBeforeTheMenu() {
        // Only created, so the page starts while no options menu exists yet.
        ActivityController<Website70396> controller = Robolectric.buildActivity(Website70396.class).create();
        Website70396 screen = controller.get();
        WebViewClient client = shadowOf(screen.webView).getWebViewClient();
        client.onPageStarted(screen.webView, "https://www.example.com/70396", null);
        // The remaining steps create the menu and attach the window, after which the spinner must
        // already show from the kept start.
        controller.start().postCreate(null).resume().visible();
        View decor = screen.getWindow().getDecorView();
        assertTrue(spinnerShown(decor));

        client.onPageFinished(screen.webView, "https://www.example.com/70396");
        assertFalse(spinnerShown(decor));
        // A start after the menu exists shows the spinner directly.
        client.onPageStarted(screen.webView, "https://www.example.com/70396", null);
        assertTrue(spinnerShown(decor));
    }

    @Test
    public void website82189BackWalksTheWebViewHistoryFirst() {
        Website82189 screen = Robolectric.buildActivity(Website82189.class).setup().get();
        shadowOf(screen.webView).pushEntryToHistory("https://www.example.com/82189");
        shadowOf(screen.webView).pushEntryToHistory("https://www.example.com/next");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // Back is consumed while the WebView has an earlier entry, and it returns to that entry.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("https://www.example.com/82189", screen.webView.getOriginalUrl());
        // At the first entry there is nothing to go back to, so goBack stays at one call.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(screen.webView).getGoBackInvocations());
    }

    @Test
    public void website82189HomeReturnsToTheDashboardAndADownloadIsViewed() {
        Website82189 screen = Robolectric.buildActivity(Website82189.class).setup().get();
        shadowOf(screen).clickMenuItem(android.R.id.home);
        Intent home = shadowOf(screen).getNextStartedActivity();
        // Home leads back to the dashboard with the clear-top flag, just as entries from the
        // dashboard are started.
        assertEquals(Dashboard.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Only the address reaches the started intent.
        shadowOf(screen.webView).getDownloadListener().onDownloadStart("https://www.example.com/file.pdf",
                "agent", "attachment", "application/pdf", 10);
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("https://www.example.com/file.pdf", viewer.getDataString());
    }
}
