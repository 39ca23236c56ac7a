/*
 * Shows one guide page in a WebView under a Sherlock action bar and keeps the view in step with
 * the activity lifecycle. onCreate sets up the bar and the WebView, then loads an asset page named
 * by the intent extra, else the saved WebView state, else a URL from a string resource. Lifecycle
 * callbacks report to PageLifecycleHelper and AnalyticsHelper. onPause and onResume pause the
 * WebView and cookie syncing, which needs the CookieSyncManager that onCreate creates.
 */
package com.jaldanix.guide.minecraft;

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
import java.lang.reflect.Method;

public class Custompage257266 extends SherlockActivity {
  WebView webView;
  /**
   * Static, so one ListProvider serves every instance of this activity.
   */
  private static ListProvider listProvider = new ListProvider();
  private MenuItem refreshItem;

  int actionBarMode = -1;

  private int pendingIndex = -1;
  boolean resumeFlag = false;

  boolean showProgressOnMenu = false;
  
  
  boolean geolocationEnabled = false;
  
  
  /**
   * One switch for four WebView settings in onCreate: zoom controls, zoom support, overview mode
   * and wide viewport.
   */
  private boolean zoomEnabled = true;
  
  /**
   * Looks up a public no-argument WebView method by name, so the code still runs on WebView
   * versions that lack it. A null view, a missing method or a throwing call all end with nothing
   * done.
   */
  private void invokeWebViewMethod(String name) {
    if(webView == null) {
      return;
    }
    
    try {
      Method m = WebView.class.getMethod(name);
      m.invoke(webView);
    } catch (NoSuchMethodException e) {
    } catch (IllegalAccessException e) {
    } catch (InvocationTargetException e) {
    }
  }
  

  /**
   * Does nothing until onCreateOptionsMenu has stored refreshItem, and hideProgress behaves the
   * same way.
   */
  protected final void showProgress() {
    if(refreshItem != null) {
      refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }
  }

  protected final void hideProgress() {
    if(refreshItem != null) {
      refreshItem.setActionView(null);
    }
  }

  
  
  @Override
  public void onBackPressed() {
    PageLifecycleHelper.onActivityBackPressed(this);
    super.onBackPressed();
  }

  
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.custompage257266);
    
    AnalyticsHelper.activityCreated(this);

    ActionBar actionBar = getSupportActionBar();
    if(actionBar != null) {
      MenuHelper.configureActionBar(actionBar, true, listProvider.getIcon(this, "list"));
      MenuHelper.setActionBarTitle(actionBar, R.string.Custompage257266_activity_title);
    }

    
    
    // Must run before onPause or onResume call CookieSyncManager.getInstance().
    CookieSyncManager.createInstance(this);

    webView = (WebView) findViewById(R.id.webView1);
    webView.setWebChromeClient(new Custompage257266ChromeClient(this));
    
    if(geolocationEnabled) {
      webView.getSettings().setGeolocationEnabled(true);
    }
    
    webView.setWebViewClient(new Custompage257266WebViewClient(this));
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setLightTouchEnabled(true);
    webView.getSettings().setDatabaseEnabled(true);
    // For a package named p.q this gives /data/data/p.q/databases/.
    webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
    webView.getSettings().setDomStorageEnabled(true);
    
    // Only on API level 8 and later, where setPluginState exists.
    if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) { 
      webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }
    
    
    webView.getSettings().setBuiltInZoomControls(zoomEnabled);
    webView.getSettings().setSupportZoom(zoomEnabled);
    webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
    webView.getSettings().setUseWideViewPort(zoomEnabled);
    webView.setDownloadListener(new Custompage257266DownloadListener(this));
    
    // getStringExtra gives null when the extra is absent, so null and the empty string both take
    // the fallback below.
    String navigationPage = "";
    
    Intent intent = getIntent();
    if(intent != null) {
      navigationPage = intent.getStringExtra("com.jaldanix.guide.minecraft.NAVIGATION_PAGE");
    }
    
    if(navigationPage != null && !navigationPage.equals("")) {
      String url = "file:///android_asset/Custompage257266" + navigationPage;
      webView.loadUrl(url);
    } else {
      
      // The bundle holds the history written by saveState in onSaveInstanceState.
      if(savedInstanceState != null) {
        webView.restoreState(savedInstanceState);
      } else {
        webView.loadUrl(getString(R.string.Custompage257266_webview_content));
      }
    }
    
    
    
    LinearLayout contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
    PageLifecycleHelper.setupContentLayout(
      this, 
      contentLayout, 
      ContentAnimation.NONE
    );
    
    
    StartupHelper.start(this);
  }

  /**
   * Dialog id 0 is built by DialogHelper and prepared by it in onPrepareDialog; every other id
   * gets the default handling.
   */
  @Override
  protected Dialog onCreateDialog(int id) {
    Dialog dialog;

    switch(id) {
      case 0: {
        dialog = DialogHelper.createDialog(this);
        break;
      }

      default:
        dialog = super.onCreateDialog(id);
    }
    
    return dialog;
  }

  /**
   * Keeps the refresh item so showProgress and hideProgress can change it, and applies a spinner
   * requested through showProgressOnMenu.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getSupportMenuInflater();
    inflater.inflate(R.menu.webview_options_menu, menu);
    
    MenuHelper.inflateCommonMenu(inflater, menu);
    refreshItem = menu.findItem(R.id.refresh);

    if(showProgressOnMenu) {
      showProgress();
    }
    
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onDestroy() {
    PageLifecycleHelper.onActivityDestroy(this);
    super.onDestroy();
  }

  
  /**
   * Back walks the WebView history and consumes the key while there is an earlier page; every
   * other case gets the default handling. This relies on webView being set in onCreate.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean result;
    
    if((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
      webView.goBack();
      result = true;
    } else {
      result = super.onKeyDown(keyCode, event);
    }
    
    return result;
  }
  

  /**
   * Refresh reports the item handled even with no WebView. Other items go to MenuHelper and reach
   * the default handling only when it returns false.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    
    switch (item.getItemId()) {
      case R.id.refresh: {
        if(webView != null) {
          webView.reload();
        }
        result = true;
        break;
      }
      
      default: {
        result = MenuHelper.handleMenuItem(this, item);
        if(!result) {
          result = super.onOptionsItemSelected(item);
        }
        break;
      }
    }
    
    return result;
  }

  
  
  /**
   * The helper hears of the pause before the platform call; onResume runs the same steps in
   * reverse order.
   */
  @Override
  protected void onPause() {
    PageLifecycleHelper.onActivityPause(this);
    super.onPause();
    
    invokeWebViewMethod("onPause");
    CookieSyncManager.getInstance().stopSync();
    
  }

  @Override
  protected void onPrepareDialog(int id, Dialog dialog) {
    super.onPrepareDialog(id, dialog);
    
    switch(id) {
      case 0: {
        DialogHelper.prepareDialog(dialog);
        break;
      }
    }
    
  }

  @Override
  protected void onResume() {
    super.onResume();
    
    invokeWebViewMethod("onResume");
    CookieSyncManager.getInstance().startSync();
    
    PageLifecycleHelper.onActivityResume(this);
  }

  /**
   * Writes the WebView history into the bundle that onCreate passes to restoreState.
   */
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    webView.saveState(outState);
  }

  /**
   * Refreshes the action bar with actionBarMode on every start and reports the screen as "Custom
   * Page".
   */
  @Override
  protected void onStart() {
    super.onStart();
    PageLifecycleHelper.onActivityStart(this);

    MenuHelper.updateActionBar(getSupportActionBar(), actionBarMode);
    
    AnalyticsHelper.activityStarted(this, "Custom Page");
  }

  @Override
  protected void onStop() {
    super.onStop();
    PageLifecycleHelper.onActivityStop(this);

    AnalyticsHelper.activityStopped(this);
  }
  
}
