/*
 * Builds and shares a summary of the person's result. It reads the name, gender and birth time
 * from the launching Intent and recomputes a PeachDetail with PeachCalculator. It then shares
 * either the zero-score message or a formatted message.
 */
package oms.mmc.app.peach.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

import oms.mmc.app.peach.calc.PeachCalculator;
import oms.mmc.app.peach.entity.PeachDetail;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.util.ShareUtil;

/**
 * 整体分享监听器
 */
class TaohuayunShareListener implements View.OnClickListener {
	
	final TaohuayunActivity activity;
	
	TaohuayunShareListener(TaohuayunActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		
		// 分享
	    MobclickAgent.onEvent(activity.getContext(), "分享");
	    String pName = activity.getIntent().getStringExtra("key_person_name");
	    // Missing extras fall back to gender 0 and time 0, and setTimeInMillis reads 0 as the Unix
	    // epoch.
	    int pGender = activity.getIntent().getIntExtra("key_person_gender", 0);
	    long pDateLong = activity.getIntent().getLongExtra("key_person_datetime", 0);
	    
	    PeachCalculator calculator = new PeachCalculator(activity.getContext());
	    
	    Calendar birthday = Calendar.getInstance();
	    birthday.setTimeInMillis(pDateLong);
	    PeachDetail peachDetail = calculator.buildPeachDetail(birthday, pGender, pName);
	    
	    String appName = activity.getContext().getString(R.string.peach_app_name);
	    String shareTitle = activity.getContext().getString(R.string.peach_share_title);

	    // A score of 0 or below uses the fixed zero message; otherwise footer, score and keyword
	    // are passed in that order, which must match the placeholders in the resource.
	    String shareContent = peachDetail.getScore() <= 0 ? activity.getContext().getString(R.string.peach_share_messgae_zore) : String.format(activity.getContext().getString(R.string.peach_share_messgae), peachDetail.getFooter(), peachDetail.getScore(), peachDetail.getKeyword());
	    ShareUtil.shareText(activity.getContext(), appName, shareTitle, shareContent);
	}
}
