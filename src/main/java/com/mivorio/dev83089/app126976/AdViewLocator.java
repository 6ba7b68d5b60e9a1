package com.mivorio.dev83089.app126976;

import android.view.View;

final class AdViewLocator {
    /**
     * Returns the ad slot in the container for that priority, the view tagged with it, or null
     * when there is none.
     */
    static View findAdView(View container, int priority) {
        // The int is boxed and compared by equals, so a slot must be tagged with an Integer; a
        // String tag "0" is not found.
        return container.findViewWithTag(priority);
    }
}
