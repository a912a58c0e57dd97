/*
 * Callback that the back-press handler calls on a confirmed second Back press.
 */
package oms.mmc.fu.core.helper;

import android.view.KeyEvent;

public interface BackKeyListener {
	/**
	 * 点击返回键进行返回
	 */
	public void onKeyEvent(int keyCode, KeyEvent event );
}
