/*
 * Opens the guide pager only on the first run. It first marks the run done, which is the flag
 * PeachApplication also checks, and then starts ViewPagerActivity. Later calls do nothing.
 */
package oms.mmc.fortunetelling.fate.peach;

import android.content.Intent;

import oms.mmc.app.peach.activity.BaseAction;
import oms.mmc.viewpaper.model.GuideSettings;
import oms.mmc.viewpaper.viewpager.ViewPagerActivity;

public class ViewPagerEntryActivity extends BaseAction {

	@Override
	public void execute() {
		//判断是否是第一次运行程序
		if (!GuideSettings.isFirstRunDone(getActivity())) {
			//如果是第一次运行，设置“第一次运行过”
			GuideSettings.setFirstRunDone(getActivity());
			//创建打开ViewPagerActivity的Intent
			Intent intent = new Intent(getActivity(), ViewPagerActivity.class);
			//跳转显示
			getActivity().startActivity(intent);
		}
	}

}
