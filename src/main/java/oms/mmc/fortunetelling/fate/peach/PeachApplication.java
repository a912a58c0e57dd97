/*
 * Sets up the application at process start. It registers this app's pay, home and action
 * activities with the pay registry, then registers and initialises the Fu module against that same
 * registry. On a first run it also configures the guide slide screen.
 */
package oms.mmc.fortunetelling.fate.peach;

import oms.mmc.app.MMCApplication;
import oms.mmc.app.peach.sync.PeachPayBase;
import oms.mmc.fu.pay.PayOrderActivity;
import oms.mmc.module.PayRegistry;
import oms.mmc.viewpaper.data.GuideDataLoader;
import oms.mmc.viewpaper.model.GuideSettings;

public class PeachApplication extends MMCApplication {
	
	@Override
	public String getIdentifier() {
		return super.getIdentifier();
	}
	
	@Override
	public void onCreate() {
		super.onCreate();

		PayRegistry pr = getPayRegistry();
		pr.registerPay(PeachPayActivity.class);
		pr.registerMain(PeachHomeActivity.class);
		pr.registerAction(ViewPagerEntryActivity.class);
		
		oms.mmc.fu.FuManager.register(pr, PeachPayBase.appId,PayOrderActivity.class);
		oms.mmc.fu.FuManager.init(this);
        initViewPaper();
	}

	private void initViewPaper() {
		// The guide settings are filled only while the first-run flag is unset.
		// ViewPagerEntryActivity sets that flag, so later launches skip this block.
		if (!GuideSettings.isFirstRunDone(this)) {
			//初始化联网滑屏类
			GuideDataLoader.init(this);
			GuideSettings settings = GuideSettings.getInstance();
			//设置appkey
			settings.setAppKey(viewPaperKey());
			//设置滑屏图片ID
			settings.setGuideImages(new int[]{R.drawable.peach_1, R.drawable.peach_2, 
					R.drawable.peach_3});
			//设置Indicator（小白点/原点）
			settings.setPointImages(new int[]{R.drawable.guide_point_selected, R.drawable.guide_point});
			//设置是否开启广告滑屏
			settings.setAdEnabled(false);
		}
	}
	
	private String viewPaperKey() {
		return "M2RjNjUwYmE0NWUzMDBk";
	}
}
