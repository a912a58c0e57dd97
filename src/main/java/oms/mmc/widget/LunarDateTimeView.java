package oms.mmc.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Calendar;

import oms.mmc.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.util.DateUtil;
import oms.mmc.widget.adapter.AbstractWheelTextAdapter;
import oms.mmc.widget.adapter.ArrayWheelAdapter;
import oms.mmc.widget.adapter.NumericWheelAdapter;

/**
 * Wheels for year, month, day and hour of a solar (type 0) or lunar (type 1) date. Lunar years
 * with a leap month show 13 months, the leap month right after the month it repeats; a leap
 * month is numbered month + 12. Switching the type keeps the same day. Opens on the current date
 * and hour in solar.
 */
public class LunarDateTimeView extends LinearLayout implements OnWheelChangedListener {
    /**
     * The year wheel's item index is year - MIN_YEAR. For example, 1990 is item 89.
     */
    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2048;

    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private WheelView hourWheel;

    private ArrayWheelAdapter<String> monthAdapter;
    private ArrayWheelAdapter<String> dayAdapter;

    /**
     * 0 is solar and 1 is lunar. Only setDate changes it, together with the wheels.
     */
    private int type;
    /** The number of each month on the month wheel. */
    private int[] monthNumbers;
    /**
     * This stays true while setDate moves the wheels. Their onChanged calls then return instead of
     * starting a nested setDate.
     */
    private boolean updating;

    public LunarDateTimeView(Context context) {
        super(context);
        initViews(context);
    }

    public LunarDateTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.oms_mmc_lunar_date_layout, this);
        yearWheel = (WheelView) findViewById(R.id.lunar_date_year);
        monthWheel = (WheelView) findViewById(R.id.lunar_date_month);
        dayWheel = (WheelView) findViewById(R.id.lunar_date_day);
        hourWheel = (WheelView) findViewById(R.id.lunar_date_hour);

        NumericWheelAdapter yearAdapter = new NumericWheelAdapter(context, MIN_YEAR, MAX_YEAR);
        // Both lists stay empty until the setDate call at the end of initViews fills them.
        monthAdapter = new ArrayWheelAdapter<String>(context, new String[0]);
        dayAdapter = new ArrayWheelAdapter<String>(context, new String[0]);
        ArrayWheelAdapter<String> hourAdapter = new ArrayWheelAdapter<String>(context,
                context.getResources().getStringArray(R.array.oms_mmc_time2));

        setupWheel(yearWheel, yearAdapter);
        setupWheel(monthWheel, monthAdapter);
        setupWheel(dayWheel, dayAdapter);
        // The hour is the hour wheel's item index, so oms_mmc_time2 must hold 24 entries in hour
        // order.
        setupWheel(hourWheel, hourAdapter);

        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence + 1. This must come after setupWheel, since setDate
        // moves all four wheels.
        setDate(0, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY));
    }

    private void setupWheel(WheelView wheel, AbstractWheelTextAdapter adapter) {
        adapter.setItemResource(R.layout.oms_mmc_lunar_date_layout_item);
        adapter.setItemTextResource(R.id.date_text);
        wheel.setViewAdapter(adapter);
        // Cyclic wheels wrap December to January without touching the year wheel.
        wheel.setCyclic(true);
        wheel.addChangingListener(this);
    }

    /**
     * Shows the date: month 1..12 (a lunar leap month as month + 12), hour 0..23. A day past the
     * month's end becomes its last day; a year outside 1901..2048 becomes the nearest one.
     */
    private void setDate(int type, int year, int month, int day, int hour) {
        // Set first, because setCurrentItem below calls onChanged synchronously.
        updating = true;
        this.type = type;
        // For example, 2050 becomes 2048 and 1890 becomes 1901.
        year = Math.max(MIN_YEAR, Math.min(MAX_YEAR, year));
        Resources res = getResources();

        String[] names;
        int maxDay;
        if (type == 0) {
            names = res.getStringArray(R.array.oms_mmc_calendar_month);
            monthNumbers = new int[12];
            for (int i = 0; i < 12; i++) {
                monthNumbers[i] = i + 1;
            }
            // Solar has no leap months, so a leap number falls back to its plain month. For
            // example, 16 becomes 4.
            if (month > 12) {
                month -= 12;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // Day 1 reads the month itself. For example, February 2000 gives maxDay 29.
            calendar.set(year, month - 1, 1);
            maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else {
            // Values above 0 are the month the year repeats. Other values mean no leap month.
            int leap = LunarConverter.getLeapMonth(year);
            String[] plain = res.getStringArray(R.array.oms_mmc_lunar_month);
            names = new String[leap > 0 ? 13 : 12];
            monthNumbers = new int[names.length];
            int i = 0;
            for (int m = 1; m <= 12; m++) {
                names[i] = plain[m - 1];
                monthNumbers[i++] = m;
                // A year with leap month 4 lists 1, 2, 3, 4, 16, 5, …, 12, 13 items in all.
                if (m == leap) {
                    names[i] = res.getStringArray(R.array.oms_mmc_leap_month)[m - 1];
                    monthNumbers[i++] = m + 12;
                }
            }
            // A leap number that this year lacks falls back to the plain month. For example, 16 in
            // a year whose leap month is 6 becomes 4. This matters when only the year wheel moved.
            if (month > 12 && month - 12 != leap) {
                month -= 12;
            }
            maxDay = month > 12 ? LunarConverter.getLeapMonthDays(year) : LunarConverter.getMonthDays(year, month);
        }
        // A month missing from the list leaves the first month selected.
        int monthIndex = 0;
        for (int i = 0; i < monthNumbers.length; i++) {
            if (monthNumbers[i] == month) {
                monthIndex = i;
            }
        }

        // oms_mmc_lunar_day must hold as many names as the longest lunar month has days.
        String[] days = new String[maxDay];
        String[] lunarDays = res.getStringArray(R.array.oms_mmc_lunar_day);
        for (int i = 0; i < maxDay; i++) {
            days[i] = type == 0 ? String.valueOf(i + 1) : lunarDays[i];
        }
        // The items are set before setCurrentItem, which wraps or ignores indexes by the adapter's
        // count.
        monthAdapter.setItems(names);
        dayAdapter.setItems(days);

        yearWheel.setCurrentItem(year - MIN_YEAR);
        monthWheel.setCurrentItem(monthIndex);
        // The clamp keeps the cyclic day wheel from wrapping. For example, day 31 in a 30-day
        // month selects item 29, day 30.
        dayWheel.setCurrentItem(Math.min(day, maxDay) - 1);
        hourWheel.setCurrentItem(hour);
        updating = false;
    }

    /**
     * Switches to solar (0) or lunar (1), converting the date shown.
     */
    public void setDateType(int newType) {
        if (newType == type) {
            return;
        }
        // Read before setDate moves the wheels.
        Calendar solar = getSolarCalendar();
        int hour = getHourOfDay();
        if (newType == 0) {
            setDate(0, solar.get(Calendar.YEAR), solar.get(Calendar.MONTH) + 1, solar.get(Calendar.DAY_OF_MONTH), hour);
        } else {
            Lunar lunar = LunarConverter.solarToLunar(solar);
            // Encodes a leap month as month + 12, as setDate expects.
            int month = lunar.isLeapMonth() ? lunar.getLunarMonth() + 12 : lunar.getLunarMonth();
            setDate(1, lunar.getLunarYear(), month, lunar.getLunarDay(), hour);
        }
    }

    public int getDateType() {
        return type;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Reached only from user scrolls. setDate's own wheel moves are skipped by updating.
        if (!updating) {
            // a new year or month may change the month list and the number of days
            setDate(type, getYear(), getMonth(), dayWheel.getCurrentItem() + 1, getHourOfDay());
        }
    }

    private int getYear() {
        return yearWheel.getCurrentItem() + MIN_YEAR;
    }

    /** 1..12, or month + 12 for a lunar leap month. */
    private int getMonth() {
        // Maps the wheel index back to a month number, through the list built by the last setDate.
        return monthNumbers[monthWheel.getCurrentItem()];
    }

    private int getHourOfDay() {
        return hourWheel.getCurrentItem();
    }

    /**
     * The chosen day in the solar calendar (a lunar date converted), at the chosen hour.
     */
    public Calendar getSolarCalendar() {
        int day = dayWheel.getCurrentItem() + 1;
        Calendar calendar;
        if (type == 0) {
            calendar = Calendar.getInstance();
            // clear() zeroes minutes, seconds and milliseconds, so only the hour set below
            // remains.
            calendar.clear();
            calendar.set(getYear(), getMonth() - 1, day);
        } else {
            // The month goes over as encoded here, with a leap month as month + 12.
            calendar = LunarConverter.lunarToSolar(getYear(), getMonth(), day);
        }
        // Set after the date so that both branches carry the chosen hour.
        calendar.set(Calendar.HOUR_OF_DAY, getHourOfDay());
        return calendar;
    }

    /**
     * The chosen date and hour as shown to the user, e.g. 1990年5月3日 14点 未时 or
     * 农历1990年四月初九 14点 未时.
     */
    public String getDateTimeText() {
        int month = getMonth();
        int day = dayWheel.getCurrentItem() + 1;
        String date = type == 0 ? DateUtil.formatSolarDate(getContext(), getYear(), month, day)
                : DateUtil.formatLunarDate(getContext(), getYear(), month > 12 ? month - 12 : month, day, month > 12);
        // Uses the same array as the hour wheel, indexed by hour.
        return date + " " + getResources().getStringArray(R.array.oms_mmc_time2)[getHourOfDay()];
    }
}
