package com.mivorio.dev83089.app126976;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

final class IconLoader {
    /**
     * Returns the app's drawable of that name, or null when there is none.
     */
    Drawable loadIcon(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "drawable", context.getPackageName());
        // getIdentifier returns 0 for an unknown name, so a missing drawable gives null instead of
        // a lookup exception.
        return id == 0 ? null : resources.getDrawable(id);
    }
}
