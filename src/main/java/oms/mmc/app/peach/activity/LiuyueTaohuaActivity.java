/*
 * Shows monthly peach-blossom luck for a person across twelve lunar months. onCreate converts the
 * birth time from the intent to a lunar date and picks the starting month index. initData then
 * uses LiuyuePeachInfo with the stored lunar date, gender and month index to fill the month title,
 * message, sachet colour and two recommended products. It also lays out a twelve-month grid whose
 * taps go to a LiuyueTabClickListener.
 */
package oms.mmc.app.peach.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.peach.adapter.MonthAdapter;
import oms.mmc.app.peach.entity.PeachInfo;
import oms.mmc.app.peach.taohua2.LiuyuePeachInfo;
import oms.mmc.app.peach.view.PeachGridView;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

/**
 * 流月桃花界面类
 */
public class LiuyueTaohuaActivity extends BaseMMCActivity {

	/**
	 * Zero-based lunar month index that the title, message and product lookups use; it stays 0
	 * (first month) unless onCreate sets it.
	 */
	int lunarMonthIndex; // 默认农历月份索引
	Lunar lunar; // 农历对象
	int gender; // 性别值
	private long birthDateTime; // 出生日期时间

	private PeachGridView monthGrid; // 十二月份选项卡
	private MonthAdapter monthAdapter; // 月份适配器

	TextView monthTitleText; // 月份标题
	TextView peachText; // 流月桃花信息
	private TextView colorText; // 锦囊颜色信息
	TextView commodityName1Text; // 商品名称1
	ImageView commodityPhoto1View; // 商品图标1
	TextView commodityName2Text; // 商品名称2
	ImageView commodityPhoto2View; // 商品图标2

	/**
	 * Created with a reference to this activity when the activity object is built.
	 */
	Handler handler = new LiuyueResultHandler(this);

	@Override
	@SuppressWarnings("deprecation")
	protected void setupTopTitle(TextView topTitle) {
		super.setupTopTitle(topTitle);
		topTitle.setText(R.string.peach_liuyue_taohua_yun);
	}

	@Override
	protected void setupTopRightButton(Button topRight) {
		super.setupTopRightButton(topRight);
		topRight.setVisibility(View.VISIBLE);
		topRight.setOnClickListener(new LiuyueShareClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// 获取从上一个界面传来的参数
		gender = getIntent().getIntExtra("key_person_gender", 0);
		// Missing extras fall back to 0 for both gender and birth time.
		birthDateTime = getIntent().getLongExtra("key_person_datetime", 0);

		// 将毫秒格式化为能够转换的阳历
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(birthDateTime);
		lunar = LunarConverter.solarToLunar(calendar);

		// 当前日历值
		Calendar todayCalendar = Calendar.getInstance();
		Lunar todayLunar = LunarConverter.solarToLunar(todayCalendar);
		// Lunar months are numbered from 1, so subtracting 1 gives the index; for example, the 5th
		// lunar month becomes index 4.
		int monthIndex = todayLunar.getLunarMonth() - 1; // 索引从零开始
		int year = todayCalendar.get(Calendar.YEAR);
		// Only when the current solar year is 2015 does the grid start on today's lunar month; in
		// any other year lunarMonthIndex keeps its default of 0.
		if (year == 2015) {
			lunarMonthIndex = monthIndex; // 默认选中当前农历月份，其他年份选中第一个月
		}

		super.onCreate(savedInstanceState);

		setContentView(R.layout.peach_liuyue_taohua_activity_layout);
		initView();
		initData();
	}

	private void initView() {
		monthGrid = (PeachGridView) findViewById(R.id.shier_yuefen_gridView_liuyue_taohua);
		monthTitleText = (TextView) findViewById(R.id.liuyue_yuefen_textView_liuyue_taohua);
		peachText = (TextView) findViewById(R.id.liuyue_taohua_textView_liuyue_taohua);
		colorText = (TextView) findViewById(R.id.jinnang_yanse_textView_liuyue_taohua);
		commodityName1Text = (TextView) findViewById(R.id.commodity_name1_textView_liuyue_taohua);
		commodityPhoto1View = (ImageView) findViewById(R.id.commodity_photo1_imageView_liuyue_taohua);
		commodityName2Text = (TextView) findViewById(R.id.commodity_name2_textView_liuyue_taohua);
		commodityPhoto2View = (ImageView) findViewById(R.id.commodity_photo2_imageView_liuyue_taohua);
	}

	private void initData() {

		// 默认选中月份标题
		monthTitleText.setText(LiuyuePeachInfo.liuyueNongliText(getActivity(), lunar, gender, lunarMonthIndex));

		// 默认选中月份流月桃花运势信息
		peachText.setText(LiuyuePeachInfo.liuyueTaohuaMessage(getActivity(), lunar, gender, lunarMonthIndex));
		// Lets clickable spans in the returned message respond to taps.
		peachText.setMovementMethod(LinkMovementMethod.getInstance());
		// 锦囊颜色信息
		CharSequence color = LiuyuePeachInfo.jinnangColor(this, lunar, gender);
		colorText.setText(color);

		// 构造十二月份月份数据集合
		List<String> monthList = new ArrayList<String>();
		// One grid cell is added per entry of the lunar month string array, in array order, so
		// cell position matches the month index.
		String[] monthArray = getResources().getStringArray(R.array.oms_mmc_lunar_month);
		for (int i = 0; i < monthArray.length; i++) {
			monthList.add(monthArray[i]);
		}
		monthAdapter = new MonthAdapter(this, monthList);
		monthGrid.setAdapter(monthAdapter); // 将样式完成的视图添加到月份选项卡网格控件上
		monthGrid.setOnItemClickListener(new LiuyueTabClickListener(this));

		// 默认选中月份推荐商品
		List<PeachInfo> commodityList = LiuyuePeachInfo.liuyueCommodities(this, lunar, gender, lunarMonthIndex);
		// The product list must hold at least two entries; only the first two are shown.
		PeachInfo commodity1 = commodityList.get(0);
		PeachInfo commodity2 = commodityList.get(1);

		// 商品名称与图标
		commodityName1Text.setText(commodity1.getName());
		commodityName2Text.setText(commodity2.getName());
		commodityPhoto1View.setBackgroundResource(commodity1.getPhotoId());
		commodityPhoto2View.setBackgroundResource(commodity2.getPhotoId());

		// 添加点击监听器
		commodityPhoto1View.setOnClickListener(new LiuyueProductClickListener(this, commodity1));
		// The second product uses a GoodsClickListener, while the first uses a
		// LiuyueProductClickListener; both get the matching PeachInfo.
		commodityPhoto2View.setOnClickListener(new GoodsClickListener(this, commodity2));
	}

}
