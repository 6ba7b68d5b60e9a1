package com.mivorio.dev83089.app126976;

import android.app.Activity;
import android.view.View;

/**
 * Told by an ad adapter that failed, so that the next network in the fallback order can be tried.
 */
public interface AdFallbackListener {
    /**
     * containerView may be null; the chain then places nothing and does not throw.
     */
    void showNextFallback(Activity activity, View containerView);

    void resetFallbackIndex();
}
