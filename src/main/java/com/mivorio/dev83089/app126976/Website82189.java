/*
 * Activity that shows web content in a WebView under a themed action bar. onCreate sets up the
 * bar, the WebView settings and clients, then loads one of three things: a bundled asset page
 * named in the launch intent, the saved history, or a default URL from resources. Lifecycle
 * callbacks are forwarded to ActivityLifecycleHelper. Pause and resume also pause the WebView and
 * cookie syncing. The refresh menu item doubles as a progress indicator through showProgress and
 * hideProgress.
 */
package com.mivorio.dev83089.app126976;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website82189 extends SherlockActivity {
    private MenuItem refreshItem;
    /**
     * Static, so one loader is shared by every instance of this activity.
     */
    private static IconLoader iconLoader = new IconLoader();
    WebView webView;
    /**
     * -1 means no style has been chosen yet; onCreate then takes one from ActionBarHelper, and
     * onStart reapplies the stored value each time.
     */
    int themeId = -1;
    private int pendingThemeId = -1;

    boolean pageLoadFinished = false;
    /**
     * Read only once in onCreate; changing it afterwards does not affect the WebView that has
     * already been configured.
     */
    boolean geolocationEnabled = false;
    /**
     * A single switch for four settings in onCreate: the zoom controls, zoom support, overview
     * mode and wide viewport.
     */
    private boolean zoomEnabled = true;

    // Calls a WebView method by name so that it is skipped where the platform lacks it
    private void invokeWebViewMethod(String methodName) {
        // Until onCreate assigns webView the call is skipped; a missing method, an access failure
        // or an exception thrown inside the method is ignored.
        if (webView != null) {
            try {
                WebView.class.getMethod(methodName).invoke(webView);
            } catch (NoSuchMethodException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            }
        }
    }

    /**
     * When true, onCreateOptionsMenu puts the progress view on the refresh item as soon as that
     * item exists, which covers progress that started before the menu was built.
     */
    boolean showProgressOnMenu = false;

    /**
     * Has no effect until onCreateOptionsMenu has found the refresh item.
     */
    protected final void showProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        ActivityLifecycleHelper.onActivityBackPressed(this);
        // The helper is notified before the default back handling, which may finish the activity.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.website82189);

        // Apply navigation bar theme for this view
        if (themeId == -1) {
            themeId = ActionBarHelper.getActionBarStyle(this);
        }
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setupHomeButton(actionBar, false, iconLoader.loadIcon(this, "button_grid"));
            ActionBarHelper.applyActionBarStyle(this, actionBar, themeId);
        }

        // The cookie sync manager must exist before onPause and onResume call getInstance on it.
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new WebsiteChromeClient());
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new Website82189WebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Database files are placed under the app's own data directory, built from its package
        // name; for package a.b the path is /data/data/a.b/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // Plugin state is set only on releases newer than ECLAIR_MR1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new WebsiteDownloadListener(this));

        String webviewAssetPage = null;
        final Intent intent = getIntent();
        if (intent != null) {
            webviewAssetPage = intent.getStringExtra("com.mivorio.dev83089.app126976.NAVIGATION_PAGE");
        }
        if (webviewAssetPage != null && !webviewAssetPage.equals("")) {
            webView.loadUrl("file:///android_asset/Website82189" + webviewAssetPage);
        } else {
            // Without the extra, a recreated activity restores the WebView history saved in
            // onSaveInstanceState instead of loading the default page again.
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            } else {
                webView.loadUrl(getString(R.string.Website82189_webview_content));
            }
        }

        ActivityLifecycleHelper.setupContent(this, (LinearLayout) findViewById(R.id.contentLayout), ContentAnimation.NONE);

        // Startup handling runs last, after the WebView and the content layout are ready.
        StartupHelper.onActivityCreate(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        // Dialog id 0 is the about dialog; any other id goes to the superclass.
        switch (id) {
            case 0:
                dialog = AboutDialog.createAboutDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getSupportMenuInflater();
        // The WebView menu is inflated before the default menu, so its items are added first.
        inflater.inflate(R.menu.webview_options_menu, menu);

        inflater.inflate(R.menu.default_options_menu, menu);

        // Kept for showProgress and hideProgress; it stays null until the menu is first created.
        refreshItem = menu.findItem(R.id.refresh);
        if (showProgressOnMenu) {
            showProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        ActivityLifecycleHelper.onActivityDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;

        // Back steps through the WebView history first; only when there is no page to go back to
        // does the key reach the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true so that the refresh case reports the item as handled; other items go to
        // ActionBarHelper first and reach the superclass only if it declines them.
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;
            default:
                if (!ActionBarHelper.handleOptionsItem(this, item)) {
                    handled = super.onOptionsItemSelected(item);
                }
                break;
        }

        return handled;
    }

    @Override
    protected void onPause() {
        // The helper is notified before super.onPause, and the WebView and cookie syncing are
        // paused after it.
        ActivityLifecycleHelper.onActivityPause(this);
        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);

    }

    @Override
    protected void onResume() {
        // Resume calls super first and notifies the helper last, the opposite ends from onPause.
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        ActivityLifecycleHelper.onActivityResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The superclass keeps the view and window state; the WebView history is saved beside it.
        webView.saveState(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityLifecycleHelper.onActivityStart(this);
        // Reapplies the stored style each time the activity becomes visible, using the value
        // onCreate settled on.
        ActionBarHelper.refreshActionBarStyle(getSupportActionBar(), themeId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityLifecycleHelper.onActivityStop(this);
    }
}
