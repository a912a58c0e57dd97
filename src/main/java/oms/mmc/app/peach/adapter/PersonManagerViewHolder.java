/*
 * Caches the name, gender, birthday, photo and paid-mark views of one person-management row;
 * PersonManagerAdapter.getView fills them and keeps the holder as the row tag.
 */
package oms.mmc.app.peach.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * ViewHolder 辅助类
 */
class PersonManagerViewHolder {
	final PersonManagerAdapter adapter;

	PersonManagerViewHolder(PersonManagerAdapter adapter) {
		this.adapter = adapter;
	}

	TextView nameView;
	TextView sexView;
	TextView birthdayView;

	ImageView photoView;
	ImageView paidView;
}
