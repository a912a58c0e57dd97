/*
 * Implements press-Back-twice-to-exit. The first Back press shows a toast and arms a Timer that
 * clears exitPending after the given delay. A second press while the flag is still set calls the
 * listener. Other keys are ignored.
 */
package oms.mmc.fu.core.helper;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.Timer;

public class BackPressHandler {
	Boolean exitPending = false;
	Boolean timeoutExpired = false;
	private BackKeyListener keyListener = null;

	private Activity activity;

	public BackPressHandler(Activity activity, BackKeyListener keyListener) {
		this.activity = activity;
		this.keyListener = keyListener;
	}

	public boolean handleKeyDown(int keyCode, KeyEvent event) {
		return handleKeyDownWithMessage(keyCode, event, "再按一次退出程序", 2000);
	}
	
	public boolean handleKeyDownWithMessage(int keyCode, KeyEvent event,
			String message, int time) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			/*第一次按返回键只提示*/
			if (!exitPending) {
				exitPending = true;
				Toast.makeText(activity, message, Toast.LENGTH_SHORT)
						.show();
				// Every first press opens a new window that the timer closes again.
				if (!timeoutExpired) {
					Timer timer = new Timer();
					timer.schedule(new ExitTimerTask(this, timer), time);
				}
			} else {
				/*
				 * 执行一次退出的操作
				 * */
				if (keyListener != null) {
					keyListener.onKeyEvent(keyCode, event);
				}
			}
		}
		// Returns false for every key, Back included, so the event is reported as not consumed.
		return false;
	}
	
}
