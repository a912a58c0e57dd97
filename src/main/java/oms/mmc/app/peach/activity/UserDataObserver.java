/*
 * ContentObserver that calls PersonManagerActivity.loadPersons on every change notification;
 * callbacks run through the Handler given to the constructor, and selfChange is ignored.
 */
package oms.mmc.app.peach.activity;

import android.database.ContentObserver;
import android.os.Handler;

import oms.mmc.util.Logger;

class UserDataObserver extends ContentObserver {
	final PersonManagerActivity activity;

	UserDataObserver(PersonManagerActivity activity, Handler handler) {
		super(handler);
		this.activity = activity;
	}

	@Override
	public void onChange(boolean selfChange) {
		Logger.debug("数据发生变化，重新加载用户数据");
		activity.loadPersons();
	}
}
