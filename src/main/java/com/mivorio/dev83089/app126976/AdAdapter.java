package com.mivorio.dev83089.app126976;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the ad adapters, one per ad network.
 */
public abstract class AdAdapter {
    /**
     * Set by AdFallbackChain when this adapter is used as a fallback; it routes later failures
     * back to the chain.
     */
    AdFallbackListener fallbackListener;
    boolean isFallback;

    /**
     * When this is false, the adapter is not one the chain can place an ad with.
     */
    protected abstract boolean isAvailable();

    protected abstract boolean showInView(Activity activity, View view);

    /**
     * Returns whether an ad was placed in the group.
     */
    public abstract boolean showInGroup(Activity activity, ViewGroup viewGroup, ContentAnimation animation);

    /**
     * The priority is also the tag of this adapter's slot in the container, as AdViewLocator looks
     * slots up by it.
     */
    protected abstract int getPriority();

    // An adapter whose network has nothing to do in these leaves them as they are.
    protected void onCreate(Activity activity) {
    }

    protected void onResume(Activity activity) {
    }

    protected void onPause(Activity activity) {
    }
}
