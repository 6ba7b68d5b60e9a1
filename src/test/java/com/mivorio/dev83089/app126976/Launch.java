package com.mivorio.dev83089.app126976;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app here as Android would and prints the dashboard; with -Dscreen=<class> it taps
 * that entry and prints the screen that opened. Not named like a test, so that the plain test run
 * skips it: mvn -q test -Dtest=Launch [-Dscreen=Website61232]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws ClassNotFoundException {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        ListView list = dashboard.getListView();
        String[] classes = dashboard.getResources().getStringArray(R.array.dashboard_classes);
        System.out.println(dashboard.getTitle());
        for (int i = 0; i < list.getCount(); i++) {
            // classes[i] names the entry at i only while both arrays keep the same order.
            System.out.println("  " + list.getItemAtPosition(i) + "  (" + classes[i] + ")");
        }

        // Without -Dscreen, only the dashboard is printed.
        String screen = System.getProperty("screen");
        if (screen == null) {
            return;
        }
        // The property is matched against the simple names in dashboard_classes, so pass
        // Website61232 and not the full class name.
        int position = Arrays.asList(classes).indexOf(screen);
        if (position < 0) {
            System.out.println("No screen " + screen + " on the dashboard.");
            return;
        }
        shadowOf(list).performItemClick(position);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        // The intent carries the full class name, so it loads directly; the cast is unchecked,
        // hence the suppression on the method.
        Class<? extends Activity> opened = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Every web screen is taken to be a SherlockActivity; any other would fail this cast.
        SherlockActivity activity = (SherlockActivity) Robolectric.buildActivity(opened, intent).setup().get();
        // This relies on each screen's WebView having the id webView1; otherwise webView is null
        // and the print throws.
        WebView webView = (WebView) activity.findViewById(R.id.webView1);
        System.out.println("Opened " + opened.getSimpleName() + ", action bar title \""
                + activity.getSupportActionBar().getTitle() + "\", loading " + shadowOf(webView).getLastLoadedUrl());
    }
}
