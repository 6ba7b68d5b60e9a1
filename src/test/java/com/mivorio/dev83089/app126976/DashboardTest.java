/*
 * Checks the launcher through the dashboard. A tap starts the named web screen with
 * FLAG_ACTIVITY_CLEAR_TOP, its title and address set, and an unknown name starts nothing. A class
 * that is not an activity is instantiated and has runIntent called, and its failure comes back as
 * the cause of a RuntimeException.
 */
package com.mivorio.dev83089.app126976;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /** A class that is not an activity: the launcher creates it and calls runIntent. */
    public static class Runner {
        /**
         * Static because the launcher makes its own instance, so the test can see the call only
         * through the class.
         */
        static Activity ranWith;

        public void runIntent(Activity activity) {
            ranWith = activity;
        }
    }

    /** A runIntent that fails: the launcher passes the failure on to its caller. */
    public static class FailingRunner {
        public void runIntent(Activity activity) {
            throw new IllegalStateException("runIntent failed");
        }
    }

    @Test
    public void tappingAnEntryStartsItsWebScreen() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        ListView list = dashboard.getListView();
        // The resource array holds 13 entries; the ninth, at index 8, is the one tapped below.
        assertEquals(13, list.getCount());
        assertEquals("Website 70396", list.getItemAtPosition(8));

        shadowOf(list).performItemClick(8);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Website70396.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Building the screen from the started intent is what brings the title into its action
        // bar.
        Website70396 screen = Robolectric.buildActivity(Website70396.class, intent).setup().get();
        assertEquals("Website 70396", screen.getSupportActionBar().getTitle());
        assertEquals("https://www.example.com/70396", shadowOf(screen.webView).getLastLoadedUrl());
    }

    @Test
    public void unknownClassesAreIgnoredAndOtherClassesRunThroughRunIntentWhoseFailureIsPassedOn() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        ActivityLauncher.launchNamedActivity(dashboard, "NoSuchScreen", "none");
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        // Given as the nested class's binary name, with the $, and without the package, like the
        // dashboard's own class names.
        ActivityLauncher.launchNamedActivity(dashboard, "DashboardTest$Runner", "runner");
        assertSame(dashboard, Runner.ranWith);
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        // The thrown exception wraps the runner's, so its message is read from the cause.
        RuntimeException failure = assertThrows(RuntimeException.class,
                () -> ActivityLauncher.launchNamedActivity(dashboard, "DashboardTest$FailingRunner", "failing"));
        assertEquals("runIntent failed", failure.getCause().getMessage());
    }
}
