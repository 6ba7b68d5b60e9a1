package com.mivorio.dev83089.app126976;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for an ad network that is not part of this app: like NullAdAdapter, it is never
 * available and shows nothing.
 */
public final class NinthAdAdapter extends AdAdapter {
    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final boolean showInView(Activity activity, View view) {
        return false;
    }

    @Override
    public final boolean showInGroup(Activity activity, ViewGroup viewGroup, ContentAnimation animation) {
        return false;
    }

    @Override
    protected final int getPriority() {
        return 0;
    }
}
