/*
 * Lists order records for person management, showing each record's person name, gender, birthday
 * and a gender photo, plus a paid mark. The adapter owns its record list, which starts empty and
 * is filled only through replaceRecords, which also triggers a redraw. getView reuses rows through
 * a PersonManagerViewHolder kept in the view tag and reads the person from each OrderState.
 */
package oms.mmc.app.peach.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oms.mmc.app.peach.sync.OrderState;
import oms.mmc.app.peach.taohua2.DateFormatter;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.user.PersonMap;

/**
 * 人员管理的Adapter
 */
public class PersonManagerAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Owned list that starts empty, so getCount is 0 until replaceRecords runs.
	 */
	private List<OrderState> records = new ArrayList<OrderState>();

	public PersonManagerAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	public OrderState getRecord(int index) {
		return records.get(index);
	}

	/**
	 * The given list is reversed in place before copying, so the input's last record shows first
	 * and the caller's list is left reversed too; for input [a, b, c] the rows read c, b, a.
	 */
	public void replaceRecords(List<OrderState> record) {
		records.clear();
		Collections.reverse(record);
		records.addAll(record);
		// Tells the attached list to redraw with the new contents.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int position) {
		return getRecord(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PersonManagerViewHolder viewHolder;
		if (convertView == null) {
			// item的布局
			convertView = inflater.inflate(R.layout.peach_person_listview_manager_item,
					null);
			// item里的各个控件
			viewHolder = new PersonManagerViewHolder(this);
			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.userName_textView_listView_item);
			viewHolder.sexView = (TextView) convertView
					.findViewById(R.id.userSex_textView_listView_item);
			viewHolder.birthdayView = (TextView) convertView
					.findViewById(R.id.userBirthday_textView_listView_item);
			viewHolder.photoView = (ImageView) convertView
					.findViewById(R.id.userPhoto_imageView_listView_item);
			viewHolder.paidView = (ImageView) convertView
					.findViewById(R.id.userPaid_imageView_listView_item);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (PersonManagerViewHolder) convertView.getTag();
		}
		// 根据Adapter的Getter把获取对象数据
		OrderState order = getRecord(position);
		// The person drives the name, gender, birthday and photo; the order itself decides only
		// whether the paid mark shows, through hasAnyItem, and the mark is hidden with GONE
		// otherwise.
		PersonMap person = order.getPerson();
		viewHolder.nameView.setText(person.getName());// 姓名
		// 订单的用户性别“0：女，1：男”
		viewHolder.sexView.setText(person.getGender() == 0 ? context
				.getResources().getString(R.string.peach_female) : context
				.getResources().getString(R.string.peach_male));
		// 生日
		viewHolder.birthdayView.setText(DateFormatter.formatTimeMillis(context,
				person.getDateTime()));
		// Gender 0 selects the female photo and 1 the male one; for any other value no image is
		// set, so a recycled row keeps the photo it last showed, while the gender text above reads
		// male.
		if (person.getGender() == 1)
			viewHolder.photoView.setImageResource(R.drawable.peach_male_photo);
		else if (person.getGender() == 0)
			viewHolder.photoView.setImageResource(R.drawable.peach_female_photo);
		// 设置是否显示有：“以缴费”
		if (order.hasAnyItem())
			viewHolder.paidView.setVisibility(View.VISIBLE);
		else
			viewHolder.paidView.setVisibility(View.GONE);
		return convertView;
	}
}
