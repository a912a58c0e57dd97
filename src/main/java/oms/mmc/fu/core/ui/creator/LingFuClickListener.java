/*
 * Callback pair through which the items creator reports a tap on a slot's box or qing text,
 * together with that slot's LingFu.
 */
package oms.mmc.fu.core.ui.creator;

import android.view.View;

import oms.mmc.fu.core.module.bean.LingFu;

public interface LingFuClickListener {
	void onBoxClick(View v, LingFu info);

	void onQingClick(View v, LingFu info);
}
