/*
 * Five linked wheels pick a calendar type, year, month, day and hour; type 0 is worked out with
 * Calendar, any other type as lunar with LunarConverter. Each wheel change and each scroll end
 * comes back to setDate. setDate rebuilds the month list (with the year's leap month inserted for
 * lunar dates), works out the month's length, refills the day wheel and clamps the day. The month
 * adapter, the LunarMonth arrays and the day labels are shared state that setDate keeps in step
 * with the wheels.
 */
package oms.mmc.fu.core.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Calendar;

import oms.mmc.fu.core.R;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.widget.OnWheelChangedListener;
import oms.mmc.widget.OnWheelScrollListener;
import oms.mmc.widget.WheelView;
import oms.mmc.widget.adapter.ArrayWheelAdapter;
import oms.mmc.widget.adapter.NumericWheelAdapter;

public class LunarDatePicker extends FrameLayout implements OnWheelScrollListener, OnWheelChangedListener {
	private WheelView typeWheel;
	private WheelView yearWheel;
	private WheelView monthWheel;
	private WheelView dayWheel;
	private WheelView hourWheel;

	// 各滚轮的适配器
	private ArrayWheelAdapter<String> typeAdapter;
	private NumericWheelAdapter yearAdapter;
	private MonthWheelAdapter monthAdapter;
	private ArrayWheelAdapter<String> dayAdapter;
	private NumericWheelAdapter hourAdapter;
	
	/**
	 * Numbered from 1 in resource order; MonthWheelAdapter reads these arrays directly, so they
	 * must be filled before it is built.
	 */
	LunarMonth[] solarMonths;
	LunarMonth[] lunarMonths;
	/**
	 * Labels "1" to "31" for type 0 days.
	 */
	private String[] dayNumbers;
	/**
	 * Lunar day labels; getDaysArray copies a prefix of them.
	 */
	private String[] lunarDays;

	public LunarDatePicker(Context context) {
		super(context);
		
		initViews(context);
	}

	public LunarDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews(context);
	}
	
	private void initViews(Context context) {
		inflate(context, R.layout.fy_layout_lunar_date, this);
		
		typeWheel  = (WheelView)findViewById(R.id.lunar_date_type);
		yearWheel  = (WheelView)findViewById(R.id.lunar_date_year);
		monthWheel = (WheelView)findViewById(R.id.lunar_date_month);
		dayWheel   = (WheelView)findViewById(R.id.lunar_date_day);
		hourWheel  = (WheelView)findViewById(R.id.lunar_date_hour);

		Resources res = context.getResources();
		
		String[] months = res.getStringArray(R.array.oms_mmc_calendar_month);
		solarMonths = new LunarMonth[months.length];
		for(int i = 0; i < months.length; ++ i) {
			solarMonths[i] = new LunarMonth(this, months[i], i+1);
		}

		months = res.getStringArray(R.array.oms_mmc_lunar_month);
		lunarMonths = new LunarMonth[months.length];
		for(int i = 0; i < months.length; ++ i) {
			lunarMonths[i] = new LunarMonth(this, months[i], i+1);
		}
		
		String[] days = new String[31];
		for(int i = 1; i <= days.length; ++ i) {
			days[i-1] = String.valueOf(i);
		}
		dayNumbers = days;
		
		lunarDays = res.getStringArray(R.array.oms_mmc_lunar_day);

		typeAdapter  = new ArrayWheelAdapter<String>(context, res.getStringArray(R.array.oms_mmc_date_type));
		// Year index 0 is 1901, so every year read or set goes through an offset of 1901.
		yearAdapter  = new NumericWheelAdapter(context, 1901, 2049);
		// Built only after solarMonths and lunarMonths exist, because its constructor takes one of
		// them; type 0 starts it on the solar list.
		monthAdapter = new MonthWheelAdapter(this, context, 0);
		// Empty until the first setDate fills it with the month's days.
		dayAdapter   = new ArrayWheelAdapter<String>(getContext(), new String[0]);
		hourAdapter  = new HourWheelAdapter(this, getContext());

		final int layout = R.layout.oms_mmc_lunar_date_layout_item;
		final int id = R.id.date_text;

		typeAdapter .setItemResource(layout);
		typeAdapter .setItemTextResource(id);
		yearAdapter .setItemResource(layout);
		yearAdapter .setItemTextResource(id);
		monthAdapter.setItemResource(layout);
		monthAdapter.setItemTextResource(id);
		dayAdapter  .setItemResource(layout);
		dayAdapter  .setItemTextResource(id);
		hourAdapter .setItemResource(layout);
		hourAdapter .setItemTextResource(id);
		
		typeWheel .setViewAdapter(typeAdapter);
		typeWheel .setCurrentItem(0);
		typeWheel .addChangingListener(this);
		yearWheel .setViewAdapter(yearAdapter);
		yearWheel .addChangingListener(this);
		yearWheel .setCyclic(true);
		monthWheel.setViewAdapter(monthAdapter);
		monthWheel.addChangingListener(this);
		monthWheel.setCyclic(true);
		dayWheel  .setViewAdapter(dayAdapter);
		dayWheel  .addChangingListener(this);
		dayWheel  .setCyclic(true);
		hourWheel .setViewAdapter(hourAdapter);
		hourWheel .addChangingListener(this);
		hourWheel .setCyclic(true);
	}

	/**
	 * Copies the first max labels, from the digit list for type 0 and the lunar list otherwise; a
	 * max larger than the source array makes arraycopy throw.
	 */
	private String[] getDaysArray(int type, int max) {
		String[] days = new String[max];
		System.arraycopy( type == 0 ? dayNumbers : lunarDays, 0, days, 0, days.length);
		return days;
	}
	
	public void setDate(int type, int year, int month, int day, int hour) {
		typeWheel.setCurrentItem(type);

		// For any non-zero type the year range ends one year earlier, at 2048.
		yearAdapter.setMaxValue(type == 0 ? 2049 : 2048);
		// Year 1990 becomes index 89.
		yearWheel.setCurrentItem(year-1901);
		
		int maxDay;
		if(type == 0) {
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, month - 1);
			// The day is set to 1 before asking for the length, so today's day cannot roll the
			// month over (31 with February would land in March); year 2024, month 2 then gives 29.
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
			
			monthAdapter.updateMonths();
		} else {
			// A positive value is the month after which insertLeapMonth puts the leap month; zero
			// or less keeps the plain lunar list.
			int leapMonth = LunarConverter.getLeapMonth(year);
			monthAdapter.insertLeapMonth(leapMonth);
			
			// 闰月的编号为月份加12
			boolean isLeapMonth = month > 12 ? month - 12 == leapMonth : false;
			maxDay = isLeapMonth ? LunarConverter.getLeapMonthDays(year) : LunarConverter.getMonthDays(year, month);
		}

		// Looked up by number, so the selection follows its month when a leap month shifts the
		// list; a number not in the list selects index 0.
		monthWheel.setCurrentItem(monthAdapter.indexOfMonth(month));
		
		// Day 31 in a 30-day month becomes 30. On -1 (a leap month this year lacks) the day wheel
		// keeps its previous items and the day.
		if(maxDay != -1 && day > maxDay) day = maxDay;
		if(maxDay != -1)
			dayAdapter.setItems(getDaysArray(type, maxDay));
		// Day 1 is wheel index 0.
		dayWheel.setCurrentItem(day-1);
		
		hourWheel.setCurrentItem(hour);
	}
	
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Reads the LunarMonth number rather than the index, so a leap month's number (month plus
		// 12) is passed back in and stays selected.
		LunarMonth m = monthAdapter.getMonth(monthWheel.getCurrentItem());
		setDate(typeWheel.getCurrentItem(), yearWheel.getCurrentItem() + 1901, m.number, dayWheel.getCurrentItem() + 1, hourWheel.getCurrentItem() );
	}

	/**
	 * Adds the listener to the type, year, month and day wheels only; the hour wheel does not get
	 * it.
	 */
	public void addWheelListener(OnWheelChangedListener wheelListener) {
		typeWheel.addChangingListener(wheelListener);
		yearWheel.addChangingListener(wheelListener);
		monthWheel.addChangingListener(wheelListener);
		dayWheel.addChangingListener(wheelListener);
	}
	
	/**
	 * Tells the listener when any of the five wheels starts and stops scrolling.
	 */
	public void setOnWheelScrollListener(OnWheelScrollListener scrollListener) {
		typeWheel.addScrollingListener(scrollListener);
		yearWheel.addScrollingListener(scrollListener);
		monthWheel.addScrollingListener(scrollListener);
		dayWheel.addScrollingListener(scrollListener);
		hourWheel.addScrollingListener(scrollListener);
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		// Same path as onChanged, so the end of a scroll also re-checks the month list and the day
		// range.
		LunarMonth m = monthAdapter.getMonth(monthWheel.getCurrentItem());
		setDate(typeWheel.getCurrentItem(), yearWheel.getCurrentItem() + 1901, m.number, dayWheel.getCurrentItem() + 1, hourWheel.getCurrentItem() );
	}

	public int getDayOfMonth() {
		return dayWheel.getCurrentItem()+1;
	}

	public WheelView getDayWheelView() {
		return dayWheel;
	}

	public int getHourOfDay() {
		return hourWheel.getCurrentItem();
	}

	public WheelView getHourWheelView() {
		return hourWheel;
	}

	/**
	 * Index plus one; unlike onChanged it does not read the LunarMonth number.
	 */
	public int getMonthOfYear() {
		return monthWheel.getCurrentItem() + 1;
	}

	public WheelView getMonthWheelView() {
		return monthWheel;
	}

	public int getType() {
		return typeWheel.getCurrentItem();
	}

	public WheelView getTypeWheelView() {
		return typeWheel;
	}

	public int getYear() {
		return yearWheel.getCurrentItem() + 1901;
	}

	public WheelView getYearWheelView() {
		return yearWheel;
	}

}
