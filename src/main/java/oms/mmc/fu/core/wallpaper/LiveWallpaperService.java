/*
 * Hosts the live wallpaper and resolves the spell chosen in the wp_setting preferences against the
 * data manager's groups. Data-change callbacks and preference changes both lead to loadLingFu.
 * That method either sets currentLingFu or, when there is no data or pay id, requests a single
 * reload. The engine reads currentLingFu through this service, and it redraws after its show flag
 * is cleared.
 */
package oms.mmc.fu.core.wallpaper;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;

import java.util.List;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.CoreCallback;
import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.module.data.LingFuChangeListener;
import oms.mmc.fu.core.module.data.LingFuDataManager;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator.LingFuWrapper;

@TargetApi(7)
public class LiveWallpaperService extends WallpaperService implements OnSharedPreferenceChangeListener, CoreCallback, LingFuChangeListener{
	
	/**
	 * Set in onCreate, before data changes can arrive; onCreateEngine starts listening to it.
	 */
	SharedPreferences prefs = null;
	
	private WallpaperEngine engine = null;
	
	/** 灵符数据管理 */
	private LingFuDataManager loader = null;
	
	/**
	 * Stays null until a match is found. The drawer schedules the start task only while this is
	 * non-null.
	 */
	LingFu currentLingFu = null;
	
	/**
	 * Allows loader.reload() only once for the life of the service, even if the data stays empty.
	 */
	private boolean dataRequested = false;
	
	/**
	 * 初始化灵符
	 * @param source 
	 */
	private void loadLingFu(List<List<LingFuWrapper>> source) {
		int fl = prefs.getInt("wp_f_flag", 0);
		String payId = prefs.getString("wp_f_pid", "");
		Logger.e("[wallpager] initLingFu: flag=" + fl + ", payId=" + payId);
		
		if (source != null && !TextUtils.isEmpty(payId)) {
			// The tab index is one less than the type decoded from the flag, so type 1 selects tab
			// 0.
			int tab = LingFu.getType(fl) - 1;
			int fuId = LingFu.getId(fl);
			LingFu typeLingFu = LingFuDataUtils.getLingFuAt(source, tab, fuId);
			if (typeLingFu.list != null) {
				for (LingFu f : typeLingFu.list) {
					// If no entry matches payId, the previously found spell is kept, because
					// currentLingFu is assigned only on a match.
					if (payId.equals(f.getFuId())) {
						currentLingFu = f;
						break;
					}
				}
			}
			Logger.e("[wallpager] initLingFu: fu=" + currentLingFu);
		} else {
			if (!dataRequested) {
				dataRequested = true;
				loader.reload();	
			}
		}
	}
	
	
	@Override
	public void onLingFuChanged(List<List<LingFuWrapper>> lingFuGroups) {
		Logger.e("[wallpager] 灵符数据变化了, 更新数据");
		loadLingFu(lingFuGroups);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// 初始化加载数据
		loader = LingFuDataManager.getInstance(this);
		prefs = getSharedPreferences("wp_setting", MODE_PRIVATE);
		loader.addListener(this);
	}
	
	@Override
	public Engine onCreateEngine() {
		prefs = getSharedPreferences("wp_setting", MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);
		loadLingFu(loader.getData());
		return (engine = new WallpaperEngine(this));
	}
	
	@Override
	public void onDestroy() {
		 loader.removeListener(this);
		 
		 prefs.unregisterOnSharedPreferenceChangeListener(this);
		 engine.getDrawer().pause();
		 engine.getDrawer().clear();
		 engine.getDrawer().release();
		 super.onDestroy();
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// Any key except wp_f_show triggers a redraw. The engine itself writes wp_f_show when it
		// calls setShowFlag, so skipping that key stops this method from calling itself again.
		if (!key.equals("wp_f_show")) {
			engine.setShowFlag(false);
			loadLingFu(loader.getData());
		}
	}
}
