package com.mivorio.dev83089.app126976;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

final class WebsiteChromeClient extends WebChromeClient {
    /**
     * The third argument, false, keeps the grant from being remembered, so each origin is asked
     * about again.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The WebView asks only when the screen turned geolocation on, so the answer is yes.
        callback.invoke(origin, true, false);
    }
}
