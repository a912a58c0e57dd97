/*
 * Drives PersonDialogHelper's popup of year, month, day and hour wheels, which has solar and lunar
 * radio buttons. Each test sets the wheels by index, presses confirm and compares the string the
 * listener builds from type, date, hour and text. shownInTheMiddle reads what a wheel actually
 * draws by finding the TextView that covers the centre of the wheel. The tests check that the day
 * clamps to the month's length, that lunar months include the leap month, and that switching mode
 * keeps the chosen date.
 */
package oms.mmc.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.R;

@RunWith(RobolectricTestRunner.class)
public class PersonDialogHelperTest {
    private PersonDialogHelper helper;
    private View content;
    /**
     * Holds the last confirmed result as "type year-month-day hour text"; it stays null until the
     * first confirm.
     */
    private String picked;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper = new PersonDialogHelper(activity, new LunarDateTimeListener() {
            @Override
            public void onDateTimeSet(LunarDateTimeView view, int type, int year, int month, int day, int hour, String text) {
                picked = type + " " + year + "-" + month + "-" + day + " " + hour + " " + text;
            }
        });
        // The looper is idled so the popup is laid out before its content view is read.
        helper.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        content = helper.getContentView();
    }

    /**
     * Takes a zero-based index, not a value: for the year wheel index 89 is 1990 (1990 - 1901).
     */
    private void select(int wheelId, int index) {
        ((WheelView) content.findViewById(wheelId)).setCurrentItem(index);
    }

    /** The text of the item view that lies across the middle of the wheel's visible area. */
    private CharSequence shownInTheMiddle(int wheelId) {
        // Runs pending layout so the wheel shows the item chosen by the last setCurrentItem.
        shadowOf(Looper.getMainLooper()).idle();
        View wheelView = content.findViewById(wheelId);
        Rect wheel = new Rect();
        assertTrue(wheelView.getGlobalVisibleRect(wheel));
        return textAcross(wheelView, wheel);
    }

    private static CharSequence textAcross(View view, Rect wheel) {
        Rect item = new Rect();
        // An item counts only if it has height, lies wholly inside the wheel and covers the
        // wheel's centre, so half-hidden items at the edges are skipped.
        if (view instanceof TextView && view.getGlobalVisibleRect(item) && item.height() > 0
                && wheel.contains(item) && item.contains(wheel.centerX(), wheel.centerY())) {
            return ((TextView) view).getText();
        }
        // Searches depth first and returns the first match; the loop body never runs for a view
        // that is not a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CharSequence text = textAcross(((ViewGroup) view).getChildAt(i), wheel);
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private void confirm() {
        content.findViewById(R.id.lunar_date_confirm_btn).performClick();
    }

    @Test
    public void confirmHandsBackTheChosenSolarBirthday() {
        assertTrue(helper.isShowing());
        // The year wheel goes to 1990, month index 0 is January, day index 30 is the 31st, and
        // hour 14 is 14 o'clock.
        select(R.id.lunar_date_year, 1990 - 1901);
        select(R.id.lunar_date_month, 0);
        select(R.id.lunar_date_day, 30);
        select(R.id.lunar_date_hour, 14);
        // the 31st becomes the 28th in February
        select(R.id.lunar_date_month, 1);
        assertEquals("1990", shownInTheMiddle(R.id.lunar_date_year));
        assertEquals("28", shownInTheMiddle(R.id.lunar_date_day));
        confirm();
        // Type 0 is solar mode, and the month is reported one-based (index 1 gives 2).
        assertEquals("0 1990-2-28 14 1990年2月28日 14点 未时", picked);
        // Confirming also dismisses the popup.
        assertFalse(helper.isShowing());
    }

    @Test
    public void lunarModeShowsTheSameDayAndHandsBackItsSolarDate() {
        // Index 119 is 2020 (2020 - 1901); month index 5 with day index 0 gives June 1st.
        select(R.id.lunar_date_year, 2020 - 1901);
        select(R.id.lunar_date_month, 5);
        select(R.id.lunar_date_day, 0);
        select(R.id.lunar_date_hour, 8);
        ((RadioButton) content.findViewById(R.id.lunar_date_lunar_radiobtn)).setChecked(true);
        // In lunar mode the callback still hands back the solar date with type 1, while the text
        // names the lunar day.
        confirm();
        // 2020-06-01 is the 10th of the leap fourth month
        assertEquals("1 2020-6-1 8 农历2020年闰四月初十 8点 辰时", picked);

        // 2020 has 13 lunar months: index 4 is the leap month, index 5 the fifth month
        select(R.id.lunar_date_month, 5);
        // Index 0 is the first day of the lunar month, and the callback gives its solar date,
        // 2020-6-21.
        select(R.id.lunar_date_day, 0);
        confirm();
        assertEquals("1 2020-6-21 8 农历2020年五月初一 8点 辰时", picked);

        ((RadioButton) content.findViewById(R.id.lunar_date_solar_radiobtn)).setChecked(true);
        confirm();
        // Switching back to solar keeps the same date and reports it with type 0.
        assertEquals("0 2020-6-21 8 2020年6月21日 8点 辰时", picked);
    }
}
