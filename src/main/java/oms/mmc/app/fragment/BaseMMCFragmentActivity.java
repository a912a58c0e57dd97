package oms.mmc.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.R;
import oms.mmc.app.MMCApplication;
import oms.mmc.app.TopBackClickListener;
import oms.mmc.module.PayRegistry;
import oms.mmc.widget.MMCTopBarView;

/**
 * Base of the screens that host fragments: the same top bar as BaseMMCActivity (back button,
 * title, right button, filled through the setupTop* hooks when the content view is set), and the
 * way to the application's pay factory.
 */
public class BaseMMCFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the subclass's setContentView. Windows reject features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Puts the layout under the top bar, which the hooks fill first.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Unlike BaseMMCActivity, there is no bar switch and no null checks here. The base layout
        // must contain the back button, title and right button.
        View baseView = getLayoutInflater().inflate(R.layout.oms_mmc_base_layout, null);
        MMCTopBarView topBarView = (MMCTopBarView) baseView.findViewById(R.id.oms_mmc_bottom_mmtopbarview);
        Button backButton = (Button) topBarView.findViewById(R.id.oms_mmc_top_left_btn);
        backButton.setOnClickListener(new TopBackClickListener(this));
        setupTopTitle((TextView) topBarView.findViewById(R.id.oms_mmc_top_title_text));
        setupTopRightButton((Button) topBarView.findViewById(R.id.oms_mmc_top_right_btn));
        ViewGroup container = (ViewGroup) baseView.findViewById(R.id.oms_mmc_base_container_layout);
        getLayoutInflater().inflate(layoutResID, container, true);
        super.setContentView(baseView);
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

    public MMCApplication getMMCApplication() {
        // Requires the application class to be MMCApplication, or the cast throws.
        return (MMCApplication) getApplication();
    }

    /**
     * The key under which the application registered its pay class.
     */
    public String getPayKey() {
        // Subclasses may override this to point at another registry key.
        return PayRegistry.KEY_PAY;
    }

    public Context getContext() {
        return this;
    }
}
