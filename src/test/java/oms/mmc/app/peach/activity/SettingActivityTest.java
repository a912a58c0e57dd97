/*
 * Robolectric tests of the settings screen. The reminder test turns the switch on with no saved
 * person and expects only an error toast. It then checks the switch reflects the stored Peach_pref
 * flag. Next it saves a person, turns the reminder on, picks the person from the popup and expects
 * a daily alarm, then turns it off and expects the flags cleared and the alarm gone. The other
 * test checks each button's target intent and waits on the background restore until its result
 * toast appears.
 */
package oms.mmc.app.peach.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import oms.mmc.app.peach.receiver.NotifyReceiverTest;
import oms.mmc.app.peach.taohua2.PushPrefs;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Peach_pref holds the on_off and person_id keys that the reminder assertions read.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("Peach_pref", Context.MODE_PRIVATE);


    private SettingActivity start() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private Intent click(SettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void reminderNeedsAPersonThenThePickedPersonArmsItAndOffCancelsIt() {
        SettingActivity empty = start();
        ((RadioButton) empty.findViewById(R.id.tixing_open_radioButton_setting)).performClick();
        // With no saved person, turning the reminder on only shows an error toast and leaves
        // on_off unset or false.
        assertEquals(context.getString(R.string.peach_noti_error_tixing), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("on_off", false));
        // the switch shows the stored state
        prefs.edit().putBoolean("on_off", true).commit();
        assertTrue(((RadioButton) start().findViewById(R.id.tixing_open_radioButton_setting)).isChecked());
        // on_off is reset so the later steps begin with the reminder off.
        prefs.edit().putBoolean("on_off", false).commit();

        PersonMap ann = PersonMap.newInstance("小安", 0, 631152000000L, 0, "2014Peach");
        PersonStore.savePerson(context, ann);
        SettingActivity activity = start();
        // With a saved person and on_off false, the off button starts checked.
        assertTrue(((RadioButton) activity.findViewById(R.id.tixing_close_radioButton_setting)).isChecked());

        ((RadioButton) activity.findViewById(R.id.tixing_open_radioButton_setting)).performClick();
        // Turning on sets both flags at once and shows the person popup; choosing a person comes
        // afterwards.
        assertTrue(prefs.getBoolean("on_off", false));
        assertTrue(PushPrefs.isLocalPushEnabled(context));
        assertTrue(activity.personPopup.isShowing());

        ListView persons = (ListView) activity.personPopup.getContentView().findViewById(R.id.userInfo_listView_user_listview);
        // Position 0 is the only saved person; the looper idle lets the selection's queued work
        // finish.
        persons.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ann.getID(), prefs.getString("person_id", null));
        assertEquals(context.getString(R.string.peach_noti_tixing), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.personPopup.isShowing());
        // The reminder alarm is looked up through the receiver test's helper, and its interval
        // must be one day.
        ShadowAlarmManager.ScheduledAlarm alarm = NotifyReceiverTest.reminderAlarm(context);
        assertNotNull(alarm);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);

        ((RadioButton) activity.findViewById(R.id.tixing_close_radioButton_setting)).performClick();
        // The default here is true, so a false result proves a stored false rather than a missing
        // key.
        assertFalse(prefs.getBoolean("on_off", true));
        assertFalse(PushPrefs.isLocalPushEnabled(context));
        assertNull(NotifyReceiverTest.reminderAlarm(context));
    }

    @Test
    public void buttonsOpenIntrosShopRateFeedbackShareAndRestore() {
        SettingActivity activity = start();
        assertEquals(TaohuaJieshaoActivity.class.getName(), click(activity, R.id.taohua_jieshao_button_setting).getComponent().getClassName());
        assertEquals(DashiJieshaoActivity.class.getName(), click(activity, R.id.laoshi_jieshao_button_setting).getComponent().getClassName());
        assertEquals(CuiwangTaohuaActivity.class.getName(), click(activity, R.id.cuiwang_taohua_button_setting).getComponent().getClassName());
        // The shop button opens the market details page for this app's own package.
        assertEquals("market://details?id=" + context.getPackageName(), click(activity, R.id.lingji_shangcheng_button_setting).getDataString());
        // Both feedback buttons wrap a SENDTO mailto intent inside a chooser's EXTRA_INTENT.
        for (int feedback : new int[] { R.id.gengduo_zixun_button_setting, R.id.yijian_fankui_button_setting }) {
            Intent mail = click(activity, feedback).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("mailto", mail.getData().getScheme());
        }
        // The share button and the title-bar button produce the same chooser with the normal share
        // message.
        for (int share : new int[] { R.id.fenxiang_ruanjian_button_setting, R.id.oms_mmc_top_right_btn }) {
            Intent chooser = click(activity, share);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(context.getString(R.string.peach_share_messgae_normal), send.getStringExtra(Intent.EXTRA_TEXT));
        }

        activity.findViewById(R.id.huifu_ruanjian_button_setting).performClick();
        // Restore shows a start toast at once and its result toast later, after background work.
        assertTrue(ShadowToast.showedToast(context.getString(R.string.peach_order_re_start)));
        String ok = context.getString(R.string.peach_order_re_successed);
        String failed = context.getString(R.string.peach_order_re_failture);
        // The loop polls until a second toast appears, for at most 100 rounds; each round advances
        // the looper clock 50 ms and also sleeps 50 ms, so the real wait is bounded near 5 s.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        String result = ShadowToast.getTextOfLatestToast();
        // Either the success or the failure text passes; the test only requires that the restore
        // reports an outcome.
        assertTrue(result, ok.equals(result) || failed.equals(result));
    }
}
