package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import oms.mmc.R;

/**
 * The screens' top bar: holds the bar layout (back button, title, right button), by default
 * {@code oms_mmc_top_view}; setLayout puts another bar layout in its place.
 */
public class MMCTopBarView extends FrameLayout {

    public MMCTopBarView(Context context) {
        super(context);
        // The default bar. setLayout can replace it later.
        setLayout(R.layout.oms_mmc_top_view);
    }

    public MMCTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayout(R.layout.oms_mmc_top_view);
    }

    /**
     * Replaces the bar's content with the given layout.
     */
    public void setLayout(int layoutRes) {
        // Clearing first makes each call replace the bar rather than stack a second one.
        removeAllViews();
        // Attached to this FrameLayout, so the root's layout_ attributes apply.
        LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
    }
}
