/*
 * Shows one web page in a WebView inside an action-bar activity and ties it to the activity
 * lifecycle. onCreate styles the action bar, configures the WebView, then picks the first page: an
 * asset path from the launching intent, else the saved WebView state, else a configured string
 * resource. The options menu provides a refresh item that reloads the page, and its button can be
 * swapped for a progress spinner. Lifecycle callbacks report to the shared helper classes, pause
 * and resume the WebView and cookie syncing, and save the browsing history with the instance
 * state.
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

public class Website61232 extends SherlockActivity {
    /**
     * Null until onCreate finds it in the layout; onKeyDown and onSaveInstanceState use it without
     * a null check, so they rely on onCreate having run.
     */
    WebView webView;
	
	/**
	 * -1 means no style chosen yet; onCreate then asks ActionBarHelper for one, and onStart
	 * reapplies whatever is stored here.
	 */
	int actionBarStyle = -1;
	/**
	 * Set by onCreateOptionsMenu; until then showProgress and hideProgress do nothing.
	 */
	private MenuItem refreshItem;
	private int menuResourceIndex = -1;
	
	boolean pullToRefreshEnabled = false;			
    boolean showProgressOnCreate = false;			
    boolean geolocationEnabled = false;
    /**
     * This one flag sets built-in zoom controls, zoom support, overview mode and wide viewport
     * together in onCreate.
     */
    private boolean zoomEnabled = true;
    
	// calls a no-argument WebView method by name, ignoring any failure
	private void invokeWebViewMethod(String methodName) {
		// The method is looked up on WebView at run time, so a name the platform's WebView lacks
		// is skipped instead of failing, and any call made before onCreate is skipped too.
		if (webView != null) {
			try {
				WebView.class.getMethod(methodName).invoke(webView);
			} catch (NoSuchMethodException e) {
				// ignore
			} catch (IllegalAccessException e) {
				// ignore
			} catch (InvocationTargetException e) {
				// ignore
			}
		}
	}

	// progress
	protected final void showProgress() {
		if (refreshItem != null) {
			// Puts the indeterminate progress layout in place of the refresh button; hideProgress
			// brings the button back by clearing the action view.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	// progress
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

        // The layout must be set before the findViewById calls below, or webView and contentLayout
        // would not be found.
        setContentView(R.layout.website61232);

		// Configure the action bar
        if (actionBarStyle == -1) {
        	// Resolved only while still -1, so any other stored value is kept.
        	actionBarStyle = ActionBarHelper.getActionBarStyle(this);
        }
        ActionBar actionBar = getSupportActionBar();				
		if (actionBar != null) {
			ActionBarHelper.setupHomeButton(actionBar, false, iconLoader.loadIcon(this, "button_grid"));
			ActionBarHelper.applyActionBarStyle(this, actionBar, actionBarStyle);			
		}		
		// Creates the cookie sync singleton that onPause and onResume later fetch with
		// getInstance, so it has to exist before those callbacks run.
		CookieSyncManager.createInstance(this);			
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new WebsiteChromeClient());
		
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		// enable javascript
		webView.setWebViewClient(new Website61232WebViewClient(this));		
		webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // HTML5 database storage goes into the app's own databases folder, built from the package
        // name.
        webView.getSettings().setDatabasePath("/data/data/"  + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        
        // enable plugins
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		// enable zoom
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

		if (url != null && ! url.equals("")) {
			// we got content provided, use it			
			url = "file:///android_asset/Website61232" + url;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) { 
	        webView.restoreState(savedInstanceState);
		} else {
			// show the configured content			
			webView.loadUrl(getString(R.string.Website61232_webview_content));
		}
                
		ActivityLifecycleHelper.setupContent(this, (LinearLayout) findViewById(R.id.contentLayout), ContentAnimation.NONE);
		        
        StartupHelper.onActivityCreate(this);
    }    
		
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch(id) {
        case 0:
            // Dialog id 0 builds the about dialog; every other id goes to the superclass.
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
        MenuInflater inflater = getSupportMenuInflater();
        
		inflater.inflate(R.menu.webview_options_menu, menu);
        
        // Both menus are inflated into the same Menu, so the refresh item may come from either;
        // findItem gives null if neither has it.
        inflater.inflate(R.menu.default_options_menu, menu); 
					
        refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnCreate) {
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
        // Back first walks the WebView's own history; only when there is none does the key reach
        // the superclass, which leads on to onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) { 
            webView.goBack(); 
            return true; 
        } 
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
			case R.id.refresh:
				if (webView != null) {
					// Reload is skipped if the menu fires before the WebView exists.
					webView.reload();
				}
				break;
			default:
                if (!ActionBarHelper.handleOptionsItem(this, item)) {
            	if (!super.onOptionsItemSelected(item)) {
            		handled = false;
            	}
            }
            break;
        }

        return handled;
    }

    @Override
    protected void onPause() {
        // The helper hears of the pause before super.onPause; in onResume it is told last, after
        // the WebView and cookie sync restart.
        ActivityLifecycleHelper.onActivityPause(this);
        
		super.onPause();
		
		// Pauses the WebView and stops cookie syncing while the activity is hidden; onResume
		// starts both again.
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
		// The superclass keeps the view and window state; the WebView history is saved beside it.
		webView.saveState(outState);
	}
    
    @Override
    protected void onStart() {
        super.onStart();        
        
        ActivityLifecycleHelper.onActivityStart(this);
            	      	
        ActionBar actionBar = getSupportActionBar();
        
    	// Reapplies the stored style each time the activity becomes visible; unlike onCreate, the
    	// action bar is passed here without a null check.
    	ActionBarHelper.refreshActionBarStyle(actionBar, actionBarStyle);
    }

    @Override
    protected void onStop() {
        super.onStop();

        ActivityLifecycleHelper.onActivityStop(this);
    }

    /**
     * Static, so one loader is shared by every instance of this activity.
     */
    private static IconLoader iconLoader = new IconLoader();
}
