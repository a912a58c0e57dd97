package oms.mmc.fu.core.module.data;

import java.util.List;

import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator.LingFuWrapper;

/**
 * Told on the main thread whenever LingFuDataManager has loaded the catalogue anew.
 */
public interface LingFuChangeListener {

	/**
	 * @param lingFuGroups one list per type (index = type - 1), three charms per row
	 */
	void onLingFuChanged(List<List<LingFuWrapper>> lingFuGroups);
}
