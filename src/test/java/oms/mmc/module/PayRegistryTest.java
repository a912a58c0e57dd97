/*
 * Uses PayRegistry as a factory. A class registered through registerPay is created under KEY_PAY,
 * and each create call builds a new instance bound to the activity passed in. A key with nothing
 * registered raises IllegalArgumentException, and its message names the key.
 */
package oms.mmc.module;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class PayRegistryTest {

    /**
     * An empty BaseActivity subclass serves as the class to register.
     */
    public static class Handler extends BaseActivity {
    }

    @Test
    public void createsTheRegisteredClassBoundToItsActivity() {
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        Activity second = Robolectric.buildActivity(Activity.class).create().get();
        PayRegistry registry = new PayRegistry();
        registry.registerPay(Handler.class);

        // The cast holds because create returns an instance of the class registered for the key.
        Handler a = (Handler) registry.create(PayRegistry.KEY_PAY, first);
        Handler b = (Handler) registry.create(PayRegistry.KEY_PAY, second);

        // Both the created object's activity and its context are the activity passed to create.
        assertSame(first, a.getActivity());
        assertSame(first, a.getContext());
        assertSame(second, b.getActivity());
        // Each create call yields a separate instance; nothing is cached per key.
        assertNotSame(a, b);
    }

    @Test
    public void unknownKeyFailsPlainly() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        PayRegistry registry = new PayRegistry();
        registry.registerPay(Handler.class);
        try {
            // Only the pay class is registered, so this key has nothing behind it.
            registry.create("fy_ver_price", activity);
            fail("nothing is registered under fy_ver_price");
        } catch (IllegalArgumentException e) {
            // The exception message must contain the unknown key; the message itself is also
            // passed as the assert's failure text.
            assertTrue(e.getMessage(), e.getMessage().contains("fy_ver_price"));
        }
    }
}
