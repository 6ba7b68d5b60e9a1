package com.mivorio.dev83089.app126976;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Website61237's spinner while a page loads. The field keeps a start that comes
 * before the menu exists, so that onCreateOptionsMenu still shows the spinner.
 */
final class Website61237WebViewClient extends WebViewClient {
    private final Website61237 activity;

    Website61237WebViewClient(Website61237 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // This is set before the spinner is shown, so a menu built later still sees a load in
        // progress.
        activity.progressOnCreate = true;
        activity.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The flag is cleared as well as the spinner hidden, or a menu rebuilt after the load
        // would show the spinner again.
        activity.progressOnCreate = false;
        activity.hideProgress();
    }
}
