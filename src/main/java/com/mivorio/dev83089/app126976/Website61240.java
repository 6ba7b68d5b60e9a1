/*
 * Shows one WebView page whose start address comes from one of three places: a navigation intent
 * extra naming a bundled asset, the saved instance state, or a string resource. onCreate sets up
 * the action bar, creates the cookie sync manager and configures the WebView, in that order. The
 * lifecycle callbacks then notify ActivityLifecycleHelper and pause or resume the WebView and
 * cookie syncing. The back key walks WebView history before it leaves the activity.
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

public class Website61240 extends SherlockActivity {

	private static IconLoader iconResolver = new IconLoader();

	WebView webView;
	
	/**
	 * Captured in onCreateOptionsMenu and null until the menu exists, which is why showProgress
	 * and hideProgress check it before swapping the action view.
	 */
	private MenuItem refreshItem;
	private boolean zoomEnabled = true;
	
	/**
	 * -1 marks the action bar style as not yet resolved; onCreate fills it in and onStart
	 * reapplies it each time the activity becomes visible.
	 */
	int themeId = -1;
	private int lastState = -1;
	boolean pendingFlag = false;
	boolean progressOnCreate = false;
	boolean geolocationEnabled = false;

    /**
     * Calls a public no-argument WebView method by name through reflection, so a platform without
     * that method is tolerated; a missing method, an access failure or an exception thrown inside
     * the call is swallowed and the caller continues.
     */
    private void invokeWebViewMethod(String name) {
    	if (webView != null) {
    		try {
    			WebView.class.getMethod(name).invoke(webView);
    		}
    		catch (NoSuchMethodException e) {
    		}
    		catch (IllegalAccessException e) {
    		}
    		catch (InvocationTargetException e) {
    		}
    	}
    }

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
		super.onBackPressed();
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.website61240);
        
        if (themeId == -1) {
			themeId = ActionBarHelper.getActionBarStyle(this);
		}
		
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
			ActionBarHelper.setupHomeButton(ab, false, iconResolver.loadIcon(this, "button_grid"));
			ActionBarHelper.applyActionBarStyle(this, ab, themeId);
		}
		
		// Must run before onPause and onResume call CookieSyncManager.getInstance, which fails if
		// no instance has been created.
		CookieSyncManager.createInstance(this);
    	
		webView = (WebView)findViewById(R.id.webView1);

		webView.setWebChromeClient(new WebsiteChromeClient());
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new Website61240WebViewClient(this));
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/"+getPackageName()+"/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		
		// ECLAIR_MR1 is API level 7, so plugins are switched on only from API level 8 upward.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new WebsiteDownloadListener(this));

		String url = "";
		Intent intent = getIntent();
		if (intent != null) {
			url = intent.getStringExtra("com.mivorio.dev83089.app126976.NAVIGATION_PAGE");
		}
		// A null extra and an empty one are treated alike: restore the saved history if a bundle
		// exists, otherwise load the default page from resources.
		if ((url == null) || (url.equals(""))) {
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			}
			else {
				webView.loadUrl(getString(R.string.Website61240_webview_content));
			}
		}
		else {
			// load override url
			webView.loadUrl("file:///android_asset/Website61240" + url);
		}

    	ActivityLifecycleHelper.setupContent(this, (LinearLayout)findViewById(R.id.contentLayout), ContentAnimation.NONE);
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
		MenuInflater mi = getSupportMenuInflater();
		mi.inflate(R.menu.webview_options_menu, menu);
		mi.inflate(R.menu.default_options_menu, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (progressOnCreate) {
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
        // Back first steps through WebView history; only when there is none does the key reach the
        // superclass and end in onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		// Refresh reloads the current page; any other item goes to ActionBarHelper and then the
		// superclass, and false is returned only if neither handles it.
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			if (!ActionBarHelper.handleOptionsItem(this, item) && !super.onOptionsItemSelected(item)) {
				result = false;
			}
			break;
		}
		return result;
	}

	@Override
	protected void onPause() {
        // The helper is told before the superclass pauses, and the WebView and cookie syncing are
        // paused afterwards; onResume runs the same steps in reverse.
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
        super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onActivityResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the WebView history in the bundle that onCreate hands to restoreState when no
		// navigation extra is given.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
        ActivityLifecycleHelper.onActivityStart(this);
		ActionBarHelper.refreshActionBarStyle(getSupportActionBar(), themeId);
	}

	@Override
	protected void onStop() {
		super.onStop();
        ActivityLifecycleHelper.onActivityStop(this);
	}
    
}
