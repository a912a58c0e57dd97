/*
 * Lets the user enter a name, gender and birthday, saves them as a person record, and opens
 * TaohuayunActivity for that person. Saved records are listed through a PersonManagerAdapter
 * filled by an asynchronous LoadPersonsTask. One content observer watches both the person and
 * order URIs, and is registered in setupListeners and unregistered in onDestroy. A long press
 * leads to showPersonDialog, whose positive button deletes the chosen person.
 */
package oms.mmc.app.peach.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.peach.adapter.PersonManagerAdapter;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.order.OrderStore;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import oms.mmc.widget.PersonDialogHelper;

/**
 * 人员管理界面类
 */
public class PersonManagerActivity extends BaseMMCActivity {

	EditText nameEdit; // 姓名文本编辑器
	private RadioGroup sexGroup; // 性别单选按钮组
	private Button kanButton; // 看桃花运按钮

	private Button laoshiButton; // 老师介绍按钮
	private ListView infoList; // 人员信息列表
	PersonManagerAdapter adapter; // 人员信息适配器
	Button birthdayButton; // 生日按钮

	PersonDialogHelper dialogHelper; // 农历阳历日期对话框帮助者
	/**
	 * Read by savePerson without a null check, so it must hold the chosen date before the save
	 * button is tapped.
	 */
	Calendar birthday; // 出生日期

	@Override
	protected void setupTopTitle(TextView topTitle) {
		super.setupTopTitle(topTitle);
		topTitle.setText(R.string.peach_tianxie_ziliao);
	}

	@Override
	protected void setupTopRightButton(Button topRight) {
		super.setupTopRightButton(topRight);
		topRight.setVisibility(View.VISIBLE);
		topRight.setOnClickListener(new PersonManagerShareClickListener(this));
	}

	// 内容观察者
	private ContentObserver observer = new UserDataObserver(this, new Handler());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.peach_person_manager_activity_layout);
		initView();
		setupListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The observer registered in setupListeners is removed here, and PersonStore is released,
		// so neither outlives this activity.
		getContentResolver().unregisterContentObserver(observer);
		PersonStore.release();
	}

	/**
	 * 设置监听器
	 */
	private void setupListeners() {

		// 注册内容观察者监听数据变化
		getContentResolver().registerContentObserver(PersonStore.PERSON_URI, true, observer);
		// The same observer is registered for both URIs with descendant notifications on, so
		// changes under either person or order data reach it.
		getContentResolver().registerContentObserver(OrderStore.ORDER_URI, true, observer);

		// The adapter is created before loadPersons starts the task and is attached to the list
		// right after.
		adapter = new PersonManagerAdapter(this); // 实例化适配器对象
		loadPersons(); // 异步加载档案数据到列表视图上
		infoList.setAdapter(adapter); // 设置适配器

		birthdayButton.setOnClickListener(new PersonManagerPickerClickListener(this));
		kanButton.setOnClickListener(new PersonSaveClickListener(this));
		infoList.setOnItemClickListener(new PersonItemClickListener(this));
		infoList.setOnItemLongClickListener(new PersonItemLongClickListener(this));
	}

	/**
	 * 初始化视图
	 */
	private void initView() {

		nameEdit = (EditText) findViewById(R.id.personName_editText_person_manager);
		birthdayButton = (Button) findViewById(R.id.personBirthday_button_person_manager);
		sexGroup = (RadioGroup) findViewById(R.id.personSex_radioGroup_person_manager);
		kanButton = (Button) findViewById(R.id.kan_taohuayun_button_person_manager);
		infoList = (ListView) findViewById(R.id.personInfo_listView_person_manager);

		// 构建对话框帮助类
		dialogHelper = new PersonDialogHelper(this, new LunarDateSetListener(this));
		// 老师介绍按钮
		laoshiButton = (Button) findViewById(R.id.laoshi_jieshao_button_person_manager);
		laoshiButton.setOnClickListener(new PersonDashiIntroClickListener(this));
	}

	/**
	 * 确认对话框
	 */
	protected void showPersonDialog(PersonMap person) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// 设置对话框标题
		builder.setTitle(R.string.peach_dialog_title);
		// 对话框内容
		builder.setMessage(R.string.peach_dialog_message);
		// 对话框正向按钮
		builder.setPositiveButton(R.string.peach_dialog_positive, new DeletePersonDialogListener(this, person));
		// 对话框负向按钮
		builder.setNegativeButton(R.string.peach_dialog_negative, new DismissDialogListener(this));

		AlertDialog aDialog = builder.create();
		aDialog.show();
	}

	/**
	 * 异步加载用户数据
	 */
	protected void loadPersons() {
		new LoadPersonsTask(this, this).execute();
	}

	/**
	 * 保存人员信息
	 */
	protected void savePerson() {
		// Gender is 0 when the female radio button is checked and 1 otherwise, including when
		// nothing is checked. The record is tagged "2014Peach" with 0 as its fourth argument.
		PersonMap person = PersonMap.newInstance(nameEdit.getText().toString(), sexGroup.getCheckedRadioButtonId() == R.id.female_radioButton_person_manager ? 0 : 1, birthday.getTimeInMillis(), 0,
				"2014Peach");
		PersonStore.savePerson(this, person);

		com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "用户建档");

		// The gender and datetime extras use the same keys that LiunianTaohuaActivity and
		// LiuyueTaohuaActivity read. The id is taken after savePerson has run.
		Intent taohuayunIntent = new Intent(this, TaohuayunActivity.class);
		taohuayunIntent.putExtra("key_person_id", person.getID());
		taohuayunIntent.putExtra("key_person_name", person.getName());
		taohuayunIntent.putExtra("key_person_gender", person.getGender());
		taohuayunIntent.putExtra("key_person_datetime", person.getDateTime());
		startActivity(taohuayunIntent);
	}

}
