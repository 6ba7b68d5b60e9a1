/*
 * Runnable that starts an animation on a view it holds only weakly; at run time it does nothing if
 * the view has been collected, the animation is null or the view is GONE.
 */
package com.mivorio.dev83089.app126976;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
    private final WeakReference<View> viewRef;
    private final Animation animation;

    public AnimationStarter(View view, Animation theAnimation) {
        viewRef = new WeakReference<View>(view);
        this.animation = theAnimation;
    }

    @Override
    public final void run() {
        final View view = viewRef.get();
        if (view != null && animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(animation);
        }
    }
}
