/*
 * Checks the top bar of BaseMMCActivity through two small activities that use a framework
 * list-item layout as their content: one keeps the bar, one turns it off before setting content.
 * With the bar on, the content is still found, the right button is invisible and clicking the left
 * button finishes the activity. With it off, the content is found without the left button and the
 * activity keeps running.
 */
package oms.mmc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.R;

@RunWith(RobolectricTestRunner.class)
public class BaseMMCActivityTest {

    public static class Screen extends BaseMMCActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(android.R.layout.simple_list_item_1);
        }
    }

    public static class BarlessScreen extends BaseMMCActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Turned off before setContentView, so the content is set with no bar around it.
            setTopBarEnabled(false);
            setContentView(android.R.layout.simple_list_item_1);
        }
    }

    @Test
    public void topBarWrapsContentAndBackFinishes() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertNotNull(screen.findViewById(android.R.id.text1));
        // Checks for INVISIBLE exactly; a GONE button would fail here.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.oms_mmc_top_right_btn).getVisibility());

        // Finishing is checked right after the click, so the left button has to finish the
        // activity directly.
        screen.findViewById(R.id.oms_mmc_top_left_btn).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void barTurnedOffLeavesContentAlone() {
        BarlessScreen screen = Robolectric.buildActivity(BarlessScreen.class).setup().get();
        assertNotNull(screen.findViewById(android.R.id.text1));
        // Absence of the left button shows that the bar's layout was not put around the content.
        assertNull(screen.findViewById(R.id.oms_mmc_top_left_btn));
        assertFalse(screen.isFinishing());
    }
}
