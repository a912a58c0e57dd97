/*
 * Binds a list of PeachInfo commodities to list rows, each showing a photo, a name and an
 * introduction. The adapter reads the caller's list by position. getView inflates a row only when
 * no recycled view is offered, caches the row's child views in a CommodityViewHolder stored as the
 * view's tag, and then fills them from the commodity at that position.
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

import oms.mmc.app.peach.entity.PeachInfo;
import oms.mmc.fortunetelling.fate.peach_lib.R;

/**
 * 崔网桃花的商品
 */
public class CommodityAdapter extends BaseAdapter {
	/**
	 * Kept from construction; the shown methods use only the inflater built from it.
	 */
	private Context context;
	private LayoutInflater inflater;
	/**
	 * The caller's list, held by reference, so changes to it appear once the caller asks the
	 * adapter to refresh.
	 */
	private List<PeachInfo> commodities;

	public CommodityAdapter(Context context, List<PeachInfo> commodities) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.commodities = commodities;
	}

	public PeachInfo getCommodity(int index) {
		return commodities.get(index);
	}

	@Override
	public int getCount() {
		return commodities.size();
	}

	@Override
	public Object getItem(int position) {
		return getCommodity(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the commodity's hashCode, so two equal commodities report the same id.
		return commodities.get(position).hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommodityViewHolder viewHolder;
		// A null convertView means no row can be recycled, so a new one is inflated and its
		// children are looked up once; otherwise the holder saved in the tag is reused, skipping
		// findViewById.
		if (convertView == null) {
			// item的布局
			convertView = inflater.inflate(
					R.layout.peach_commodity_listview_cuiwang_taohua_item, null);
			// item里的各个控件
			viewHolder = new CommodityViewHolder(this);
			viewHolder.photoView = (ImageView) convertView
					.findViewById(R.id.commodity_photo_imageView_listView_item);
			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.commodity_name_textView_listView_item);
			viewHolder.introView = (TextView) convertView
					.findViewById(R.id.commodity_introduction_textView_listView_item);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CommodityViewHolder) convertView.getTag();
		}
		// 根据Adapter的Getter把获取对象数据
		PeachInfo commodity = getCommodity(position);
		// The photo is applied as a background from a resource id, so getPhotoId must return a
		// valid drawable id.
		viewHolder.photoView.setBackgroundResource(commodity.getPhotoId());// 设置照片
		viewHolder.nameView.setText(commodity.getName());// 商品名称
		viewHolder.introView.setText(commodity.getIntroduction());// 商品描述
		return convertView;
	}
}
