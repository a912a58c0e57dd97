/*
 * Fills a grid with Peach items, each cell showing a photo and a count. getView inflates a cell
 * only when no recycled view is given, caches its image and text views in a TaohuaViewHolder
 * stored as the tag, and then binds the Peach at that position.
 */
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
	/**
	 * The caller's list, read by position without being changed.
	 */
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
	public Object getItem(int position) {
		return getPeach(position);
	}

	@Override
	public long getItemId(int position) {
		// The id comes from the Peach's hashCode, so equal items share an id.
		return peaches.get(position).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TaohuaViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.peach_jiuda_taohua_gridview_item, null);
			viewHolder = new TaohuaViewHolder(this);
			viewHolder.photoView = (ImageView) convertView
					.findViewById(R.id.taohua_photo_imageView_gridView_item);
			viewHolder.countView = (TextView) convertView
					.findViewById(R.id.taohua_count_textView_gridView_item);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (TaohuaViewHolder) convertView.getTag();
		}
		// 获取桃花对象
		Peach peach = getPeach(position);
		viewHolder.photoView.setBackgroundResource(peach.getPhotoId());
		// The int is converted because setText with an int argument would be taken as a string
		// resource id.
		viewHolder.countView.setText(String.valueOf(peach.getCount()));// 把Int转成String
		return convertView;
	}
}
