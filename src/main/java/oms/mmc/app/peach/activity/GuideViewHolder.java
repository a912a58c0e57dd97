/*
 * Caches one guide row's picture and button; GuideImageAdapter stores it as the row's tag for
 * reuse.
 */
package oms.mmc.app.peach.activity;

import android.widget.Button;
import android.widget.ImageView;

/**
 * 引导页列表项的视图
 */
class GuideViewHolder {

	final GuideImageAdapter adapter;
	ImageView image;
	Button button;
	
	GuideViewHolder(GuideImageAdapter adapter) {
		
		this.adapter = adapter;
	}
	
}
