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
	private Context context;
	private LayoutInflater inflater;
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
	public Object getItem(int arg0) {
		return getCommodity(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Row id comes from the item's hashCode, so equal items share an id and ids are not
		// guaranteed unique.
		return commodities.get(arg0).hashCode();
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		CommodityViewHolder viewHolder;
		if (arg1 == null) {
			// item的布局
			arg1 = inflater.inflate(
					R.layout.peach_commodity_listview_cuiwang_taohua_item, null);
			// item里的各个控件
			viewHolder = new CommodityViewHolder(this);
			// Lookups run only when the row is first inflated; recycled rows reuse these
			// references through the tag.
			viewHolder.photoView = (ImageView) arg1
					.findViewById(R.id.commodity_photo_imageView_listView_item);
			viewHolder.nameView = (TextView) arg1
					.findViewById(R.id.commodity_name_textView_listView_item);
			viewHolder.introView = (TextView) arg1
					.findViewById(R.id.commodity_introduction_textView_listView_item);
			arg1.setTag(viewHolder);
		} else {
			viewHolder = (CommodityViewHolder) arg1.getTag();
		}
		// 根据Adapter的Getter把获取对象数据
		PeachInfo commodity = getCommodity(arg0);
		viewHolder.photoView.setBackgroundResource(commodity.getPhotoId());// 设置照片
		viewHolder.nameView.setText(commodity.getName());// 商品名称
		viewHolder.introView.setText(commodity.getIntroduction());// 商品描述
		return arg1;
	}
}
