/*
 * Shows a yearly peach-blossom collection behind a purchase check. onCreateView takes the pay
 * manager from the hosting activity, and loadPayState asks it for the person's order state:
 * without the VIP item a pay panel with the price is shown, otherwise bindTaohuaData fills the
 * weekly chart, basic details, year and month texts and the peach grid. The fragment registers
 * itself as the pay callback, so a successful purchase reaches onSuccess, which fills the same
 * data and swaps the panels.
 */
package oms.mmc.app.peach.taohua;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.app.peach.activity.TaohuayunActivity;
import oms.mmc.app.peach.adapter.TaohuaAdapter;
import oms.mmc.app.peach.calc.PeachCalculator;
import oms.mmc.app.peach.constant.PeachConstants;
import oms.mmc.app.peach.entity.Peach;
import oms.mmc.app.peach.sync.OrderState;
import oms.mmc.app.peach.sync.PayCallback;
import oms.mmc.app.peach.sync.PeachPayBase;
import oms.mmc.app.peach.taohua2.DateFormatter;
import oms.mmc.app.peach.taohua2.LiunianPeachYears;
import oms.mmc.app.peach.taohua2.LiuyuePeachInfo;
import oms.mmc.app.peach.view.ChartView;
import oms.mmc.app.peach.view.PeachGridView;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import oms.mmc.util.Logger;
import oms.mmc.util.ViewUtil;
import oms.mmc.widget.graphics.SimpleAnimView;
import oms.mmc.widget.graphics.draw.DrawManager;

/**
 * 年度桃花珍藏
 */
public class TaohuaShiFragment extends BaseFragment implements PayCallback {
	private View rootView;
	private TextView personNameView;
	private TextView personSexView;
	private TextView personBirthdayView;
	private TextView liunianTaohuaView;
	private TextView liuyueYuefenView;
	private TextView liuyueTaohuaView;
	private Button introButton;
	private Button monthListButton;
	private SimpleAnimView plottingView;
	
	private LinearLayout taohuaLayout;
	private LinearLayout payLayout;
	private Button payButton;
	
	private TextView weekView;
	
	private PeachGridView taohuaGridView;
	private TaohuaAdapter taohuaAdapter;
	
	private PeachCalculator peachCalculator;
	
	/**
	 * Package-visible so TaohuaShiPayListener can hand it to startPay; set in loadPayState before
	 * the pay button gets its listener.
	 */
	OrderState purchaseInfo;
	/**
	 * Supplied by the hosting activity in onCreateView and used for both the order check and the
	 * payment.
	 */
	PeachPayBase payManager;
	
	private void initViews(){
		personNameView=(TextView)rootView.findViewById(R.id.personName_textView_taohua_shi);
		personSexView=(TextView)rootView.findViewById(R.id.personSex_textView_taohua_shi);
		personBirthdayView=(TextView)rootView.findViewById(R.id.personBirthday_textView_taohua_shi);
		liuyueYuefenView=(TextView)rootView.findViewById(R.id.liuyue_yuefen_textView_taohua_shi);
		liuyueTaohuaView=(TextView)rootView.findViewById(R.id.liuyue_taohua_textView_taohua_shi);
		liunianTaohuaView=(TextView)rootView.findViewById(R.id.liunian_taohua_textView_taohua_shi);
		introButton=(Button)rootView.findViewById(R.id.taohua_jieshao_button_taohua_shi);
		monthListButton=(Button)rootView.findViewById(R.id.chakan_yuefen_button_taohua_shi);
		
		taohuaGridView=(PeachGridView)rootView.findViewById(R.id.jiuda_tahua_gridView_taohua_shi);
		plottingView=(SimpleAnimView)rootView.findViewById(R.id.plotting_simpleAnimView_taohua_shi);
		
		taohuaLayout=(LinearLayout)rootView.findViewById(R.id.taohua_shi_layout_taohua_shi);
		payLayout=(LinearLayout)rootView.findViewById(R.id.pay_layout_taohua_shi);
		payButton=(Button)rootView.findViewById(R.id.pay_button_taohua_shi);
		weekView=(TextView)rootView.findViewById(R.id.week_textView_taohua_shi);
	}
	
	/**
	 * Requires payManager to be set first. The week text is set before the branch, so it appears
	 * whether or not the item is paid.
	 */
	private void loadPayState(){
		weekView.setText(DateFormatter.weekRangeString(getActivity()));
		
		String id=getArguments().getString("key_person_id");
		// The person is looked up by the key_person_id argument, while bindTaohuaData uses the
		// separate name, gender and time arguments.
		PersonMap person=PersonStore.getPerson(getActivity(), id);
		// Registered before any payment can start, so the result comes back to onSuccess or
		// onError on this fragment.
		payManager.setCallback(this);
		purchaseInfo = payManager.buildOrderState(person);
		if(!purchaseInfo.hasVipItem()){
			setPaidLayout(false);
			
			TextView payTitleView=(TextView)rootView.findViewById(R.id.pay_title_textView_taohua_shi);
			// Debug builds show a price of 0.01 instead of the first entry of prices.
			float price=PeachPayBase.prices[0];
			if(Logger.debugEnabled){
				price=0.01f;
			}
			// The price is inserted into the peach_pay_title string format, so that resource must
			// hold a matching float placeholder.
			payTitleView.setText(String.format(getActivity().getString(R.string.peach_pay_title), price));
			payButton.setOnClickListener(new TaohuaShiPayListener(this));
		} else {
			bindTaohuaData();
			setPaidLayout(true);
		}
	}
	
	private void bindTaohuaData(){
		peachCalculator = new PeachCalculator(getActivity());
		
		String personName=getArguments().getString("key_person_name");
		int gender=getArguments().getInt("key_person_gender");
		long datetime=getArguments().getLong("key_person_datetime");
		
		Calendar calendar=Calendar.getInstance();
		calendar.setTimeInMillis(datetime);
		// The birth time is converted to a lunar date, which drives the chart scores, the year
		// message, the month texts and the peach flags.
		Lunar lunar=LunarConverter.solarToLunar(calendar);
		
		// 每周运势
		int[] points = peachCalculator.getWeekTaohuaScores(lunar, gender);
		DrawManager drawManager = plottingView.getDrawManager();
		drawManager.reset();
		drawManager.putParam("margin", ViewUtil.dipToPx(getActivity(), 9.0F));
		drawManager.putParam("yunshi_piont", points);
		drawManager.addElement(new ChartView());

		//基本信息
		personNameView.setText(personName);
		// Gender 0 shows the female label and any other value the male label.
		personSexView.setText(gender == 0 ? getActivity().getString(R.string.peach_female) : getActivity().getString(R.string.peach_male));
		personBirthdayView.setText(DateFormatter.formatTimeMillis(getActivity(), datetime));
		//流年运势
		liunianTaohuaView.setText(LiunianPeachYears.liunianTaohuaYearMessage(getActivity(), lunar));
		//流月运势
		Calendar realNow=Calendar.getInstance();
		Lunar realNowLunar=LunarConverter.solarToLunar(realNow);
		// Lunar months 1 to 12 become indexes 0 to 11, so the third lunar month gives 2; in any
		// calendar year other than 2015 the index is 0.
		int monthIndex=realNowLunar.getLunarMonth()-1;
		if(realNow.get(Calendar.YEAR)!=2015){
			monthIndex=0;
		}
		liuyueYuefenView.setText(LiuyuePeachInfo.liuyueNongliText(getActivity(), lunar, gender, monthIndex));
		liuyueTaohuaView.setText(LiuyuePeachInfo.liuyueTaohuaMessage(getActivity(), lunar, gender, monthIndex));
		liuyueTaohuaView.setMovementMethod(LinkMovementMethod.getInstance());
		
		//桃花盛开查看介绍
		introButton.setOnClickListener(new TaohuaShiIntroListener(this));
		//浏览月份
		monthListButton.setOnClickListener(new TaohuaShiMonthListener(this, personName, gender, datetime));
		//九大桃花
		taohuaAdapter=new TaohuaAdapter(getActivity(), buildPeachList(lunar, gender));
		taohuaGridView.setAdapter(taohuaAdapter);
		taohuaGridView.setOnItemClickListener(new TaohuaShiItemClickListener(this,personName,gender,datetime));
	}
		
	/**
	 * Creates one Peach per set flag, keeping the flag position as its index and a count of 1;
	 * flags {true, false, true} give two peaches with indexes 0 and 2, and no set flags give an
	 * empty grid.
	 */
	private List<Peach> buildPeachList(Lunar lunar, int gender){
		List<Peach> peaches=new ArrayList<Peach>();
		boolean[] peachFlags=peachCalculator.getPeachFlags(lunar,gender,2015);
		for(int i=0; i<peachFlags.length; i++){
			if(peachFlags[i]){
				Peach p=new Peach();
				p.setIndex(i);
				p.setCount(1);
				// Photos are read at even offsets; for example flag 3 takes taohuaPhotoIds[6], so the
				// array must hold at least twice as many entries as there are flags.
				p.setPhotoId(PeachConstants.taohuaPhotoIds[i*2]);
				peaches.add(p);
			}
		}
		return peaches;
	}
	
	/**
	 * Shows exactly one of the two panels: the pay panel while unpaid, the content panel once
	 * paid.
	 */
	private void setPaidLayout(boolean isPaid){
		if(isPaid){
			payLayout.setVisibility(View.GONE);
			taohuaLayout.setVisibility(View.VISIBLE);
		} else {
			payLayout.setVisibility(View.VISIBLE);
			taohuaLayout.setVisibility(View.GONE);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView=inflater.inflate(R.layout.peach_taohua_shi_fragment_layout, null);
		// The cast requires this fragment to be hosted by TaohuayunActivity, and payManager must
		// be set before loadPayState uses it.
		TaohuayunActivity activity = (TaohuayunActivity) getActivity();
		payManager = activity.getPresenter();
		initViews();
		loadPayState();
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public void onSuccess() {
		MobclickAgent.onEvent(getActivity(), "成功购买");
		bindTaohuaData();
		setPaidLayout(true);
	}
	
	@Override
	public void onError() {}
}
