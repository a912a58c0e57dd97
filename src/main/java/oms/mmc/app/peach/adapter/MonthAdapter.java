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
	public Object getItem(int arg0) {
		return getMonth(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Row id is the String hashCode, so duplicate month labels get the same id.
		return months.get(arg0).hashCode();
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		MonthViewHolder viewHolder;
		if (arg1 == null) {
			// item的布局
			arg1 = inflater.inflate(R.layout.peach_liuyue_taohua_item, null);
			// item里的各个控件
			viewHolder = new MonthViewHolder(this);
			// This view is looked up only on inflation; recycled rows read it back from the tag.
			viewHolder.monthView = (TextView) arg1
					.findViewById(R.id.month_textView_liuyue_taohua_item);
			arg1.setTag(viewHolder);
		} else {
			viewHolder = (MonthViewHolder) arg1.getTag();
		}
		// 根据Adapter的Getter把获取对象数据
		String month = getMonth(arg0);
		viewHolder.monthView.setText(month);
		return arg1;
	}
}
