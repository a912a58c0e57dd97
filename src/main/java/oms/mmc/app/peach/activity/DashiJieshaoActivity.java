/*
 * Shows the teacher introduction page, with a visible share button in the top bar and one in-page
 * button whose taps go to a DashiWebClickListener built with this activity; the only state kept is
 * that button's reference.
 */
package oms.mmc.app.peach.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.fortunetelling.fate.peach_lib.R;

/**
 * 命理老师介绍界面类
 */
public class DashiJieshaoActivity extends BaseMMCActivity {

	private Button introButton; // 老师介绍链接按钮

	@Override
	protected void setupTopTitle(TextView topTitle) {
		super.setupTopTitle(topTitle);
		topTitle.setText(R.string.peach_laoshi_jieshao);
	}

	@Override
	protected void setupTopRightButton(Button topRight) {
		super.setupTopRightButton(topRight);
		topRight.setVisibility(View.VISIBLE);
		topRight.setOnClickListener(new DashiShareClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.peach_dashi_jieshao_activity_layout);

		initView();
	}

	private void initView() {
		introButton = (Button) findViewById(R.id.zixun_dashi_button_dashi_jieshao);
		introButton.setOnClickListener(new DashiWebClickListener(this));
	}

}
