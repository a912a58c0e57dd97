/*
 * Starts WelcomeActivity and uses its application's PayRegistry to check that the pay, main and
 * action keys create the app's own classes, and that the guide holds three images. It then
 * advances the main looper clock to check the splash: nothing is started at 1.9 s, and by 2.1 s
 * MainActivity has been started and the welcome screen is finishing.
 */
package oms.mmc.fortunetelling.fate.peach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.app.peach.activity.WelcomeActivity;
import oms.mmc.module.PayRegistry;
import oms.mmc.viewpaper.model.GuideSettings;

/**
 * The application's registrations and the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class PeachApplicationTest {

	@Test
	public void appRegistersItsClassesAndTheSplashOpensTheMainScreenAfter2s() {
		WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
		PayRegistry registry = ((PeachApplication) welcome.getApplication()).getPayRegistry();
		assertTrue(registry.create(PayRegistry.KEY_PAY, welcome) instanceof PeachPayActivity);
		assertTrue(registry.create(PayRegistry.KEY_MAIN, welcome) instanceof PeachHomeActivity);
		assertTrue(registry.create(PayRegistry.KEY_ACTION, welcome) instanceof ViewPagerEntryActivity);
		assertEquals(3, GuideSettings.getInstance().getGuideImages().length);

		// 1900 ms stays just short of the 2 s splash delay, so no screen may have started yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(welcome).getNextStartedActivity());
		// A further 200 ms brings the clock to 2100 ms, past the delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		// The target is compared by class name, given as a string.
		assertEquals("oms.mmc.app.peach.activity.MainActivity",
				shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}
}
