/*
 * Decides how WebBrowserActivity handles each link a page tries to load, and always returns true
 * so the WebView never follows a link by itself.
 */
package oms.mmc.app.peach.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import oms.mmc.util.Logger;
import oms.mmc.util.ShareUtil;

/**
 * 拦截连接
 */
class WebLinkOverrideClient extends WebViewClient {
	
	final WebBrowserActivity activity;
	
	WebLinkOverrideClient(WebBrowserActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		
		if (url.startsWith("http://weixin.qq.com/r/")) {
             // When the ShareUtil helper reports failure, the link is loaded in the page instead.
             if (!ShareUtil.openWeixin(activity, url, false)) {
            	 webView.loadUrl(url);
             }
		} else if (url.endsWith(".apk")) {
			if (!ShareUtil.downloadApk(activity, url)) {
				webView.loadUrl(url);
			}
		} else if (url.startsWith("wtai:")) {
			// Rewrites the WTAI make-call prefix into a tel: URI that a dialer can open.
			url = url.replace("wtai://wp/mc;", "tel:");
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			try {
				activity.startActivity(intent);
			} catch (Exception ex) {
				Logger.error(ex.getMessage(), ex);
				webView.loadUrl(url);
			}
		} else if (!url.startsWith("http")) {
			
			// Other non-http schemes go to whatever app handles them; if none does, the error is
			// only logged and the page stays where it is.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			try {
				activity.startActivity(intent);
			} catch (Exception ex) {
				Logger.error(ex.getMessage(), ex);
			}
		} else {
			webView.loadUrl(url);
		}
		return true;
	}
}
