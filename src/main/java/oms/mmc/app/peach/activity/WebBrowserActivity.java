/*
 * In-app web page viewer. start builds a view intent that carries the URL, optionally copied from
 * a caller's intent, and opens the external browser if this activity cannot be started. onCreate
 * reads optional extras for ads and the top bar layout, sets up a WebView with JavaScript, zoom
 * and default caching, and loads the intent's data URL. Back presses step back through the page
 * history before closing the screen.
 */
package oms.mmc.app.peach.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.util.Logger;
import oms.mmc.util.ShareUtil;
import oms.mmc.util.StringUtil;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.widget.MMCTopBarView;

@TargetApi(7)
public class WebBrowserActivity extends BaseMMCActivity {
    
    public static void start(Context cxt, String url) {
        start(cxt, url, null, null);
    }
    
    public static void start(Context cxt, String url, Intent intent, String yuming) {
        Intent mIntent;
        if (intent != null) {
            // Copying the given intent keeps its extras, such as "isshowad" or
            // "topbarview_layout", while setClass points it at this activity.
            mIntent = new Intent(intent);
            mIntent.setClass(cxt, WebBrowserActivity.class);
        } else {
            mIntent = new Intent(cxt, WebBrowserActivity.class);
        }
        mIntent.setAction(Intent.ACTION_VIEW);
        mIntent.setData(Uri.parse(url));
        try {
            cxt.startActivity(mIntent);
        } catch (Exception e) {
            Logger.warn("是否忘记在manifest里声明 <activity name=\"oms.mmc.app.WebBrowserActivity\" />", e);
            ShareUtil.openInBrowser(cxt, url);
        }
    }
    
    private WebView webView;
    ProgressBar progressBar;
    
    @Override
    protected void setupTopBarView(MMCTopBarView topbarview) {
        final int layout = getIntent().getIntExtra("topbarview_layout", -1);
        // -1 means no layout was given, so the base top bar stays as it is.
        if (layout != -1) {
            topbarview.setLayout(layout);
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        final boolean isshowad = getIntent().getBooleanExtra("isshowad", false);
        setAdEnabled(isshowad);
        
        setContentView(R.layout.oms_mmc_webbrowser);
        initHook();
        initWebView();
    }
    
    private void initWebView() {
        progressBar = (ProgressBar) findViewById(R.id.web_progressbar);
        webView = (WebView) findViewById(R.id.layout_webview);
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        
        ws.setSupportZoom(true);// 支持缩放
        ws.setBuiltInZoomControls(true);// 显示放大缩小
        ws.setUseWideViewPort(true);// 可任意比例缩放
        
        // Together with @TargetApi(7), this check keeps the overview mode call off older
        // platforms.
        if (Build.VERSION.SDK_INT >= 7) {
            new WebSettingsWrapper(this, ws).setOverviewMode(true);
        }
        
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        
        webView.setWebChromeClient(new WebProgressChromeClient(this));
        webView.setWebViewClient(new WebLinkOverrideClient(this));
        
        String url = getIntent().getData().toString();
        // An empty URL leaves the view blank.
        if (!StringUtil.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
    
    private void initHook() {
        
    }
    
    @Override
    protected void onPause() {
        super.onPause();
    }
    
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
