/*
 * Drives the date dialog's lunar picker wheel by wheel and checks the callback's arguments on
 * confirm: type, solar year-month-day, hour and display text. The solar and lunar buttons switch
 * the picker's mode but keep the same day, so one pick can be confirmed both ways. The leap-month
 * cases rely on lunar 2020 having a leap fourth month and 2021 having none.
 */
package oms.mmc.fu.core.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.view.LunarDatePicker;

@RunWith(RobolectricTestRunner.class)
public class DatePickerDialogTest {
    private DatePickerDialog dialog;
    private LunarDatePicker picker;
    private String picked;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback flattens all its arguments into one string, so each assert compares the
        // whole output at once.
        dialog = new DatePickerDialog(activity, 0, new DatePickerCallback() {
            @Override
            public void onDatePicked(LunarDatePicker p, int type, int year, int month, int day, int hour, String dateStr) {
                picked = type + " " + year + "-" + month + "-" + day + " " + hour + " " + dateStr;
            }
        });
        dialog.show();
        picker = (LunarDatePicker) dialog.getContentView().findViewById(R.id.fy_fu_dialog_lunarpicker);
    }

    /**
     * The year wheel counts from 1901, so 2015 is item 114. Month and day are zero-based wheel
     * places: places 2 and 7 give March 8 in solar mode. The hour place is the clock hour.
     */
    private void pick(int year, int monthIndex, int dayIndex, int hour) {
        picker.getYearWheelView().setCurrentItem(year - 1901);
        picker.getMonthWheelView().setCurrentItem(monthIndex);
        picker.getDayWheelView().setCurrentItem(dayIndex);
        picker.getHourWheelView().setCurrentItem(hour);
    }

    private void click(int id) {
        dialog.getContentView().findViewById(id).performClick();
    }

    @Test
    public void confirmHandsTheSolarPickToTheCallback() {
        // The dialog keeps the picker's type wheel hidden, so mode changes only through the two
        // buttons.
        assertEquals(View.GONE, picker.getTypeWheelView().getVisibility());
        pick(2015, 2, 7, 14);
        click(R.id.fy_fu_dialog_picker_confirm);
        // Type 0 marks a solar pick, and month and day come back 1-based (place 2 gives month 3,
        // place 7 gives day 8).
        assertEquals("0 2015-3-8 14 2015年3月8日", picked);
        assertFalse(dialog.isShowing());

        // the lunar button shows the same day as its lunar date (2020-6-1 is 闰四月初十)
        pick(2020, 5, 0, 13);
        click(R.id.fy_fu_dialog_picker_lunar);
        click(R.id.fy_fu_dialog_picker_confirm);
        // In lunar mode the hour arrives as its two-hour period index: 13:00 falls in period 7
        // when 23:00–01:00 is period 0.
        assertEquals("1 2020-6-1 7 农历2020年闰四月初十", picked);
    }

    @Test
    public void lunarPickIsHandedOverAsItsSolarDateWithTheHourPeriod() {
        click(R.id.fy_fu_dialog_picker_lunar);
        // Type 1 marks lunar mode.
        assertEquals(1, picker.getType());
        // 2020 has a leap fourth month: wheel place 4 is 闰四月, place 5 is 五月
        pick(2020, 5, 0, 13);
        // Pressing the lunar button again while already lunar leaves the dialog open and the pick
        // unchanged.
        click(R.id.fy_fu_dialog_picker_lunar);
        assertTrue(dialog.isShowing());
        click(R.id.fy_fu_dialog_picker_confirm);
        // Lunar 五月初一 of 2020 is reported as its solar date, 2020-6-21, while the text stays in
        // lunar form.
        assertEquals("1 2020-6-21 7 农历2020年五月初一", picked);

        pick(2020, 4, 9, 13);
        click(R.id.fy_fu_dialog_picker_confirm);
        assertEquals("1 2020-6-1 7 农历2020年闰四月初十", picked);

        // the solar button shows the same day as its solar date
        click(R.id.fy_fu_dialog_picker_solar);
        click(R.id.fy_fu_dialog_picker_confirm);
        // Back in solar mode the same day reads 6-1 and the hour returns to the clock hour, 13.
        assertEquals("0 2020-6-1 13 2020年6月1日", picked);
    }

    @Test
    public void aLeapMonthPickKeepsItsDayWhenTheYearHasNoSuchMonth() {
        click(R.id.fy_fu_dialog_picker_lunar);
        pick(2020, 4, 9, 13); // 闰四月初十
        // Only the year wheel moves. Without a leap month in 2021, the picked month place cannot
        // be kept.
        picker.getYearWheelView().setCurrentItem(2021 - 1901); // 2021 has no leap month
        // the month falls back to the first; the day stays the tenth
        assertEquals(10, picker.getDayOfMonth());
        click(R.id.fy_fu_dialog_picker_confirm);
        // Lunar 正月初十 of 2021 is solar 2021-2-21.
        assertEquals("1 2021-2-21 7 农历2021年正月初十", picked);
    }
}
