/*
 * Caches a month row's text view; MonthAdapter.getView fills it and stores the holder as the row
 * tag.
 */
package oms.mmc.app.peach.adapter;

import android.widget.TextView;

/**
 * ViewHolder 辅助类
 */
class MonthViewHolder {
	final MonthAdapter adapter;
	TextView monthView;

	MonthViewHolder(MonthAdapter adapter) {
		this.adapter = adapter;
	}
}
