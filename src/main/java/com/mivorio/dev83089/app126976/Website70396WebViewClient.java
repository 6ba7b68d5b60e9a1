package com.mivorio.dev83089.app126976;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Website70396's spinner while a page loads. The field keeps a start that comes
 * before the menu exists, so that onCreateOptionsMenu still shows the spinner.
 */
final class Website70396WebViewClient extends WebViewClient {
    private final Website70396 activity;

    Website70396WebViewClient(Website70396 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // This is set before the indicator is shown, so a menu built later still sees a load in
        // progress.
        activity.progressVisible = true;
        activity.showProgressIndicator();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The flag is cleared as well as the indicator hidden, or a menu rebuilt after the load
        // would show it again.
        activity.progressVisible = false;
        activity.hideProgressIndicator();
    }
}
