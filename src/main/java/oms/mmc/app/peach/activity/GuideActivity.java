/*
 * Shows a swipeable guide built from a GuideImageAdapter in a ViewFlow. A GuideFinishListener is
 * set on the adapter for the last screen's button, and a dot indicator tracks the page when there
 * is more than one.
 */
package oms.mmc.app.peach.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import oms.mmc.app.BaseActivity;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.widget.viewflow.CircleFlowIndicator;
import oms.mmc.widget.viewflow.ViewFlow;

/**
 * 引导界面类
 */
public class GuideActivity extends BaseActivity {

	public static final int[] pageIndexes = { 0, 1, 2 }; // 页面索引数组
	int[] pageIndexList = pageIndexes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.peach_guide_instruction_activity_layout);
		initView();
	}

	private void initView() {
		ViewFlow viewFlow = (ViewFlow) findViewById(R.id.viewflow_guide_intruction);
		GuideImageAdapter adapter = new GuideImageAdapter(this, this);
		// Using the adapter's full page count as the side buffer keeps every guide page built on
		// both sides of the current one.
		viewFlow.setSideBuffer(adapter.getCount()); // 设置视图两边缓冲的数量，以便顺滑
		adapter.setClickListener(new GuideFinishListener(this)); // 设置点击最后一屏按钮监听器
		viewFlow.setAdapter(adapter); // 设置适配器
		CircleFlowIndicator indic = (CircleFlowIndicator) findViewById(R.id.viewflowindic_guide_intruction);
		// pageIndexList holds three entries, so the indicator gets on/off dot drawables and is
		// attached; with one page or none it would be hidden instead.
		if (pageIndexList.length > 1) {
			Drawable offDrawable = getResources().getDrawable(R.drawable.peach_point_off);
			indic.setDrawables(getResources().getDrawable(R.drawable.peach_point_on), offDrawable);
			viewFlow.setFlowIndicator(indic); // 设置指示器
		} else {
			indic.setVisibility(View.GONE);
		}
	}

}
