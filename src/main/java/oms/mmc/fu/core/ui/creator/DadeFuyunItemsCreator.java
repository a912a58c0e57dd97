/*
 * Fills one list row holding up to three LingFu slots (left, centre, right) and forwards taps in
 * those slots to a LingFuClickListener. createView inflates the row layout. bindView looks up the
 * twelve views and runs bindBox once per slot with the matching LingFuWrapper field. bindBox
 * stores the LingFu as the tag of the box image and the qing text and makes this creator their
 * click listener, so onClick later recovers the item from the tapped view's tag and picks the
 * callback by view id. The listener given to the constructor is called without a null check, so it
 * must be non-null before any tap.
 */
package oms.mmc.fu.core.ui.creator;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;

import oms.mmc.app.adapter.ItemCreator;
import oms.mmc.util.Logger;
import oms.mmc.util.ViewUtil;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.bean.LingFu;

public class DadeFuyunItemsCreator extends ItemCreator<DadeFuyunItemsCreator.LingFuWrapper> implements View.OnClickListener {
	/**
	 * Receives every forwarded tap; it is set only by the constructor.
	 */
	private LingFuClickListener listener = null;

	public DadeFuyunItemsCreator(LingFuClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Draws one slot from info, or blanks it when info is null. A null slot hides all four views
	 * with INVISIBLE, which keeps their space so the other slots stay in place, and drops the
	 * click listeners so the blank slot reports nothing. Every branch sets visibility explicitly
	 * because an earlier call on the same views may have changed it.
	 */
	private void bindBox(ImageView imgBox, TextView txtName, ImageView iMark, TextView txtQing, LingFu info) {
		imgBox.setOnClickListener(info == null ? null : this);
		txtQing.setOnClickListener(info != null ? this : null);

		if (info != null) {
			imgBox.setVisibility(View.VISIBLE);
			txtName.setVisibility(View.VISIBLE);
			txtQing.setVisibility(View.VISIBLE);
			iMark.setVisibility(View.VISIBLE);
			boolean noMark = true;

			// The tags carry the item to onClick, which has no other way to reach it.
			imgBox.setTag(info);
			txtQing.setTag(info);

			txtName.setText(String.valueOf(info.fuName));

			// A null or empty list uses fy_dade_qing at 15sp; any entries switch to
			// fy_dade_qing_more at 12sp.
			if (info.list == null || info.list.size() == 0) {
				txtQing.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				txtQing.setText(R.string.fy_dade_qing);
			} else {
				txtQing.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				txtQing.setText(R.string.fy_dade_qing_more);
			}

			// Only the first matching state picks the image, checked in the order jiachi,
			// kaiguang, qingfu; for example an item that is both kaiguang and qingfu shows the kai
			// image.
			if (info.isJiachi()) {
				imgBox.setImageResource(R.drawable.fy_dade_box_status_jia);
			} else if (info.isKaiguang()) {
				imgBox.setImageResource(R.drawable.fy_dade_box_status_kai);
			} else if (info.isQingfu()) {
				imgBox.setImageResource(R.drawable.fy_dade_box_status_qing);
			} else {
				imgBox.setImageResource(R.drawable.fy_dade_box_status_init);
			}

			if (info.isNew()) {
				iMark.setImageResource(R.drawable.fy_dade_new);
				noMark = false;
			}

			// This is checked after isNew, so an item that is both new and free ends up with the
			// mian image.
			if (info.isFree()) {
				iMark.setImageResource(R.drawable.fy_dade_mian);
				noMark = false;
			}

			// With neither flag set, the mark goes INVISIBLE rather than GONE, so the slot's
			// layout does not shift.
			if (noMark) {
				iMark.setVisibility(View.INVISIBLE);
			}
		} else {
			imgBox.setVisibility(View.INVISIBLE);
			txtName.setVisibility(View.INVISIBLE);
			iMark.setVisibility(View.INVISIBLE);
			txtQing.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public View createView(LayoutInflater layoutInflater, int position, LingFuWrapper wrapper) {
		// Inflating with a null parent ignores layout params on the layout's root element;
		// position and wrapper do not affect the view.
		return layoutInflater.inflate(R.layout.fy_layout_dadefuyun_items, null);
	}

	@Override
	public void bindView(View view, int position, LingFuWrapper wrapper) {
		super.bindView(view, position, wrapper);

		ImageView imgBox0 = (ImageView) ViewUtil.findView(view, R.id.fy_dadefuyun_item_box_left);
		ImageView imgBox1 = (ImageView) ViewUtil.findView(view, R.id.fy_dadefuyun_item_box_centre);
		ImageView imgBox2 = (ImageView) ViewUtil.findView(view, R.id.fy_dadefuyun_item_box_right);
		TextView txtName0 = (TextView) ViewUtil.findView(view, R.id.fy_dadefuyun_item_box_name_left);
		TextView txtName1 = (TextView) ViewUtil.findView(view, R.id.fy_dadefuyun_item_box_name_centre);
		TextView txtName2 = (TextView) ViewUtil.findView(view, R.id.fy_dadefuyun_item_box_name_right);
		ImageView iMark0 = (ImageView) ViewUtil.findView(view, R.id.fy_dadefuyun_marks_left);
		ImageView iMark1 = (ImageView) ViewUtil.findView(view, R.id.fy_dadefuyun_marks_centre);
		ImageView iMark2 = (ImageView) ViewUtil.findView(view, R.id.fy_dadefuyun_marks_right);
		TextView txtQing0 = (TextView) ViewUtil.findView(view, R.id.fy_dadefuyun_item_qing_left_text);
		TextView txtQing1 = (TextView) ViewUtil.findView(view, R.id.fy_dadefuyun_item_qing_centre_text);
		TextView txtQing2 = (TextView) ViewUtil.findView(view, R.id.fy_dadefuyun_item_qing_right_text);

		// Each slot is bound even when its field is null, so a row with fewer items shows blank
		// slots.
		bindBox(imgBox0, txtName0, iMark0, txtQing0, wrapper.left);
		bindBox(imgBox1, txtName1, iMark1, txtQing1, wrapper.centre);
		bindBox(imgBox2, txtName2, iMark2, txtQing2, wrapper.right);
	}

	@Override
	public void onClick(View v) {
		// The view id tells a box tap from a qing tap; the tag set in bindBox supplies the item
		// for either.
		int id = v.getId();
		if (id == R.id.fy_dadefuyun_item_box_left || id == R.id.fy_dadefuyun_item_box_centre
				|| id == R.id.fy_dadefuyun_item_box_right) {
			Logger.e("灵符被点击");
			listener.onBoxClick(v, (LingFu) v.getTag());
		} else if (id == R.id.fy_dadefuyun_item_qing_left_text || id == R.id.fy_dadefuyun_item_qing_centre_text
				|| id == R.id.fy_dadefuyun_item_qing_right_text) {
			Logger.e("请符或再请一符");
			listener.onQingClick(v, (LingFu) v.getTag());
		}
	}

	/**
	 * Serializable holder for one row of three items; any field may be null, which bindBox shows
	 * as an empty slot.
	 */
	public static class LingFuWrapper implements Serializable {
		private static final long serialVersionUID = -7337211965015140861L;

		public LingFu left;
		public LingFu centre;
		public LingFu right;

		@Override
		public String toString() {
			return "LingFuWrapper [left=" + left + ", centre=" + centre + ", right=" + right + "]";
		}
	}
}
