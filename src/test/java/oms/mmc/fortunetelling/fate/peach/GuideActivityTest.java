/*
 * Checks that GuideActivity's ViewFlow holds three pages with a visible dot indicator. The button
 * is hidden on the first page and shown on the last one, and clicking it there finishes the
 * activity.
 */
package oms.mmc.fortunetelling.fate.peach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.app.peach.activity.GuideActivity;
import oms.mmc.fortunetelling.fate.peach_lib.R;
import oms.mmc.widget.viewflow.ViewFlow;

/**
 * The older three-page guide.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

	@Test
	public void threePagesWithDotsAndTheLastPageButtonCloses() {
		GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
		ViewFlow flow = (ViewFlow) guide.findViewById(R.id.viewflow_guide_intruction);
		assertEquals(3, flow.getAdapter().getCount());
		assertEquals(View.VISIBLE, guide.findViewById(R.id.viewflowindic_guide_intruction).getVisibility());
		// On the first page the finish button is hidden.
		assertEquals(View.GONE, flow.getSelectedView().findViewById(R.id.guide_button).getVisibility());

		// Selection is 0-based, so 2 jumps to the third and last page.
		flow.setSelection(2);
		View finish = flow.getSelectedView().findViewById(R.id.guide_button);
		assertEquals(View.VISIBLE, finish.getVisibility());
		finish.performClick();
		assertTrue(guide.isFinishing());
	}
}
