/*
 * Mirrors page load progress (0 to 100) into the activity's progress bar and hides the bar at 100.
 */
package oms.mmc.app.peach.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 进度
 */
class WebProgressChromeClient extends WebChromeClient {
	
	final WebBrowserActivity activity;
	
	WebProgressChromeClient(WebBrowserActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onProgressChanged(WebView webView, int progress) {
		
		// Scaled by 100 because Activity.setProgress takes 0 to 10000; 45 becomes 4500.
		activity.setProgress(progress * 100);
		if (progress == 100) {
			activity.progressBar.setVisibility(View.GONE);
		} else {
			activity.progressBar.setVisibility(View.VISIBLE);
			activity.progressBar.setProgress(progress);
		}
	}
}
