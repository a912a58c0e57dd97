/*
 * Caches one commodity row's photo, name and introduction views; CommodityAdapter.getView fills
 * the fields and stores the holder as the row tag.
 */
package oms.mmc.app.peach.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * ViewHolder 辅助类
 */
class CommodityViewHolder {
	final CommodityAdapter adapter;
	ImageView photoView;
	TextView nameView;
	TextView introView;

	CommodityViewHolder(CommodityAdapter adapter) {
		this.adapter = adapter;
	}
}
