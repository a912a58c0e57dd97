package oms.mmc.fu.core.helper;

import java.util.Timer;
import java.util.TimerTask;

/*退出计时器*/
/*
 * 实现按两次返回键退出Activity功能
 * */

class ExitTimerTask extends TimerTask {
	/*
	 * TimerTask是个抽象类,它的子类代表一个可以被Timer计划的任务
	 * */
	final BackPressHandler owner;
	final Timer timer;

	/**
	 * Holds the handler whose flags are reset when the timer fires, and that timer, cancelled once
	 * this has run so its thread ends; runs on the Timer's thread, not the UI thread.
	 */
	ExitTimerTask(BackPressHandler backPressHandler, Timer timer) {
		this.owner = backPressHandler;
		this.timer = timer;
	}

	@Override
	public void run() {
		/*用于设置退出*/
		owner.exitPending = false;
		timer.cancel();
	}
}
