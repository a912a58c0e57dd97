/*
 * Shows one yearly peach-blossom reading for a person. onCreate reads the reading index, gender
 * and birth time from the intent, converts the birth time to a lunar date, and has PeachCalculator
 * build the Peach entity. initData then copies that entity into the image, star rating, type and
 * analysis views, with a different image and title when the caller flags it as a 2014 reading.
 * Share and consult taps go to listeners given this activity.
 */
package oms.mmc.app.peach.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.peach.calc.PeachCalculator;
import oms.mmc.app.peach.constant.PeachConstants;
import oms.mmc.app.peach.entity.Peach;
import oms.mmc.app.peach.view.StarRatingBar;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.text.SpannableHelper;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

/**
 * 流年桃花界面类
 */
@SuppressWarnings("deprecation")
public class LiunianTaohuaActivity extends BaseMMCActivity {

	private ImageView photoView; // 流年桃花图
	private StarRatingBar ratingBar; // 流年桃花值
	private TextView typeText; // 流年桃花类型
	private TextView mingGeText; // 命格桃花冠名
	private TextView influenceText; // 影响你的流年桃花
	private TextView influenceAnalysisText; // 影响你的流年桃花解析
	private TextView myPeachText; // 你的全部流年桃花
	private TextView myPeachAnalysisText; // 你的全部流年桃花解析
	private TextView changeText; // 流年桃花是如何改变你？
	private Button consultButton; // 直接询桃花按钮

	/**
	 * Built in onCreate and read by setupTopTitle and initData; null until then.
	 */
	Peach peach; // 流年桃花实体类对象

	@Override
	protected void setupTopTitle(TextView topTitle) {
		super.setupTopTitle(topTitle);
		topTitle.setText(peach.getName());
	}

	@Override
	protected void setupTopRightButton(Button topRight) {
		super.setupTopRightButton(topRight);
		topRight.setVisibility(View.VISIBLE);
		topRight.setOnClickListener(new LiunianShareClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// 获取从上一个界面传来的参数
		int peachIndex = getIntent().getIntExtra("key_peach_index", 0);
		// Missing extras fall back to 0, so an absent birth time becomes epoch millisecond 0
		// before lunar conversion.
		int gender = getIntent().getIntExtra("key_person_gender", 0);
		long personDateTime = getIntent().getLongExtra("key_person_datetime", 0);

		// 将毫秒格式化为能够转换的阳历
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(personDateTime);
		// The solar birth time is converted to a lunar date because PeachCalculator takes a Lunar
		// value, not a Calendar.
		Lunar lunar = LunarConverter.solarToLunar(calendar);

		// 获取桃花实体对象
		peach = new PeachCalculator(this).buildPeach(lunar, gender, peachIndex);

		// peach is assigned before super.onCreate; setupTopTitle dereferences peach, so it must
		// already be set whenever that override is called.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.peach_liunian_taohua_activity_layout);
		initView();
		initData();
	}

	private void initView() {
		photoView = (ImageView) findViewById(R.id.taohua_photo_imageView_liunian_taohua);
		ratingBar = (StarRatingBar) findViewById(R.id.star_ratingBar_liunian_taohua);
		typeText = (TextView) findViewById(R.id.taohua_leixiang_textView_liunian_taohua);
		mingGeText = (TextView) findViewById(R.id.mingge_taohua_textView_liunian_taohua);
		influenceText = (TextView) findViewById(R.id.taohua_yingxiang_textView_liunian_taohua);
		influenceAnalysisText = (TextView) findViewById(R.id.taohua_yingxiang_jiexi_textView_liunian_taohua);
		myPeachText = (TextView) findViewById(R.id.wode_taohua_textView_liunian_taohua);
		myPeachAnalysisText = (TextView) findViewById(R.id.wode_taohua_jiexi_textView_liunian_taohua);
		changeText = (TextView) findViewById(R.id.gaibian_taohua_textView_liunian_taohua);
		consultButton = (Button) findViewById(R.id.dashi_qinsuan_button_liunian_taohua);
	}

	private void initData() {

		String name = peach.getName(); // 流年桃花名字
		// Defaults to false, so callers that omit the flag get the entity's own photo and mingge
		// title.
		boolean is2014Peach = getIntent().getBooleanExtra("key_is_2014_peach", false);
		if(is2014Peach){ // 如果是2014年传来的桃花
			// 桃花图片
			int peachIndex = peach.getIndex();
			// The 2014 image table is read at even positions only. For example, peach index 3
			// selects taohuaPhotoIds[6], so the table needs at least 2 × (largest index) + 1
			// entries.
			photoView.setBackgroundResource(PeachConstants.taohuaPhotoIds[peachIndex*2]);
			// 桃花冠名
			String format_count = getString(R.string.peach_2014_taohua_count);
			// The resource string is a format pattern that takes the peach name as its argument.
			mingGeText.setText(String.format(format_count, name));
		}else{
			// 桃花图片
			photoView.setBackgroundResource(peach.getPhotoId());
			// 桃花冠名
			mingGeText.setText(peach.getMinggeTaohua());			
		}

		// 桃花值
		ratingBar.setRating(peach.getTaohuaPower());
		// 流年桃花类型
		typeText.setText(peach.getTaohuaLeixiang());
		// 影响你的流年桃花
		SpannableHelper dashiHelper = new SpannableHelper(this);
		// The same peach name fills both the influence heading here and the "my peach" heading
		// below.
		String format_yingxiang = getString(R.string.peach_taohua_yingxiang);
		String format_yingxiang_result = String.format(format_yingxiang, name);
		influenceText.setText(format_yingxiang_result);
		// 影响你的流年桃花解析
		SpannableStringBuilder spanned_yingxiang_jiexi = dashiHelper.toSpannable(peach.getYingxiang());
		influenceAnalysisText.setText(spanned_yingxiang_jiexi);
		// LinkMovementMethod is set on each view that gets SpannableHelper output, so clickable
		// spans in the text respond to taps.
		influenceAnalysisText.setMovementMethod(LinkMovementMethod.getInstance());

		// 你的全部流年桃花
		String format_wode = getString(R.string.peach_wode_taohua);
		String format_wode_result = String.format(format_wode, name);
		myPeachText.setText(format_wode_result);
		// 你的全部流年桃花解析
		SpannableStringBuilder spanned_wode_jiexi = dashiHelper.toSpannable(peach.getMyPeach());
		myPeachAnalysisText.setText(spanned_wode_jiexi);
		myPeachAnalysisText.setMovementMethod(LinkMovementMethod.getInstance());

		// 流年桃花是如何改变你？
		String change_jiexi = getString(R.string.peach_gaibian_taohua_jiexi);
		// This explanation text is the same for every reading; it comes from a string resource,
		// not from the Peach entity.
		SpannableStringBuilder spanned_change_jiexi = dashiHelper.toSpannable(change_jiexi);
		changeText.setText(spanned_change_jiexi);
		changeText.setMovementMethod(LinkMovementMethod.getInstance());

		// 直接询桃花按钮
		consultButton.setOnClickListener(new LiunianWebClickListener(this));
	}

}
