/*
 * Builds a person's peach-blossom reading from the fragment arguments and shows it on one screen.
 * onCreateView inflates the layout, initViews looks up every view into fields, and bindData reads
 * name, gender and birth time, has PeachCalculator build a PeachDetail, and copies its texts,
 * score and peach list into the views. Two listener classes receive the fragment: the intro button
 * opens an introduction screen, and a grid tap opens a per-peach screen with the same name, gender
 * and time.
 */
package oms.mmc.app.peach.taohua;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.app.peach.adapter.TaohuaAdapter;
import oms.mmc.app.peach.calc.PeachCalculator;
import oms.mmc.app.peach.entity.Peach;
import oms.mmc.app.peach.entity.PeachDetail;
import oms.mmc.app.peach.view.PeachGridView;
import oms.mmc.app.peach.view.PeachRatingBar;
import oms.mmc.fortunetelling.fate.peach_lib.R;

/**
 * 9桃花格局
 */
public class TaohuaGeFragment extends BaseFragment {
	/**
	 * Created anew in each bindData call, with the hosting activity as its context.
	 */
	private PeachCalculator peachCalculator;
	/**
	 * Result of buildPeachDetail; every text view, the rating bar and the grid are filled from it.
	 */
	private PeachDetail peachInfo;
	private View rootView;

	private TextView personNameView;
	private TextView personSexView;
	private TextView personGongliView;
	private TextView personNongliView;
	private TextView nianzhuView;
	private TextView yuezhuView;
	private TextView rizhuView;
	private TextView shizhuView;
	private TextView shengxiaoView;
	private TextView minggeWuxingView;
	private TextView nongliView;

	private PeachRatingBar taohuaRatingBar;//评分
	private TextView taohuaFangweiView;
	private TextView taohuaYanseView;
	private TextView cuiyunWupinView;
	private TextView minggeTaohuaView;
	private TextView lianaiGuanView;
	private TextView fuqiGongView;

	private PeachGridView taohuaGridView;
	private TaohuaAdapter taohuaAdapter;
	
	private Button introButton;
	
	/**
	 * Must run before bindData, which dereferences each field set here; an id missing from the
	 * inflated layout leaves its field null.
	 */
	private void initViews(){
		personNameView=(TextView)rootView.findViewById(R.id.personName_textView_taohua_ge);
		personSexView=(TextView)rootView.findViewById(R.id.personSex_textView_taohua_ge);
		personGongliView=(TextView)rootView.findViewById(R.id.personGongli_textView_taohua_ge);
		personNongliView=(TextView)rootView.findViewById(R.id.personNongli_textView_taohua_ge);
		
		nianzhuView=(TextView)rootView.findViewById(R.id.nianzhu_textView_taohua_ge);
		yuezhuView=(TextView)rootView.findViewById(R.id.yuezhu_textView_taohua_ge);
		rizhuView=(TextView)rootView.findViewById(R.id.rizhu_textView_taohua_ge);
		shizhuView=(TextView)rootView.findViewById(R.id.shizhu_textView_taohua_ge);
		shengxiaoView=(TextView)rootView.findViewById(R.id.shengxiao_textView_taohua_ge);
		minggeWuxingView=(TextView)rootView.findViewById(R.id.mingge_wuxing_textView_taohua_ge);
		nongliView=(TextView)rootView.findViewById(R.id.nongli_textView_taohua_ge);
		
		taohuaRatingBar=(PeachRatingBar)rootView.findViewById(R.id.taohua_zhishu_ratingBar_taohua_ge);
		taohuaFangweiView=(TextView)rootView.findViewById(R.id.taohua_fangwei_textView_taohua_ge);
		taohuaYanseView=(TextView)rootView.findViewById(R.id.taohua_yanse_textView_taohua_ge);
		cuiyunWupinView=(TextView)rootView.findViewById(R.id.cuiyun_wupin_textView_taohua_ge);
		minggeTaohuaView=(TextView)rootView.findViewById(R.id.mingge_taohua_textView_taohua_ge);
		lianaiGuanView=(TextView)rootView.findViewById(R.id.lianai_guan_textView_taohua_ge);
		fuqiGongView=(TextView)rootView.findViewById(R.id.fuqi_gong_textView_taohua_ge);
		
		introButton=(Button)rootView.findViewById(R.id.taohua_jieshao_button_taohua_ge);
		
		taohuaGridView=(PeachGridView)rootView.findViewById(R.id.jiuda_tahua_gridView_taohua_ge);
	}
	
	/**
	 * Expects arguments holding key_person_name, key_person_gender and key_person_datetime; Bundle
	 * defaults apply when a key is absent, so a missing name is null and a missing time is 0, the
	 * epoch.
	 */
	private void bindData(){
		peachCalculator=new PeachCalculator(getActivity());
		
		String personName=getArguments().getString("key_person_name");
		int gender=getArguments().getInt("key_person_gender");
		long datetime=getArguments().getLong("key_person_datetime");
		Calendar calendar=Calendar.getInstance();
		// The stored value is epoch milliseconds, so it is wrapped in a Calendar in the default
		// time zone before the calculation.
		calendar.setTimeInMillis(datetime);
		peachInfo=peachCalculator.buildPeachDetail(calendar,gender,personName);
		//基本信息
		personNameView.setText(peachInfo.getTitle());
		personSexView.setText(peachInfo.getSubtitle());
		personGongliView.setText(peachInfo.getAnalysis());
		personNongliView.setText(peachInfo.getOverview());
		
		nianzhuView.setText(peachInfo.getCareer());
		yuezhuView.setText(peachInfo.getLove());
		rizhuView.setText(peachInfo.getHealth());
		shizhuView.setText(peachInfo.getWealth());
		shengxiaoView.setText(peachInfo.getLuck());
		
		minggeWuxingView.setText(peachInfo.getAdvice());
		nongliView.setText(peachInfo.getWarning());
		
		taohuaRatingBar.setRating(peachInfo.getScore());
		taohuaFangweiView.setText(peachInfo.getKeyword());
		taohuaYanseView.setText(peachInfo.getTag());
		minggeTaohuaView.setText(peachInfo.getFooter());
		cuiyunWupinView.setText(peachInfo.getHighlight());
		// Lets links or clickable spans inside the highlight text respond to taps.
		cuiyunWupinView.setMovementMethod(LinkMovementMethod.getInstance());
		lianaiGuanView.setText(peachInfo.getHint());
		fuqiGongView.setText(peachInfo.getNote());
		
		//桃花盛开查看介绍
		introButton.setOnClickListener(new TaohuaGeIntroListener(this));
		//九大桃花
		List<Peach> peaches=peachInfo.getPeaches();
		// The adapter shows the detail's own peach list, so a tapped grid item is a Peach, as
		// TaohuaGeItemClickListener assumes.
		taohuaAdapter=new TaohuaAdapter(getActivity(), peaches);
		taohuaGridView.setAdapter(taohuaAdapter);
		// Passes the raw argument values, not the Calendar, so the next screen receives the same
		// three values this fragment read.
		taohuaGridView.setOnItemClickListener(new TaohuaGeItemClickListener(this,personName,gender,datetime));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Order matters: initViews must fill the view fields before bindData writes to them.
		rootView=inflater.inflate(R.layout.peach_taohua_ge_fragment_layout, null);
		initViews();
		bindData();
		return rootView;
	}
}
