/*
 * Click handler for the guide's finish button; it only finishes GuideActivity and saves or starts
 * nothing.
 */
package oms.mmc.app.peach.activity;

import android.view.View;

/**
 * 完成已经进入程序
 */
class GuideFinishListener implements View.OnClickListener {

	final GuideActivity activity;

	GuideFinishListener(GuideActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.finish();
	}
}
