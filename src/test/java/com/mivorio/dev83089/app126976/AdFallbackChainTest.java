/*
 * Puts a screen through its lifecycle, then checks that a fresh chain asked for its next fallback
 * places no ad and starts nothing.
 */
package com.mivorio.dev83089.app126976;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdFallbackChainTest {
    @Test
    public void chainPlacesNoAdWithoutAFallbackNetwork() {
        // the whole lifecycle of a screen reaches the chain's dispatch methods
        Website82188 screen = Robolectric.buildActivity(Website82188.class).setup().pause().resume().get();
        AdFallbackChain chain = new AdFallbackChain();
        // A null container must be accepted without throwing.
        chain.showNextFallback(screen, null);

        FrameLayout container = new FrameLayout(screen);
        FrameLayout slot = new FrameLayout(screen);
        // Tagged with the boxed priority 0, so a findViewWithTag lookup for priority 0 finds this
        // slot.
        slot.setTag(0);
        container.addView(slot);
        chain.showNextFallback(screen, container);
        assertEquals(0, slot.getChildCount());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
