/*
 * Robolectric tests of the home screen. The first test checks the date panel against the current
 * clock and the lunar converter, then checks the 宜/忌 pair and the endlessly rotating background.
 * The second test checks where each button leads, including the almanac button's switch from web
 * page to app once a launchable app is registered, and the back-key confirmation dialog. The start
 * helper pops the guide intent so that the click helper, which also pops, pairs each click with
 * its own intent.
 */
package oms.mmc.app.peach.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.fu.core.ui.FyChoiceActivity;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the main screen and takes away the first-run guide that its first start opens. */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Discarding the guide here keeps it from being mistaken for the result of a test's first
        // click.
        shadowOf(activity).getNextStartedActivity();
        return activity;
    }

    private String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void panelShowsTodayInBothCalendarsWithYiJiAndTurningBackground() {
        MainActivity activity = start();
        // The expected values and the activity both read the clock, so the test assumes the date
        // does not change between setup and here.
        Calendar today = Calendar.getInstance();
        Lunar lunar = LunarConverter.solarToLunar(today);

        assertEquals(today.get(Calendar.YEAR) + "年", text(activity, R.id.year_textView_main));
        assertEquals((today.get(Calendar.MONTH) + 1) + "月", text(activity, R.id.month_textView_main));
        // The day is zero-padded to two digits, so 5 is expected as 05.
        assertEquals(String.format("%02d", today.get(Calendar.DAY_OF_MONTH)), text(activity, R.id.day_textView_main));
        String[] week = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes this
        // array.
        assertEquals(week[today.get(Calendar.DAY_OF_WEEK) - 1], text(activity, R.id.week_textView_main));
        // The lunar month and day strings are joined with no separator.
        assertEquals(Lunar.getLunarMonthString(activity, lunar) + Lunar.getLunarDayString(activity, lunar),
                text(activity, R.id.nongli_textView_main));
        // The cyclical year, month and day names are followed by 年, 月 and 日, with a space after
        // the first two.
        assertEquals(Lunar.getCyclicalString(activity, lunar.getCyclicalYear()) + "年 "
                + Lunar.getCyclicalString(activity, lunar.getCyclicalMonth()) + "月 "
                + Lunar.getCyclicalString(activity, lunar.getCyclicalDay()) + "日", text(activity, R.id.suici_textView_main));

        // 宜 and 忌 are one pair of the table
        List<String> yiJi = Arrays.asList(activity.getResources().getStringArray(R.array.peach_yi_ji_shixiang));
        // 宜 entries sit at even indexes and their 忌 at the next odd one; if the text is absent,
        // indexOf gives -1 and -1 % 2 is -1 in Java, so the next check fails.
        int yi = yiJi.indexOf(text(activity, R.id.yi_textView_main));
        assertEquals(0, yi % 2);
        assertEquals(yiJi.get(yi + 1), text(activity, R.id.ji_textView_main));

        Animation turning = activity.findViewById(R.id.main_bg_imageView_main).getAnimation();
        assertTrue(turning instanceof RotateAnimation);
        // INFINITE repeat count means the background keeps turning for as long as the screen is
        // shown.
        assertEquals(Animation.INFINITE, turning.getRepeatCount());
    }

    @Test
    public void buttonsOpenTheirScreensAndBackAsksBeforeClosing() {
        MainActivity activity = start();
        assertEquals(DashiJieshaoActivity.class.getName(), click(activity, R.id.dashi_jieshao_button_main).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), click(activity, R.id.setting_button_main).getComponent().getClassName());
        assertEquals(PersonManagerActivity.class.getName(), click(activity, R.id.kan_taohuayun_layout_main).getComponent().getClassName());
        assertEquals(FyChoiceActivity.class.getName(), click(activity, R.id.kaiyun_lingfu_textView_main).getComponent().getClassName());

        Intent shop = click(activity, R.id.taohua_kaiyun_textView_main);
        assertEquals(WebBrowserActivity.class.getName(), shop.getComponent().getClassName());
        // The shop link is an exact URL with a channel query parameter, opened in the in-app
        // browser.
        assertEquals("http://pushshop.peachshop.example/taohua.html?channel=andriod_2015taohuayun", shop.getDataString());

        // the almanac app is missing: its web page; once installed: the app itself
        Intent almanacPage = click(activity, R.id.chakan_huangli_button_main);
        assertEquals(WebBrowserActivity.class.getName(), almanacPage.getComponent().getClassName());
        assertEquals(activity.getString(R.string.huanli_url), almanacPage.getDataString());
        ComponentName almanac = new ComponentName("oms.mmc.app.almanac_inland", "oms.mmc.app.almanac_inland.Main");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // The activity together with a MAIN/LAUNCHER filter makes the package look installed and
        // launchable, and that switches the button from the web page to the app.
        packages.addActivityIfNotPresent(almanac);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(almanac, launcher);
        Intent almanacApp = click(activity, R.id.chakan_huangli_button_main);
        assertEquals(almanac, almanacApp.getComponent());
        // NEW_TASK is required because the almanac runs as a separate app.
        assertTrue((almanacApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // onKeyDown consumes back by returning true and only opens a dialog, so the activity is
        // not yet finishing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the positive button queued before finishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
