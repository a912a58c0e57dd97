package oms.mmc.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import oms.mmc.action.AbstractAction;
import oms.mmc.base.PresenterHelper;
import oms.mmc.module.PayRegistry;
import oms.mmc.payment.BasePayHandler;

/**
 * The app's application: it holds the registry of the classes the app registers at start-up, and
 * the ways screens get a new instance of one, bound to themselves.
 */
public class MMCApplication extends Application {

    /**
     * The one registry behind all four factories below; each create binds the new instance to the
     * activity it is given.
     */
    private final PayRegistry payRegistry = new PayRegistry();
    private final PayFactory payFactory = new PayFactory();
    private final AppHelper appHelper = new AppHelper();
    private final VersionManager versionManager = new VersionManager();
    private final ModuleProvider moduleProvider = new ModuleProvider();

    /** The activity created or resumed last and not yet destroyed: the host of new pay handlers. */
    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // currentActivity is tracked only from here on. Activities created before this
        // registration are not seen.
        registerActivityLifecycleCallbacks(new HostTracker());
    }

    /**
     * Names the app; the package name.
     */
    public String getIdentifier() {
        return getPackageName();
    }

    public PayRegistry getPayRegistry() {
        return payRegistry;
    }

    public PayFactory getPayFactory() {
        return payFactory;
    }

    public AppHelper getAppHelper() {
        return appHelper;
    }

    public VersionManager getVersionManager() {
        return versionManager;
    }

    public ModuleProvider getModuleProvider() {
        return moduleProvider;
    }

    /**
     * Creates pay handlers for the screen being shown, which calls it from its onCreate.
     */
    public class PayFactory {
        public BasePayHandler create(String key) {
            // The host is whatever activity was created or resumed last, and it is null when none
            // is alive. Callers therefore create handlers while their own screen is current.
            return (BasePayHandler) payRegistry.create(key, currentActivity);
        }
    }

    /**
     * Creates the registered first-run action and home-screen presenter for a screen.
     */
    public class AppHelper {
        public AbstractAction createAction(Activity activity) {
            // The cast holds only if the class registered under the key has the expected type.
            // Otherwise it throws ClassCastException.
            return (AbstractAction) payRegistry.create(PayRegistry.KEY_ACTION, activity);
        }

        public PresenterHelper createPresenter(Activity activity) {
            return (PresenterHelper) payRegistry.create(PayRegistry.KEY_MAIN, activity);
        }
    }

    /**
     * Creates the class registered under a key (the talisman module's pay and price classes).
     */
    public class VersionManager {
        public Object getVersionImpl(Activity activity, String key) {
            return payRegistry.create(key, activity);
        }
    }

    /**
     * Creates the registered module of a home screen.
     */
    public class ModuleProvider {
        public PresenterHelper create(Activity activity) {
            return (PresenterHelper) payRegistry.create(PayRegistry.KEY_MODULE, activity);
        }
    }

    /**
     * Keeps currentActivity pointing at the foreground screen.
     */
    private class HostTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            currentActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Returning to an earlier screen makes it the host again.
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // A background screen destroyed after a newer one resumed leaves the newer host in
            // place.
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }
    }
}
