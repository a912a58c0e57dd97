/*
 * Item handler for the commodity list of CuiwangTaohuaActivity: it reads the tapped row's
 * PeachInfo, logs an analytics event, then opens the product URL in WebBrowserActivity.
 */
package oms.mmc.app.peach.activity;

import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;

import oms.mmc.app.peach.entity.PeachInfo;

/**
 * 商品监听器
 */
class ProductItemClickListener implements AdapterView.OnItemClickListener {
	
	final CuiwangTaohuaActivity activity;
	
	ProductItemClickListener(CuiwangTaohuaActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		
		// The row item must be a PeachInfo; its page address is opened.
		PeachInfo product = (PeachInfo) adapterView.getItemAtPosition(position);
		String productUrl = product.getUrl();
		// The event carries the same fixed label whichever product is tapped.
		MobclickAgent.onEvent(activity, "商品跳转", "催旺桃花");
		WebBrowserActivity.start(activity.getActivity(), productUrl);
	}
}
