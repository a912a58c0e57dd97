package oms.mmc.fu.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import oms.mmc.app.peach.activity.WebBrowserActivity;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.push.LocalPushManager;

/** The talisman home (needs PeachApplication, which registers the home's push module). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeOpensCatalogueDialogsAndExitsOnSecondBack() {
        // setup() takes the activity through create, start and resume, so the clicks below reach
        // laid-out, live views.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // a tap on the home picture opens the catalogue on its first tab
        ViewGroup home = (ViewGroup) main.findViewById(R.id.fy_main_view);
        home.getChildAt(0).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each later call sees
        // only what was started after it.
        Intent choice = shadowOf(main).getNextStartedActivity();
        assertEquals(FyChoiceActivity.class.getName(), choice.getComponent().getClassName());
        // 0 is the fallback when the extra is missing, so an intent without "ext_data" fails here
        // instead of passing.
        assertEquals(1, choice.getIntExtra("ext_data", 0));

        // master dialog: its title opens the video page
        main.findViewById(R.id.fy_main_top_dashi).performClick();
        // getLatestDialog returns the dialog shown most recently, so each lookup must come right
        // after the click that opens its dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.fy_dialog_laoshi_title).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(main.getString(R.string.fy_main_laoshi_video), page.getDataString());

        // settings: push switch starts from the stored state and writes it back
        main.findViewById(R.id.fy_main_top_setting).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        CheckBox push = (CheckBox) settings.findViewById(R.id.fy_main_dilaog_setting_push);
        // On a fresh install the stored push state reads as enabled.
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(LocalPushManager.getInstance(main).isEnabled());
        // about closes the settings and shows the about text
        settings.findViewById(R.id.fy_main_setting_about).performClick();
        // The about dialog only opens once settings has closed.
        assertFalse(settings.isShowing());
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.fy_main_setting_about_content),
                ((TextView) about.findViewById(R.id.fy_dialog_about_content)).getText().toString());
        // rate opens the market page
        main.findViewById(R.id.fy_main_top_setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fy_main_setting_rate).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("market://details"));

        // Back: the first press only warns, the second closes the home
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown is called directly and the same event is reused for both presses.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
