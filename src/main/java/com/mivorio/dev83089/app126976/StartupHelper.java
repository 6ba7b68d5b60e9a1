package com.mivorio.dev83089.app126976;

import android.app.Activity;

/**
 * Called at the end of every screen's onCreate; this app has no startup work to do there.
 */
final class StartupHelper {
    /**
     * Work added here runs after the rest of each screen's onCreate.
     */
    static void onActivityCreate(Activity activity) {
    }
}
