/*
 * Shows web content in a WebView inside an action-bar activity. onCreate configures the WebView,
 * then loads one of three things: a bundled asset page named by the NAVIGATION_PAGE intent extra,
 * the history saved in the bundle, or the URL from a string resource. A refresh menu item reloads
 * the page, and showProgressIndicator can swap it for a progress spinner. Lifecycle callbacks are
 * forwarded to ActivityLifecycleHelper, and the WebView and cookie sync are paused and resumed
 * with the activity.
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

public class Website82188 extends SherlockActivity {
	/**
	 * -1 means no style has been chosen yet. onCreate replaces it with ActionBarHelper's style
	 * only while it is still -1, and onStart passes the same value back to ActionBarHelper each
	 * time the activity becomes visible.
	 */
	int actionBarTheme = -1;
	private int pendingTheme = -1;
	
	WebView webView;		
	boolean cacheEnabled = false;

	/**
	 * When this is true at menu creation, onCreateOptionsMenu shows the spinner at once, so
	 * progress flagged before the menu existed still appears.
	 */
	boolean progressVisible = false;

	/**
	 * Null until onCreateOptionsMenu runs, so showProgressIndicator and hideProgressIndicator do
	 * nothing before then.
	 */
	private MenuItem refreshItem;

	private static IconLoader iconLoader = new IconLoader();

	boolean geolocationEnabled = false;

	private boolean zoomEnabled = true;

	// Calls the named no-argument WebView method by reflection, ignoring failures.
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// WebView.onPause and onResume are public only from API 11. On older platforms
				// getMethod throws NoSuchMethodException and the call is skipped.
				WebView.class.getMethod(methodName).invoke(webView);
			} catch (NoSuchMethodException | IllegalAccessException
					| InvocationTargetException e) {
			}
		}
	}

	protected final void showProgressIndicator() {
		if (refreshItem != null) {
			// Replaces the refresh button with the indeterminate progress layout. Passing null in
			// hideProgressIndicator brings the plain button back.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgressIndicator() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website82188);

		if (actionBarTheme == -1)
			actionBarTheme = ActionBarHelper.getActionBarStyle(this);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {

			ActionBarHelper.setupHomeButton(actionBar, false,
					iconLoader.loadIcon(this, "button_grid"));

			ActionBarHelper.applyActionBarStyle(this, actionBar, actionBarTheme);
		}

		// Must run before onResume and onPause call CookieSyncManager.getInstance, which fails if
		// no instance was created.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new WebsiteChromeClient());
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Website82188WebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath(
				"/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// setPluginState exists only from API 8, the level after ECLAIR_MR1.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new WebsiteDownloadListener(this));

		// getStringExtra returns null when the extra is absent, so both null and the empty string
		// count as no page.
		String navigation = "";
		Intent intent = getIntent();
		if (intent != null) {
			navigation = intent
					.getStringExtra("com.mivorio.dev83089.app126976.NAVIGATION_PAGE");
		}

		if (navigation != null && navigation.equals("") == false) {
			webView.loadUrl("file:///android_asset/Website82188" + navigation);
		} else if (savedInstanceState != null) {
			// Reached only when there is no page extra. It restores the back/forward history saved
			// by onSaveInstanceState instead of loading the default page again.
			webView.restoreState(savedInstanceState);
		} else {			
			webView.loadUrl(getString(R.string.Website82188_webview_content));
		}
		
		ActivityLifecycleHelper.setupContent(this,
				(LinearLayout) findViewById(R.id.contentLayout),
				ContentAnimation.NONE);

		StartupHelper.onActivityCreate(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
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
		MenuInflater menuInflater = getSupportMenuInflater();
        menuInflater.inflate(R.menu.webview_options_menu, menu);
		menuInflater.inflate(R.menu.default_options_menu, menu);

		refreshItem = menu.findItem(R.id.refresh);
		if (progressVisible) {
			showProgressIndicator();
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
		// The back key steps back through the WebView's history first. Only when there is no
		// history left does it fall to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean result = true;
		switch (item.getItemId()) {		
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// Other items go to ActionBarHelper first and then to the superclass. The method
			// returns false only when both decline the item.
			if (!ActionBarHelper.handleOptionsItem(this, item)
					&& !super.onOptionsItemSelected(item))
				result = false;
		}
		
		return result;
	}

	@Override
	protected void onPause() {
		ActivityLifecycleHelper.onActivityPause(this);
		super.onPause();
		// The WebView is paused after super.onPause. The cookie sync started in onResume is
		// stopped here so the two calls stay paired.
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		default:
			super.onPrepareDialog(id, dialog);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();		
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onActivityResume(this);
	}
	
	/**
	 * The superclass's state and the WebView's history go into the bundle. onCreate restores the
	 * history only when no navigation extra is given.
	 */
	@Override
	protected void onSaveInstanceState(Bundle state) {
		super.onSaveInstanceState(state);
		webView.saveState(state);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onActivityStart(this);
		ActionBarHelper.refreshActionBarStyle(getSupportActionBar(), actionBarTheme);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onActivityStop(this);		
	}
}
