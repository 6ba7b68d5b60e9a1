package com.mivorio.dev83089.app126976;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the page that the about dialog's blurb links to in a browser.
 */
final class MivorioLinkListener implements View.OnClickListener {
    private final Context context;

    MivorioLinkListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The view is started from the held context, so the about dialog test finds the browser
        // intent on its screen.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.mivorio.com/profiles/exampledeveloper")));
    }
}
