/*
 * Redraws the monthly screen for the month index carried in a message's what value. It stores that
 * index in the activity, where the share listener later reads it. It then fills the title, the
 * message text and two commodity slots from LiuyuePeachInfo, using the activity's lunar and gender
 * fields. New click listeners are attached on every message, so each photo opens the product of
 * the month shown.
 */
package oms.mmc.app.peach.activity;

import android.os.Handler;
import android.os.Message;
import android.text.method.LinkMovementMethod;

import java.util.List;

import oms.mmc.app.peach.entity.PeachInfo;
import oms.mmc.app.peach.taohua2.LiuyuePeachInfo;

class LiuyueResultHandler extends Handler {
	
	final LiuyueTaohuaActivity activity;
	
	LiuyueResultHandler(LiuyueTaohuaActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message message) {
		
		super.handleMessage(message);
		// what carries the tapped tab position, used directly as the month index.
		int lunarIndex = message.what;
		this.activity.lunarMonthIndex = lunarIndex;
		this.activity.monthTitleText.setText(LiuyuePeachInfo.liuyueNongliText(this.activity.getActivity(), this.activity.lunar, this.activity.gender, lunarIndex));
		this.activity.peachText.setText(LiuyuePeachInfo.liuyueTaohuaMessage(this.activity.getActivity(), this.activity.lunar, this.activity.gender, lunarIndex));
		// LinkMovementMethod makes link spans inside the message text respond to taps.
		this.activity.peachText.setMovementMethod(LinkMovementMethod.getInstance());
		
		List<PeachInfo> products = LiuyuePeachInfo.liuyueCommodities(this.activity.getActivity(), this.activity.lunar, this.activity.gender, this.activity.lunarMonthIndex);
		// The list must have at least two items.
		PeachInfo commodity1 = products.get(0);
		final PeachInfo commodity2 = products.get(1);
		this.activity.commodityName1Text.setText(commodity1.getName());
		this.activity.commodityName2Text.setText(commodity2.getName());
		this.activity.commodityPhoto1View.setBackgroundResource(commodity1.getPhotoId());
		this.activity.commodityPhoto2View.setBackgroundResource(commodity2.getPhotoId());
		this.activity.commodityPhoto1View.setOnClickListener(new FirstProductClickListener(this, commodity1));
		this.activity.commodityPhoto2View.setOnClickListener(new SecondProductClickListener(this, commodity2));
	}
}
