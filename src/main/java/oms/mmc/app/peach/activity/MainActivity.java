/*
 * Runs the home screen. On the first launch it runs a one-off action from the app helper and
 * records a flag in default SharedPreferences. It then fills a calendar panel with today's solar
 * date, lunar month and day, cyclical year, and the day's yi and ji text, and starts a rotating
 * background animation. Buttons hand off to listeners that open the teacher intro, settings, shop,
 * person manager, talisman and almanac. A presenter supplies the KeyHelper that handles the back
 * key.
 */
package oms.mmc.app.peach.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.MMCApplication;
import oms.mmc.app.peach.taohua2.DateFormatter;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.helper.KeyHelper;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.base.PresenterHelper;
import oms.mmc.push.RemindReceiver;

/**
 * 主界面类
 */
public class MainActivity extends BaseMMCActivity {

	private Button dashiButton; // 大师介绍按钮
	private Button settingButton; // 设置按钮
	private TextView kaiyunText; // 开运商品按钮
	private LinearLayout kanLayout; // 看桃花运布局
	private ImageView bgImage; // 主界面背景图
	private TextView lingfuText; // 开运灵符按钮

	private TextView yearText; // 公历年文本视图
	private TextView monthText; // 公历月文本视图
	private TextView dayText; // 公历日文本视图
	private TextView nongliText; // 农历文本视图
	private TextView weekText; // 公历星期文本视图
	private TextView suiciText; // 年份岁次文本视图
	private TextView yiText; // 宜文本视图
	private TextView jiText; // 忌文本视图
	private Button chakanButton; // 查看黄历按钮

	private PresenterHelper presenter;
	private KeyHelper keyHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		RemindReceiver.remind(this, new Intent());

		boolean firstActionDone = false; // 首次动作是否已执行
		SharedPreferences peachPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// This preference key marks that the first-run action has already been done; clearing app
		// data makes the action run again.
		firstActionDone = peachPreferences.getBoolean("2014Peach_1.2.0", false);
		// 首次运行时执行一次，并记录标记
		if (!firstActionDone) {
			((BaseAction) ((MMCApplication) getApplication()).getAppHelper().createAction(this)).execute();
			// The flag is written only after execute returns, so if execute throws, the flag stays
			// unset and the action is retried on the next launch.
			peachPreferences.edit().putBoolean("2014Peach_1.2.0", true).commit();
		}
		setTopBarEnabled(false);
		initWindowFeatures();
		setContentView(R.layout.peach_main_activity_layout);
		setContentView(R.layout.peach_main_activity_layout);

		// keyHelper comes from the presenter here, and onKeyDown uses it, so it must be set before
		// any back key press reaches this activity.
		presenter = ((MMCApplication) getApplication()).getAppHelper().createPresenter(this);
		presenter.onCreate(savedInstanceState);
		keyHelper = presenter.getKeyHelper();
		RemindReceiver.remind(this, new Intent());

		initView();
		initData();
	}

	private void initView() {
		dashiButton = (Button) findViewById(R.id.dashi_jieshao_button_main);
		settingButton = (Button) findViewById(R.id.setting_button_main);
		kaiyunText = (TextView) findViewById(R.id.taohua_kaiyun_textView_main);
		kanLayout = (LinearLayout) findViewById(R.id.kan_taohuayun_layout_main);
		bgImage = (ImageView) findViewById(R.id.main_bg_imageView_main);
		lingfuText = (TextView) findViewById(R.id.kaiyun_lingfu_textView_main);

		yearText = (TextView) findViewById(R.id.year_textView_main);
		monthText = (TextView) findViewById(R.id.month_textView_main);
		dayText = (TextView) findViewById(R.id.day_textView_main);
		weekText = (TextView) findViewById(R.id.week_textView_main);
		nongliText = (TextView) findViewById(R.id.nongli_textView_main);
		suiciText = (TextView) findViewById(R.id.suici_textView_main);
		yiText = (TextView) findViewById(R.id.yi_textView_main);
		jiText = (TextView) findViewById(R.id.ji_textView_main);
		chakanButton = (Button) findViewById(R.id.chakan_huangli_button_main);
	}

	private void initData() {

		String year = getString(R.string.peach_nian);
		String month = getString(R.string.peach_yue);

		// 今日日期
		Calendar calendar = Calendar.getInstance();
		int currentYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so January reads 0 and is shown as 1.
		int currentMonth = calendar.get(Calendar.MONTH) + 1;
		int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
		// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 gives 0 to 6. The
		// peach_week array needs seven entries starting from Sunday.
		int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		String[] weekArray = getResources().getStringArray(R.array.peach_week);
		String currentWeek = weekArray[weekday];
		Lunar lunar = LunarConverter.solarToLunar(calendar);
		String currentNongliMonth = Lunar.getLunarMonthString(this, lunar);
		String currentNongliDay = Lunar.getLunarDayString(this, lunar);

		// 主界面日历区域
		yearText.setText(currentYear + year);
		monthText.setText(currentMonth + month);
		// Days below 10 get a leading zero, so day 7 shows as "07" and day 12 as "12".
		if (currentDay < 10) {
			dayText.setText("0" + currentDay);
		} else {
			dayText.setText(currentDay + "");
		}
		weekText.setText(currentWeek);
		nongliText.setText(currentNongliMonth + currentNongliDay);
		// Each DateFormatter call works out its own text from the context alone, apart from the
		// Calendar above.
		suiciText.setText(DateFormatter.cyclicalDateString(this));
		yiText.setText(DateFormatter.yiTodayText(this));
		jiText.setText(DateFormatter.jiTodayText(this));

		// 加载背景动画
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.peach_main_btn_rotate);
		// 使用LinearInterpolator匀速旋转
		animation.setInterpolator(new LinearInterpolator());
		if (animation != null) {
			bgImage.startAnimation(animation);
		}

		dashiButton.setOnClickListener(new MainDashiIntroClickListener(this));
		settingButton.setOnClickListener(new SettingClickListener(this));
		kaiyunText.setOnClickListener(new ShopClickListener(this));
		kanLayout.setOnClickListener(new PersonManagerClickListener(this));
		lingfuText.setOnClickListener(new TalismanClickListener(this));
		chakanButton.setOnClickListener(new AlmanacLaunchClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// Clears the endless rotation started in initData so it does not keep running against this
		// screen's view.
		super.onDestroy();
		// 及时清除资源
		bgImage.clearAnimation();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is always consumed here and handed to keyHelper with the app icon
			// drawable; the default back handling never runs.
			keyHelper.handleBackKey(R.drawable.peach_icon);
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

}
