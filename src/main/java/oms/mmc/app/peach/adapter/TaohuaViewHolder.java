/*
 * Caches one peach cell's photo and count views; TaohuaAdapter.getView fills them and stores the
 * holder as the cell tag.
 */
package oms.mmc.app.peach.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * ViewHolder 辅助类
 */
class TaohuaViewHolder {
	final TaohuaAdapter adapter;

	TaohuaViewHolder(TaohuaAdapter adapter) {
		this.adapter = adapter;
	}

	ImageView photoView;
	TextView countView;
}
