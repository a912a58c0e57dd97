/*
 * Opens the shop activity and checks its top-bar title and that its list holds 11 products. It
 * checks the first and last rows against the product-name string array, in order. Clicking each of
 * those rows must start WebBrowserActivity with the matching entry of PeachConstants.shopUrls as
 * its data. The top bar's right button must start a chooser.
 */
package oms.mmc.app.peach.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.app.peach.constant.PeachConstants;
import oms.mmc.fortunetelling.fate.peach_lib.R;

@RunWith(RobolectricTestRunner.class)
public class CuiwangTaohuaActivityTest {

    @Test
    public void elevenProductsEachOpenItsPageAndShareOpensTheChooser() {
        CuiwangTaohuaActivity activity = Robolectric.buildActivity(CuiwangTaohuaActivity.class).setup().get();
        assertEquals(activity.getString(R.string.peach_taohua_shangcheng),
                ((TextView) activity.findViewById(R.id.oms_mmc_top_title_text)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.commodity_listView_cuiwang_taohua);
        assertEquals(11, list.getAdapter().getCount());
        String[] names = activity.getResources().getStringArray(R.array.peach_commodity_name);

        // Checking both ends, 0 and 10, catches an off-by-one between rows, names and URLs.
        for (int i : new int[] { 0, 10 }) {
            TextView name = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.commodity_name_textView_listView_item);
            assertEquals(names[i], name.getText().toString());
            // A null view with id 0 is enough to run the list's item click listener for position
            // i.
            list.performItemClick(null, i, 0);
            // Each call takes the intent off the queue, so each turn of the loop sees only its own
            // click.
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebBrowserActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(PeachConstants.shopUrls[i], page.getDataString());
        }

        activity.findViewById(R.id.oms_mmc_top_right_btn).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
