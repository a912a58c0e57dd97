/*
 * Shows a list of month strings, one text view per row. getView reuses a recycled row through the
 * MonthViewHolder in its tag, or inflates a new row and caches its text view. It then sets the
 * text to the string at that position.
 */
package oms.mmc.app.peach.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import oms.mmc.fortunetelling.fate.peach_lib.R;

/**
 * 月份列表的Adapter
 */
public class MonthAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * The caller's list, read by position; the adapter never changes it.
	 */
	private List<String> months;

	public MonthAdapter(Context context, List<String> months) {
		this.inflater = LayoutInflater.from(context);
		this.months = months;
	}

	public String getMonth(int index) {
		return months.get(index);
	}

	@Override
	public int getCount() {
		return months.size();
	}

	@Override
	public Object getItem(int position) {
		return getMonth(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id comes from the string's hashCode, so equal month strings share an id.
		return months.get(position).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MonthViewHolder viewHolder;
		if (convertView == null) {
			// item的布局
			convertView = inflater.inflate(R.layout.peach_liuyue_taohua_item, null);
			// item里的各个控件
			viewHolder = new MonthViewHolder(this);
			viewHolder.monthView = (TextView) convertView
					.findViewById(R.id.month_textView_liuyue_taohua_item);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (MonthViewHolder) convertView.getTag();
		}
		// 根据Adapter的Getter把获取对象数据
		String month = getMonth(position);
		viewHolder.monthView.setText(month);
		return convertView;
	}
}
