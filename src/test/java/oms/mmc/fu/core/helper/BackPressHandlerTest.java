/*
 * Checks that BackPressHandler answers the first Back press with a toast prompt and calls its
 * listener on a second press shortly after, over three rounds. The exits field counts the listener
 * calls. A sleep after each round lets the window lapse, so the next round must start with a
 * prompt again.
 */
package oms.mmc.fu.core.helper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BackPressHandlerTest {
	private int exits;

	private void back(BackPressHandler handler) {
		handler.handleKeyDownWithMessage(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK),
				"再按一次退出程序", 100);
	}

	@Test
	public void secondBackInsideTheWindowExitsAndEachNewWindowPromptsFirst() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BackPressHandler handler = new BackPressHandler(activity, new BackKeyListener() {
			@Override
			public void onKeyEvent(int keyCode, KeyEvent event) {
				exits++;
			}
		});
		for (int round = 1; round <= 3; round++) {
			ShadowToast.reset();
			back(handler);
			assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
			// Before the second press the count still equals the number of finished rounds, round
			// - 1; for example, it is 1 during round 2.
			assertEquals(round - 1, exits);
			back(handler);
			assertEquals(round, exits);
			Thread.sleep(400); // the window closes
		}
	}
}
