/*
 * Steps through fallback ad slots and forwards activity lifecycle calls to a fixed set of ad
 * adapters. All adapters and counters are static, so every instance shares one position in the
 * fallback sequence and one set of adapters. showNextFallback advances currentFallbackIndex and
 * scans from there up to maxFallbackIndex for an adapter to try. It marks the chosen adapter as a
 * fallback that reports to this listener, and resetFallbackIndex rewinds the scan. The dispatch
 * methods call onCreate, onResume or onPause on every adapter that has been created, in field
 * order.
 */
package com.mivorio.dev83089.app126976;

import android.app.Activity;
import android.view.View;

public final class AdFallbackChain implements AdFallbackListener {

    /**
     * Each adapter field stays null until something assigns it; within this class only one field
     * has a creation site, inside showNextFallback, and every dispatch method skips null fields.
     */
    private static FirstAdAdapter firstAdAdapter;
    private static SecondAdAdapter secondAdAdapter;
    private static ThirdAdAdapter thirdAdAdapter;
    private static EmptyAdAdapter emptyAdAdapter;
    private static FifthAdAdapter fifthAdAdapter;
    private static LeadBoltAdapter leadBoltAdapter;
    private static SeventhAdAdapter seventhAdAdapter;
    private static InactiveAdAdapter inactiveAdAdapter;
    private static NinthAdAdapter ninthAdAdapter;
    private static TenthAdAdapter tenthAdAdapter;
    private static EleventhAdAdapter eleventhAdAdapter;
    private static DisabledAdAdapter disabledAdAdapter;
    private static NullAdAdapter nullAdAdapter;
    private static FourteenthAdAdapter fourteenthAdAdapter;

    /**
     * Both are compile-time false; debugBuild feeds the selection branch in showNextFallback and
     * the computation of maxFallbackIndex.
     */
    private static final boolean debugBuild = false;
    private static final boolean testBuild = false;

    /**
     * The index fields are never read; leadBoltIndex alone starts at 0.
     */
    private static boolean adsEnabled = false;
    private static int firstAdIndex = -1;
    private static int secondAdIndex = -1;
    private static int thirdAdIndex = -1;
    private static int emptyAdIndex = -1;
    private static int fifthAdIndex = -1;
    private static int leadBoltIndex = 0;
    private static int seventhAdIndex = -1;
    private static int inactiveAdIndex = -1;
    private static int ninthAdIndex = -1;
    private static int tenthAdIndex = -1;
    private static int eleventhAdIndex = -1;
    private static int disabledAdIndex = -1;
    private static int nullAdIndex = -1;
    private static int fourteenthAdIndex = -1;
    private static int firstAdFallbackIndex = -1;
    private static int secondAdFallbackIndex = -1;
    private static int thirdAdFallbackIndex = -1;
    private static int emptyAdFallbackIndex = -1;
    private static int fifthAdFallbackIndex = -1;
    private static int leadBoltFallbackIndex = -1;
    private static int seventhAdFallbackIndex = -1;
    private static int inactiveAdFallbackIndex = -1;
    private static int ninthAdFallbackIndex = -1;
    private static int tenthAdFallbackIndex = -1;
    private static int eleventhAdFallbackIndex = -1;
    private static int disabledAdFallbackIndex = -1;
    private static int nullAdFallbackIndex = -1;
    private static int fourteenthAdFallbackIndex = -1;

    /**
     * Position of the last fallback slot tried. showNextFallback increments it before scanning, so
     * after a reset to 0 the first scan begins at slot 1, not 0.
     */
    private static int currentFallbackIndex = 0;

    /**
     * Inclusive upper bound of the scan: Math.max(debugBuild ? 1 : 0, 9) evaluates to Math.max(0,
     * 9) = 9, and it would still be 9 with debugBuild set, since 1 < 9.
     */
    private static final int maxFallbackIndex = Math.max(debugBuild ? 1 : 0, 9);
    
    /**
     * Advances to the next fallback slot and tries to show its adapter inside containerView; a
     * null container returns before the index moves.
     */
    @Override
    public final void showNextFallback(Activity activity, View containerView) {
        if (containerView == null) {
            return;
        }

        // Stays null unless the loop selects an adapter; the null checks below then turn the rest
        // of the call into a no-op, apart from the index advance already made.
        AdAdapter nextAdapter = null;

        // cycle through each fallback starting from current index
        // ok, we're going to increment the fall back index and determine which fallback we're going try now
        currentFallbackIndex += 1;
        // The loop variable is never written back, so each call moves the stored position by
        // exactly one however far the scan goes; once the index passes 9 the loop body does not
        // run at all.
        for (int fallbackIndex = currentFallbackIndex; fallbackIndex <= maxFallbackIndex; ++fallbackIndex) {
            // An adapter is selected only when debugBuild is set and the loop index equals -1; it
            // is created on first use and kept in its static field for later calls and for the
            // dispatch methods.
            if (debugBuild && fallbackIndex == -1) {
                if (leadBoltAdapter == null) {
                    leadBoltAdapter = new LeadBoltAdapter();
                }

                nextAdapter = leadBoltAdapter;
                break;
            }
        }

        if (nextAdapter != null) {
            // Both are set before showInView runs, so the adapter already has its listener and
            // fallback flag during the attempt.
            nextAdapter.fallbackListener = this;
            nextAdapter.isFallback = true;
        }

        if (nextAdapter != null) {
            // The target view is found in the container by the adapter's priority. If there is no
            // such view, or showInView returns false, the method ends without trying another slot,
            // and the next attempt waits for a later call.
            final View adView = AdViewLocator.findAdView(containerView, nextAdapter.getPriority());
            if (adView != null) {
                boolean showResult = nextAdapter.showInView(activity, adView);
                if (showResult) {
                    return;
                }
            }
        }

    }

    /**
     * Rewinds the shared position so that the next showNextFallback scan starts again from slot 1.
     */
    @Override
    public final void resetFallbackIndex() {
        currentFallbackIndex = 0;
    }

    static void verifyAdapters() {
        if (firstAdAdapter != null) {
            FirstAdAdapter adapter = firstAdAdapter;
        }
        if (secondAdAdapter != null) {
            SecondAdAdapter adapter = secondAdAdapter;
        }
        if (thirdAdAdapter != null) {
            ThirdAdAdapter adapter = thirdAdAdapter;
        }
        if (emptyAdAdapter != null) {
            EmptyAdAdapter adapter = emptyAdAdapter;
        }
        if (fifthAdAdapter != null) {
            FifthAdAdapter adapter = fifthAdAdapter;
        }
        if (leadBoltAdapter != null) {
            LeadBoltAdapter adapter = leadBoltAdapter;
        }
        if (seventhAdAdapter != null) {
            SeventhAdAdapter adapter = seventhAdAdapter;
        }
        if (inactiveAdAdapter != null) {
            InactiveAdAdapter adapter = inactiveAdAdapter;
        }
        if (ninthAdAdapter != null) {
            NinthAdAdapter adapter = ninthAdAdapter;
        }
        if (tenthAdAdapter != null) {
            TenthAdAdapter adapter = tenthAdAdapter;
        }
        if (eleventhAdAdapter != null) {
            EleventhAdAdapter adapter = eleventhAdAdapter;
        }
        if (disabledAdAdapter != null) {
            DisabledAdAdapter adapter = disabledAdAdapter;
        }
        if (nullAdAdapter != null) {
            NullAdAdapter adapter = nullAdAdapter;
        }
        if (fourteenthAdAdapter != null) {
            FourteenthAdAdapter adapter = fourteenthAdAdapter;
        }
    }

    static void checkAdapters() {
        if (firstAdAdapter != null) {
            FirstAdAdapter adapter = firstAdAdapter;
        }
        if (secondAdAdapter != null) {
            SecondAdAdapter adapter = secondAdAdapter;
        }
        if (thirdAdAdapter != null) {
            ThirdAdAdapter adapter = thirdAdAdapter;
        }
        if (emptyAdAdapter != null) {
            EmptyAdAdapter adapter = emptyAdAdapter;
        }
        if (fifthAdAdapter != null) {
            FifthAdAdapter adapter = fifthAdAdapter;
        }
        if (leadBoltAdapter != null) {
            LeadBoltAdapter adapter = leadBoltAdapter;
        }
        if (seventhAdAdapter != null) {
            SeventhAdAdapter adapter = seventhAdAdapter;
        }
        if (inactiveAdAdapter != null) {
            InactiveAdAdapter adapter = inactiveAdAdapter;
        }
        if (ninthAdAdapter != null) {
            NinthAdAdapter adapter = ninthAdAdapter;
        }
        if (tenthAdAdapter != null) {
            TenthAdAdapter adapter = tenthAdAdapter;
        }
        if (eleventhAdAdapter != null) {
            EleventhAdAdapter adapter = eleventhAdAdapter;
        }
        if (disabledAdAdapter != null) {
            DisabledAdAdapter adapter = disabledAdAdapter;
        }
        if (nullAdAdapter != null) {
            NullAdAdapter adapter = nullAdAdapter;
        }
        if (fourteenthAdAdapter != null) {
            FourteenthAdAdapter adapter = fourteenthAdAdapter;
        }
    }

    static void placeholder() {
    }

    /**
     * Calls onCreate on every created adapter in field order; adapters that were never assigned
     * are skipped, so a call made before any adapter exists does nothing.
     */
    static void dispatchCreate(Activity activity) {
        if (firstAdAdapter != null) {
            firstAdAdapter.onCreate(activity);
        }
        if (secondAdAdapter != null) {
            secondAdAdapter.onCreate(activity);
        }
        if (thirdAdAdapter != null) {
            thirdAdAdapter.onCreate(activity);
        }
        if (emptyAdAdapter != null) {
            emptyAdAdapter.onCreate(activity);
        }
        if (fifthAdAdapter != null) {
            fifthAdAdapter.onCreate(activity);
        }
        if (leadBoltAdapter != null) {
            leadBoltAdapter.onCreate(activity);
        }
        if (seventhAdAdapter != null) {
            seventhAdAdapter.onCreate(activity);
        }
        if (inactiveAdAdapter != null) {
            inactiveAdAdapter.onCreate(activity);
        }
        if (ninthAdAdapter != null) {
            ninthAdAdapter.onCreate(activity);
        }
        if (tenthAdAdapter != null) {
            tenthAdAdapter.onCreate(activity);
        }
        if (eleventhAdAdapter != null) {
            eleventhAdAdapter.onCreate(activity);
        }
        if (disabledAdAdapter != null) {
            disabledAdAdapter.onCreate(activity);
        }
        if (nullAdAdapter != null) {
            nullAdAdapter.onCreate(activity);
        }
        if (fourteenthAdAdapter != null) {
            fourteenthAdAdapter.onCreate(activity);
        }
    }

    /**
     * Uses the same field order and null skipping as dispatchCreate, here forwarding onResume.
     */
    static void dispatchResume(Activity activity) {
        if (firstAdAdapter != null) {
            firstAdAdapter.onResume(activity);
        }
        if (secondAdAdapter != null) {
            secondAdAdapter.onResume(activity);
        }
        if (thirdAdAdapter != null) {
            thirdAdAdapter.onResume(activity);
        }
        if (emptyAdAdapter != null) {
            emptyAdAdapter.onResume(activity);
        }
        if (fifthAdAdapter != null) {
            fifthAdAdapter.onResume(activity);
        }
        if (leadBoltAdapter != null) {
            leadBoltAdapter.onResume(activity);
        }
        if (seventhAdAdapter != null) {
            seventhAdAdapter.onResume(activity);
        }
        if (inactiveAdAdapter != null) {
            inactiveAdAdapter.onResume(activity);
        }
        if (ninthAdAdapter != null) {
            ninthAdAdapter.onResume(activity);
        }
        if (tenthAdAdapter != null) {
            tenthAdAdapter.onResume(activity);
        }
        if (eleventhAdAdapter != null) {
            eleventhAdAdapter.onResume(activity);
        }
        if (disabledAdAdapter != null) {
            disabledAdAdapter.onResume(activity);
        }
        if (nullAdAdapter != null) {
            nullAdAdapter.onResume(activity);
        }
        if (fourteenthAdAdapter != null) {
            fourteenthAdAdapter.onResume(activity);
        }
    }

    /**
     * Forwards onPause in the same order as the resume pass, not in reverse.
     */
    static void dispatchPause(Activity activity) {
        if (firstAdAdapter != null) {
            firstAdAdapter.onPause(activity);
        }
        if (secondAdAdapter != null) {
            secondAdAdapter.onPause(activity);
        }
        if (thirdAdAdapter != null) {
            thirdAdAdapter.onPause(activity);
        }
        if (emptyAdAdapter != null) {
            emptyAdAdapter.onPause(activity);
        }
        if (fifthAdAdapter != null) {
            fifthAdAdapter.onPause(activity);
        }
        if (leadBoltAdapter != null) {
            leadBoltAdapter.onPause(activity);
        }
        if (seventhAdAdapter != null) {
            seventhAdAdapter.onPause(activity);
        }
        if (inactiveAdAdapter != null) {
            inactiveAdAdapter.onPause(activity);
        }
        if (ninthAdAdapter != null) {
            ninthAdAdapter.onPause(activity);
        }
        if (tenthAdAdapter != null) {
            tenthAdAdapter.onPause(activity);
        }
        if (eleventhAdAdapter != null) {
            eleventhAdAdapter.onPause(activity);
        }
        if (disabledAdAdapter != null) {
            disabledAdAdapter.onPause(activity);
        }
        if (nullAdAdapter != null) {
            nullAdAdapter.onPause(activity);
        }
        if (fourteenthAdAdapter != null) {
            fourteenthAdAdapter.onPause(activity);
        }
    }
}
