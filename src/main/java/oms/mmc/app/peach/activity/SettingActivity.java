/*
 * Settings screen that binds its buttons and reminder radio group in onCreate and wires each one
 * to a listener class. Settings live in the "Peach_pref" preferences. When at least one person is
 * stored, setupPersonPopup picks a current person id under "person_id", syncs the reminder with
 * the switch, and builds a popup list for choosing the person. The restore button uses an
 * OrderRestorer: its click goes to ReorderClickListener, and its result comes back through
 * OrderRestoreResultListener.
 */
package oms.mmc.app.peach.activity;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.peach.adapter.PersonSelectAdapter;
import oms.mmc.app.peach.receiver.NotifyReceiver;
import oms.mmc.app.peach.taohua2.PushPrefs;
import oms.mmc.pay.OrderRestorer;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;

public class SettingActivity extends BaseMMCActivity {
    
    private RadioGroup tixingGroup;// 提醒开关
    private RadioButton openRadio;// 开
    private RadioButton closeRadio;// 关闭
    private Button taohuaIntroButton;// 桃花运介绍
    private Button laoshiIntroButton;// 大师介绍
    private Button cuiwangButton;// 桃运催旺服务
    private Button lingjiShopButton;// 灵机商城
    private Button moreConsultButton;// 更多咨询
    private Button feedbackButton;// 意见反馈
    private Button shareSoftwareButton;// 分享软件
    private Button restoreSoftwareButton;// 恢复
    
    /**
     * Built in setupPersonPopup, so it is not created when no person is stored at startup.
     */
    PopupWindow personPopup;// 选择当前人的popup
    PersonSelectAdapter personAdapter;
    
    SharedPreferences prefs;
    /**
     * Copy of the "on_off" preference, read in initSettings and again in setupPersonPopup.
     */
    boolean isOn = false;
    /**
     * Id of the person the reminder is for; it stays null until setupPersonPopup runs.
     */
    String personId;
    
    @Override
    protected void setupTopTitle(TextView textView) {
        super.setupTopTitle(textView);
        textView.setText(R.string.peach_ruanjian_shezhi);
    }
    
    @Override
    protected void setupTopRightButton(Button button) {
        super.setupTopRightButton(button);
        button.setVisibility(View.VISIBLE);
        // The top bar's right button is made visible and shares the app through
        // ShareClickListener.
        button.setOnClickListener(new ShareClickListener(this));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.peach_setting_activity_layout);
        
        // bindViews must run before initSettings, which sets radio states and listeners on the
        // views it finds.
        bindViews();
        initSettings();
    }
    
    private void bindViews() {
        tixingGroup = (RadioGroup) findViewById(R.id.tixing_radioGroup_setting);
        openRadio = (RadioButton) findViewById(R.id.tixing_open_radioButton_setting);
        closeRadio = (RadioButton) findViewById(R.id.tixing_close_radioButton_setting);
        taohuaIntroButton = (Button) findViewById(R.id.taohua_jieshao_button_setting);
        laoshiIntroButton = (Button) findViewById(R.id.laoshi_jieshao_button_setting);
        cuiwangButton = (Button) findViewById(R.id.cuiwang_taohua_button_setting);
        lingjiShopButton = (Button) findViewById(R.id.lingji_shangcheng_button_setting);
        moreConsultButton = (Button) findViewById(R.id.gengduo_zixun_button_setting);
        feedbackButton = (Button) findViewById(R.id.yijian_fankui_button_setting);
        shareSoftwareButton = (Button) findViewById(R.id.fenxiang_ruanjian_button_setting);
        restoreSoftwareButton = (Button) findViewById(R.id.huifu_ruanjian_button_setting);
    }
    
    private void initSettings() {
        prefs = getSharedPreferences("Peach_pref", MODE_PRIVATE);
        // The switch state is stored under "on_off"; when people exist, setupPersonPopup reads it
        // again and also arms or cancels the reminder.
        isOn = prefs.getBoolean("on_off", false);
        
        // Only the on state is applied here. With no person stored, the radios otherwise keep
        // their layout defaults.
        if (isOn) {
            openRadio.setChecked(true);
            closeRadio.setChecked(false);
        }
        
        // The same count is also handed to NotifyToggleListener.
        int size = PersonStore.getPersons(this).size();
        if (size > 0) {
            setupPersonPopup();
        }
        
        tixingGroup.setOnCheckedChangeListener(new NotifyToggleListener(this, size));// 提醒开关
        taohuaIntroButton.setOnClickListener(new TaohuaIntroClickListener(this));// 桃花运介绍
        laoshiIntroButton.setOnClickListener(new DashiIntroClickListener(this));// 大师介绍
        cuiwangButton.setOnClickListener(new CuiwangOpenListener(this));// 桃运催旺服务
        lingjiShopButton.setOnClickListener(new TaoHuaYunRateListener(this));// 灵机商城
        moreConsultButton.setOnClickListener(new FeedbackClickListener(this));// 更多咨询
        feedbackButton.setOnClickListener(new FeedbackClickListener(this));// 意见反馈
        shareSoftwareButton.setOnClickListener(new SettingShareClickListener(this));// 分享软件
        
        // The helper and result listener are created first because ReorderClickListener needs the
        // result listener, and the result listener needs the helper for setRestoreResult.
        OrderRestorer helper = OrderRestorer.create(restoreSoftwareButton, null);
        OrderRestoreResultListener resultListener = new OrderRestoreResultListener(this, helper);
        helper.setOnRestoreClickListener(new ReorderClickListener(this, resultListener));
    }
    
    private void setupPersonPopup() {
        // If no id is saved, the first stored person is chosen and its id saved for later reads.
        // get(0) relies on initSettings calling this only when the list is non-empty.
        personId = prefs.getString("person_id", null);
        if (personId == null) {
            PersonMap firstPerson = PersonStore.getPersons(this).get(0);
            personId = firstPerson.getID();
            prefs.edit().putString("person_id", personId).commit();
        }
        
        // On turns local push on and triggers the reminder; off turns it off and cancels the
        // alarm. Each screen start re-applies the stored choice this way.
        isOn = prefs.getBoolean("on_off", false);
        if (isOn) {
            openRadio.setChecked(true);
            closeRadio.setChecked(false);
            
            // 1.打开提醒
            PushPrefs.setLocalPushEnable(this, true);
            // 2.创建提醒
            NotifyReceiver.triggerReminder(this);
            
        } else {
            openRadio.setChecked(false);
            closeRadio.setChecked(true);
            
            // 1.关闭提醒
            PushPrefs.setLocalPushEnable(this, false);
            // 2.关闭提醒
            NotifyReceiver.cancelAlarm(this);
            
        }
        
        View view = getLayoutInflater().inflate(R.layout.peach_user_yuncheng_view_layout, null);
        // The popup is focusable, has a background and allows outside touches, so a tap outside it
        // can close it.
        personPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        // Color value 0 is fully transparent.
        personPopup.setBackgroundDrawable(new ColorDrawable(0x0000000));
        personPopup.setFocusable(true);
        personPopup.setOutsideTouchable(true);
        personPopup.update();
        
        ListView personListView = (ListView) view.findViewById(R.id.userInfo_listView_user_listview);
        // The adapter is given the current person id, and item clicks go to
        // ReminderPersonClickListener.
        personAdapter = new PersonSelectAdapter(this, personId);
        personListView.setAdapter(personAdapter);
        personListView.setOnItemClickListener(new ReminderPersonClickListener(this));
        
    }
}
