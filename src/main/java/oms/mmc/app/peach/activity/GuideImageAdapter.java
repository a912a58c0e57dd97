/*
 * List adapter for the guide pages: GuideActivity.pageIndexList sets how many pages there are and
 * which picture each shows, each entry indexing guideImageIds. getView inflates or reuses a row,
 * binds the picture and shows the finish button only on the last page. setClickListener must be
 * called before rows are inflated, because the listener is attached only when a row is created.
 */
package oms.mmc.app.peach.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import oms.mmc.fortunetelling.fate.peach_lib.R;

/**
 * 引导页图片适配器
 */
class GuideImageAdapter extends BaseAdapter {

	final GuideActivity activity;
	private View.OnClickListener clickListener;
	private LayoutInflater inflater;
	/**
	 * pageIndexList entries must lie in 0..2, or the lookup in getView throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private int[] guideImageIds = { R.drawable.peach_guide_01, R.drawable.peach_guide_02, R.drawable.peach_guide_03 };

	public GuideImageAdapter(GuideActivity activity, Context context) {
		
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Returns a picture index, not a drawable id; getView maps it through guideImageIds.
	 */
	public Integer getImageId(int position) {
		return this.activity.pageIndexList[position];
	}

	@Override
	public int getCount() {
		return this.activity.pageIndexList.length;
	}

	@Override
	public Object getItem(int position) {
		return getImageId(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GuideViewHolder guideViewHolder = null;
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.peach_guide_viewflower_item, null);
			guideViewHolder = new GuideViewHolder(this);
			guideViewHolder.image = ((ImageView) convertView.findViewById(R.id.guide_img));
			guideViewHolder.button = ((Button)convertView.findViewById(R.id.guide_button));
			guideViewHolder.button.setOnClickListener(this.clickListener);
			convertView.setTag(guideViewHolder);
		} else {
			guideViewHolder = (GuideViewHolder) convertView.getTag();
		}

		int imageId = guideImageIds[getImageId(position)];
		guideViewHolder.image.setImageResource(imageId);
		// With three pages only position 2 shows the button; the explicit GONE clears it from a
		// reused last-page row.
		if (position == getCount() - 1) {
			guideViewHolder.button.setVisibility(View.VISIBLE);
		} else {
			guideViewHolder.button.setVisibility(View.GONE);
		}

		return convertView;
	}

	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}
}
