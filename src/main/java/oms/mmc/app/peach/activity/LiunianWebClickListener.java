/*
 * Click handler that opens the same fixed web page as DashiWebClickListener in WebBrowserActivity,
 * but logs no analytics event.
 */
package oms.mmc.app.peach.activity;

import android.view.View;


class LiunianWebClickListener implements View.OnClickListener {
	
	final LiunianTaohuaActivity activity;
	
	LiunianWebClickListener(LiunianTaohuaActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		
		WebBrowserActivity.start(activity, "http://m.peach-site.example/Qinsuan/index2?channel=andriod_2015taohuayun");
	}
}
