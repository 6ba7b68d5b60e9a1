/*
 * Adapter that always declines: it reports itself unavailable, never shows anything in a view or
 * group, and gives priority 0 to anything that ranks adapters.
 */
package com.mivorio.dev83089.app126976;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class InactiveAdAdapter extends AdAdapter {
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
