/*
 * Test screen that loads a TransparentView, calls setBounds with 72 for all four values, and
 * starts the view invisible. After 2000 ms, AlphaAnimRunnable fades it in and out.
 */
package oms.mmc.fu.core.ui;

import android.os.Bundle;

import com.nineoldandroids.view.ViewHelper;

import oms.mmc.util.ViewUtil;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.view.TransparentView;

public class TestActivity extends FyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fy_activity_test);
        TransparentView view = ViewUtil.findView(this, R.id.fy_test_id);
        view.setBounds(72, 72, 72, 72);
        // Alpha 0 matches the animation's first keyframe, so the view does not show during the
        // 2-second wait.
        ViewHelper.setAlpha(view, 0);
        runDelayed(new AlphaAnimRunnable(this, view), 2000);
    }

}
