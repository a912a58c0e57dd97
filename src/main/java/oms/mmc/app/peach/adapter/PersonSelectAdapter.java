/*
 * Lists the stored persons so one can be picked, showing name, gender, birthday and photo, with a
 * check box on the chosen row. The persons are loaded from PersonStore at construction, in reverse
 * order. The selection starts as a person id: the first time getView draws the row with that id,
 * it records the row's position. From then on the position decides which row is checked, and the
 * id follows it. setSelectedPosition moves the selection and redraws.
 */
package oms.mmc.app.peach.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import oms.mmc.app.peach.taohua2.DateFormatter;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;

/**
 * 人员选择
 */
public class PersonSelectAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
    /**
     * Holds the persons in the reverse of the order PersonStore.getPersons returned them.
     */
    private List<PersonMap> persons;

    /**
     * 传入的选中用户的id
     */
	private String selectedId;

	/**
	 * 选中的位置，-1表示还没有确定
	 */
	private int selectedPosition = -1;

	public PersonSelectAdapter(Context context, String id) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.persons = PersonStore.getPersons(context);
		// Reverses the returned list in place, so its last person becomes row 0.
		Collections.reverse(persons);
		this.selectedId = id;
	}

	/**
	 * 选中指定位置，越界时忽略
	 *
	 * @param position
	 */
	public void setSelectedPosition(int position) {
		// A valid position permanently replaces the id-based lookup in getView, since
		// selectedPosition no longer equals -1.
		if (position < 0 || position >= persons.size())
			return;
		this.selectedPosition = position;
		notifyDataSetChanged();

	}

	public PersonMap getPerson(int index) {
		return persons.get(index);
	}

	@Override
	public int getCount() {
		return persons.size();
	}

	@Override
	public Object getItem(int position) {
		return getPerson(position);
	}

	@Override
	public long getItemId(int position) {
		return persons.get(position).hashCode();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PersonSelectViewHolder viewHolder;
		if (convertView == null) {
			// item的布局
			convertView = inflater.inflate(R.layout.peach_users_listview_yuncheng_item, null);
// item里的各个控件
			viewHolder = new PersonSelectViewHolder(this);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.userName_textView_listView_yuncheng_item);
			viewHolder.sexView = (TextView) convertView.findViewById(R.id.userSex_textView_listView_yuncheng_item);
			viewHolder.birthdayView = (TextView) convertView.findViewById(R.id.userBirthday_textView_listView_yuncheng_item);
			viewHolder.photoView = (ImageView) convertView.findViewById(R.id.userPhoto_imageView_listView_yuncheng_item);
			viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.userYuncheng_checkBox_listView_yuncheng_item);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (PersonSelectViewHolder) convertView.getTag();
		}
// 根据Adapter的Getter把获取对象数据
		PersonMap person = getPerson(position);
		viewHolder.nameView.setText(person.getName());// 姓名
// 订单的用户性别“0：女，1：男”
		viewHolder.sexView.setText(person.getGender() == 0 ? context.getResources()
				.getString(R.string.peach_female) : context.getResources().getString(R.string.peach_male));
// 生日
		viewHolder.birthdayView.setText(DateFormatter.formatTimeMillis(context, person.getDateTime()));
		if (person.getGender() == 1)
			viewHolder.photoView.setImageResource(R.drawable.peach_male_photo);
		else if (person.getGender() == 0)
			viewHolder.photoView.setImageResource(R.drawable.peach_female_photo);
		// Cleared first because a recycled row may still carry the check of the row it showed
		// before.
		viewHolder.checkBox.setChecked(false);
		// Until a position is known, the row whose person id equals selectedId is checked and its
		// position remembered. For example, if selectedId matches row 3, rows 0 to 2 draw
		// unchecked, and row 3 is checked and sets selectedPosition to 3. If no row matches,
		// nothing is checked and the value stays -1.
		if(selectedPosition == -1){
			if(selectedId.equals(person.getID())){
				viewHolder.checkBox.setChecked(true);//打勾
				selectedPosition = position;
			}
		}else if(selectedPosition == position){
			viewHolder.checkBox.setChecked(true);//打勾
			// Keeps selectedId in step with the chosen row, so the id reflects the latest
			// selection.
			this.selectedId = person.getID();
		}
		return convertView;
	}
}
