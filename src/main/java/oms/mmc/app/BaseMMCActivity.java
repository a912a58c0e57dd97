package oms.mmc.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.R;
import oms.mmc.widget.MMCTopBarView;

/**
 * Base screen of the app: its content sits under a top bar (back button, title, right button)
 * that screens fill through the setupTop* hooks when they set their content view, unless they
 * turned the bar off first. The window has no system title and is full screen on request. The ad
 * switches are kept for the screens that set them; this build shows no ads.
 */
public class BaseMMCActivity extends Activity {

    /**
     * Read on every setContentView, so switching it affects only layouts set afterwards.
     */
    private boolean topBarEnabled = true;
    /**
     * Read once, in initWindowFeatures during onCreate, so later changes do nothing.
     */
    private boolean fullScreen = false;
    /** Recorded only: no bottom ad is shown. */
    private boolean adEnabled = false;
    /** Recorded only: no floating ad is shown. */
    private boolean floatAdEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs inside onCreate, before the subclass can set its content view; that order is what
        // requestWindowFeature needs.
        initWindowFeatures();
    }

    /**
     * Drops the system title (the top bar takes its place) and makes the window full screen when
     * setFullScreen(true) came first. Must run before the content view is set.
     */
    protected void initWindowFeatures() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Puts the layout under the top bar, which the hooks fill first; with the bar off, the layout
     * alone.
     */
    @Override
    public void setContentView(int layoutResID) {
        if (!topBarEnabled) {
            super.setContentView(layoutResID);
            return;
        }
        // Inflated without a parent; it becomes the whole window content further down.
        View baseView = getLayoutInflater().inflate(R.layout.oms_mmc_base_layout, null);
        MMCTopBarView topBarView = (MMCTopBarView) baseView.findViewById(R.id.oms_mmc_bottom_mmtopbarview);
        setupTopBarView(topBarView);
        Button backButton = (Button) topBarView.findViewById(R.id.oms_mmc_top_left_btn);
        // A bar layout swapped in by setupTopBarView may lack any of the three views, so each
        // lookup is checked and a missing one is skipped.
        if (backButton != null) {
            backButton.setOnClickListener(new TopBackClickListener(this));
        }
        TextView titleView = (TextView) topBarView.findViewById(R.id.oms_mmc_top_title_text);
        if (titleView != null) {
            setupTopTitle(titleView);
        }
        Button rightButton = (Button) topBarView.findViewById(R.id.oms_mmc_top_right_btn);
        if (rightButton != null) {
            setupTopRightButton(rightButton);
        }
        ViewGroup container = (ViewGroup) baseView.findViewById(R.id.oms_mmc_base_container_layout);
        // The screen's layout is attached inside the container, under the bar.
        getLayoutInflater().inflate(layoutResID, container, true);
        // Sets the wrapped view through the View overload, which this class does not override.
        super.setContentView(baseView);
    }

    /**
     * Hook: runs first, before the bar's buttons and title are looked up (a screen may give the
     * bar another layout here).
     */
    protected void setupTopBarView(MMCTopBarView topBarView) {
    }

    /**
     * Hook: the title shows the screen's label unless a screen sets its own.
     */
    protected void setupTopTitle(TextView textView) {
        textView.setText(getTitle());
    }

    /**
     * Hook: the right button stays hidden unless a screen shows it and gives it an action.
     */
    protected void setupTopRightButton(Button button) {
        button.setVisibility(View.INVISIBLE);
    }

    /**
     * Whether the next setContentView puts the top bar above the layout.
     */
    public void setTopBarEnabled(boolean enabled) {
        topBarEnabled = enabled;
    }

    /**
     * Takes effect in onCreate, so screens call it before super.onCreate.
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setAdEnabled(boolean enabled) {
        adEnabled = enabled;
    }

    public void requestFloatAds(boolean enabled) {
        floatAdEnabled = enabled;
    }

    /**
     * Called by screens at the end of their onCreate; nothing is left to do then, as no ads are
     * shown.
     */
    protected void afterCreate() {
    }

    /**
     * The application has to be an MMCApplication, or this cast throws ClassCastException.
     */
    public MMCApplication.VersionManager getVersionManager() {
        return ((MMCApplication) getApplication()).getVersionManager();
    }

    public MMCApplication.ModuleProvider getModuleProvider() {
        return ((MMCApplication) getApplication()).getModuleProvider();
    }

    /**
     * Screens return themselves, so screen code can use the same getActivity and getContext calls
     * as a presenter.
     */
    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }
}
