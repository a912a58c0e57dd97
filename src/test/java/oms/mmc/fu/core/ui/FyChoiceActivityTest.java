package oms.mmc.fu.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import oms.mmc.fortunetelling.fate.peach.TestPeachApplication;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.data.LingFuDataManager;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;

/** The catalogue. */
@RunWith(RobolectricTestRunner.class)
public class FyChoiceActivityTest {
    private Application app;

    @Before
    public void freshData() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * This advances the main looper's clock by ms and runs whatever falls due.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The drawable resource the art was loaded from (each state has its own colour). */
    private int art(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    /** Stores a request for the first money talisman (type 1, id 0) and reloads the catalogue. */
    private void storeFirstMoneyTalisman() {
        LingFu bought = new LingFu();
        bought.setType(1);
        bought.setId(0);
        bought.setQingfu();
        OrderMap om = OrderMap.newInstance("o1", app.getString(R.string.app_id));
        om.putInt("OrderMap_key_order_flags", bought.getFlags());
        om.putString("OrderMap_key_order_fuid", "o1");
        OrderStore.insertOrder(app, om);
        // as the app does after it stores an order: the catalogue loads anew
        LingFuDataManager.getInstance(app).reload();
        // Only the background part is awaited here, and its result still waits on the main looper,
        // which the caller idles.
        TestPeachApplication.awaitBackgroundTasks();
    }

    @Test
    public void tabsRowsAndBoxesOpenTheTalisman() {
        storeFirstMoneyTalisman();

        FyChoiceActivity choice = Robolectric.buildActivity(FyChoiceActivity.class).setup().get();
        // This lets the results posted to the main looper reach the views before they are read.
        idle(1000);
        ViewGroup tabs = (ViewGroup) choice.findViewById(R.id.fy_dadefuyun_top);
        assertEquals(18, tabs.getChildCount()); // 9 labels, each with its point
        assertEquals("金钱财运", ((TextView) tabs.getChildAt(0)).getText().toString());

        ListView list = (ListView) choice.findViewById(R.id.fy_dadefuyun_listview);
        View row = list.getChildAt(0);
        ImageView left = (ImageView) row.findViewById(R.id.fy_dadefuyun_item_box_left);
        TextView leftQing = (TextView) row.findViewById(R.id.fy_dadefuyun_item_qing_left_text);
        // Type 1 id 0 has an order, so the left box shows the requested art and the "more" text.
        assertEquals(R.drawable.fy_dade_box_status_qing, art(left.getDrawable()));
        assertEquals(app.getString(R.string.fy_dade_qing_more), leftQing.getText().toString());
        // first launch: talisman id 2 is free and carries the free mark
        ImageView rightMark = (ImageView) row.findViewById(R.id.fy_dadefuyun_marks_right);
        assertEquals(View.VISIBLE, rightMark.getVisibility());
        assertEquals(R.drawable.fy_dade_mian, art(rightMark.getDrawable()));
        assertEquals(app.getString(R.string.fy_dade_qing),
                ((TextView) row.findViewById(R.id.fy_dadefuyun_item_qing_right_text)).getText().toString());

        // a box opens the talisman screen, its request text opens it for a request
        left.performClick();
        ShadowActivity.IntentForResult open = shadowOf(choice).getNextStartedActivityForResult();
        assertEquals(50, open.requestCode);
        assertEquals(FyLingFuActivity.class.getName(), open.intent.getComponent().getClassName());
        assertEquals(1, open.intent.getIntExtra("ext_data", 0));
        assertEquals(0, open.intent.getIntExtra("ext_data_1", -1));
        // ext_flag 0 opens the screen to view, and the request text below opens it with ext_flag
        // 1.
        assertEquals(0, open.intent.getIntExtra("ext_flag", -1));
        row.findViewById(R.id.fy_dadefuyun_item_qing_centre_text).performClick();
        Intent request = shadowOf(choice).getNextStartedActivityForResult().intent;
        assertEquals(1, request.getIntExtra("ext_flag", -1));

        // another tab swaps in its talismans
        tabs.getChildAt(3 * 2).performClick();
        idle(1000);
        // Each box keeps its LingFu as the view tag.
        LingFu first = (LingFu) list.getChildAt(0).findViewById(R.id.fy_dadefuyun_item_box_left).getTag();
        assertEquals(4, first.getType());
    }

    @Test
    public void comingBackShowsTheTabAskedForWithTheLoadThatEndedMeanwhile() {
        ActivityController<FyChoiceActivity> controller = Robolectric.buildActivity(FyChoiceActivity.class,
                new Intent(app, FyChoiceActivity.class).putExtra("ext_data", 4)).setup();
        idle(1000);
        ListView list = (ListView) controller.get().findViewById(R.id.fy_dadefuyun_listview);
        assertEquals(4, ((LingFu) list.getChildAt(0).findViewById(R.id.fy_dadefuyun_item_box_left).getTag()).getType());

        // while another screen covers the catalogue, a request there stores an order and reloads
        controller.pause();
        storeFirstMoneyTalisman();
        // The reload's result is delivered while the screen is still paused, before the new
        // intent.
        idle(10);

        // a new intent asks for the first tab
        controller.newIntent(new Intent(app, FyChoiceActivity.class).putExtra("ext_data", 1)).resume();
        idle(1000);
        ImageView left = (ImageView) list.getChildAt(0).findViewById(R.id.fy_dadefuyun_item_box_left);
        assertEquals(1, ((LingFu) left.getTag()).getType());
        // The requested art shows that the list uses the load that ended during the pause.
        assertEquals(R.drawable.fy_dade_box_status_qing, art(left.getDrawable()));
    }

    @Test
    public void restoreButtonToastsProgressThenResult() throws Exception {
        FyChoiceActivity choice = Robolectric.buildActivity(FyChoiceActivity.class).setup().get();
        View restore = choice.findViewById(R.id.fy_top_menu_image);
        restore.performClick();
        // The progress toast shows at once on the click.
        assertEquals(app.getString(R.string.oms_mmc_order_async_ing), ShadowToast.getTextOfLatestToast());
        // the order server stand-in has nothing to restore: a success; the restore's thread posts
        // the toast and then the button's enable, so both are awaited
        String ok = app.getString(R.string.oms_mmc_order_async_success);
        // This polls up to 100 times at 50 ms, about 5 s, because the restore posts back from its
        // own thread.
        for (int i = 0; i < 100 && !(ok.equals(ShadowToast.getTextOfLatestToast()) && restore.isEnabled()); i++) {
            Thread.sleep(50);
            idle(10);
        }
        assertEquals(ok, ShadowToast.getTextOfLatestToast());
        assertTrue(restore.isEnabled());
    }
}
