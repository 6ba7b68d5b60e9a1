/*
 * Answers each WebView download by starting an ACTION_VIEW intent for its address through the
 * app's launcher, so another app opens it.
 */
package com.mivorio.dev83089.app126976;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's address to whatever app views it.
 */
final class WebsiteDownloadListener implements DownloadListener {
    private final Activity activity;

    WebsiteDownloadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The user agent, disposition, MIME type and length are ignored.
        ActivityLauncher.launchIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
