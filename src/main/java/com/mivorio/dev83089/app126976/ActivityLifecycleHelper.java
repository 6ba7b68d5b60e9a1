package com.mivorio.dev83089.app126976;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The screens' lifecycle hooks. Creation, resume and pause are handed on to the ad adapters; the
 * other hooks have no work in this app.
 */
final class ActivityLifecycleHelper {
    /**
     * Runs once per screen creation and passes only the creation on to the ad chain.
     */
    static void setupContent(Activity activity, LinearLayout contentLayout, ContentAnimation animation) {
        AdFallbackChain.dispatchCreate(activity);
    }

    static void onActivityStart(Activity activity) {
    }

    static void onActivityResume(Activity activity) {
        // Resume and pause are both forwarded, so every adapter sees them in pairs.
        AdFallbackChain.dispatchResume(activity);
    }

    static void onActivityPause(Activity activity) {
        AdFallbackChain.dispatchPause(activity);
    }

    static void onActivityStop(Activity activity) {
    }

    static void onActivityDestroy(Activity activity) {
    }

    static void onActivityBackPressed(Activity activity) {
    }

    static void beforeActivityStart() {
    }
}
