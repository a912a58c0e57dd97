package oms.mmc.module;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import oms.mmc.base.BasePresenter;

/**
 * The classes an app registers at start-up under a key: its pay handler, its home-screen
 * presenter, its first-run action, the home module and the talisman module's pay and price
 * classes. Screens get a new instance, bound to themselves, through create.
 */
public class PayRegistry {

    public static final String KEY_PAY = "pay";
    public static final String KEY_MAIN = "main";
    public static final String KEY_ACTION = "action";
    public static final String KEY_MODULE = "module";

    /**
     * Holds classes, not instances, so every create call builds a fresh instance.
     */
    private final Map<String, Class<?>> classes = new HashMap<String, Class<?>>();

    /**
     * A later registration under the same key replaces the earlier one.
     */
    public void register(String key, Class<?> impl) {
        classes.put(key, impl);
    }

    public void registerPay(Class<?> impl) {
        register(KEY_PAY, impl);
    }

    public void registerMain(Class<?> impl) {
        register(KEY_MAIN, impl);
    }

    public void registerAction(Class<?> impl) {
        register(KEY_ACTION, impl);
    }

    /**
     * A new instance of the class registered under key (a BasePresenter with a public no-argument
     * constructor), bound to host.
     *
     * @throws IllegalArgumentException when nothing is registered under key
     */
    public Object create(String key, Activity host) {
        // Only an exact key matches. An unknown key throws below.
        Class<?> impl = classes.get(key);
        if (impl == null) {
            throw new IllegalArgumentException("No class registered under \"" + key + "\"");
        }
        BasePresenter instance;
        try {
            // A class that is not a BasePresenter fails this cast with ClassCastException. An
            // abstract class or a missing public no-argument constructor becomes
            // IllegalStateException.
            instance = (BasePresenter) impl.newInstance();
        } catch (InstantiationException e) {
            throw new IllegalStateException("Cannot create " + impl.getName(), e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot create " + impl.getName(), e);
        }
        // The instance is bound before it is returned, so callers always get one that is already
        // attached to host.
        instance.attachHost(host);
        return instance;
    }
}
