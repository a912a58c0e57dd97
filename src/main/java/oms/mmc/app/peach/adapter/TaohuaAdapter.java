package oms.mmc.app.peach.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import oms.mmc.app.peach.entity.Peach;
import oms.mmc.fortunetelling.fate.peach_lib.R;

/**
 * 桃花的Adapter
 */
public class TaohuaAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<Peach> peaches;

	public TaohuaAdapter(Context context, List<Peach> peaches) {
		this.inflater = LayoutInflater.from(context);
		this.peaches = peaches;
	}

	public Peach getPeach(int index) {
		return peaches.get(index);
	}

	@Override
	public int getCount() {
		return peaches.size();
	}

	@Override
	public Object getItem(int arg0) {
		return getPeach(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Row id is the Peach hashCode, so equal peaches share an id.
		return peaches.get(arg0).hashCode();
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		TaohuaViewHolder viewHolder;
		if (arg1 == null) {
			arg1 = inflater.inflate(
					R.layout.peach_jiuda_taohua_gridview_item, null);
			viewHolder = new TaohuaViewHolder(this);
			viewHolder.photoView = (ImageView) arg1
					.findViewById(R.id.taohua_photo_imageView_gridView_item);
			viewHolder.countView = (TextView) arg1
					.findViewById(R.id.taohua_count_textView_gridView_item);
			// The holder is stored on the row view so that a recycled row can skip findViewById.
			arg1.setTag(viewHolder);
		} else {
			viewHolder = (TaohuaViewHolder) arg1.getTag();
		}
		// 获取桃花对象
		Peach peach = getPeach(arg0);
		viewHolder.photoView.setBackgroundResource(peach.getPhotoId());
		// String.valueOf is required because setText(int) would treat the count as a string
		// resource id.
		viewHolder.countView.setText(String.valueOf(peach.getCount()));// 把Int转成String
		return arg1;
	}
}
