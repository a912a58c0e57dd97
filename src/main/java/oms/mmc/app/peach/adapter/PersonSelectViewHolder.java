/*
 * Caches the name, gender, birthday, photo and check-box views of one selectable person row;
 * PersonSelectAdapter.getView fills them, stores the holder as the row tag, and resets the check
 * box on each bind.
 */
package oms.mmc.app.peach.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * ViewHolder 辅助类
 */
class PersonSelectViewHolder {
	final PersonSelectAdapter adapter;

	PersonSelectViewHolder(PersonSelectAdapter adapter) {
		this.adapter = adapter;
	}

	TextView nameView;
	TextView sexView;
	TextView birthdayView;

	ImageView photoView;

	/**
	 * 选中
	 */
	CheckBox checkBox;
}
