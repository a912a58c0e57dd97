/*
 * Shows fu groups under the tabs of a DadeTopLayout, with the list filled from LingFuDataManager.
 * The tab to open comes from the 1-based "ext_data" extra in onCreate and onNewIntent. "ext_tag" 1
 * or 2, set by LocalPushReceiver, logs a morning or evening reminder event. When getData returns
 * nothing, a reload is started, and the result arrives through onLingFuChanged while the screen is
 * resumed. A returned result with "ext_flag" true also triggers an animated refresh. Item clicks
 * navigate through FuNavigator.
 */
package oms.mmc.fu.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.List;

import oms.mmc.app.adapter.CreatorAdapter;
import oms.mmc.pay.OrderRestorer;
import oms.mmc.util.Logger;
import oms.mmc.util.ViewUtil;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.FuEventTracker;
import oms.mmc.fu.core.helper.FuNavigator;
import oms.mmc.fu.core.module.data.LingFuChangeListener;
import oms.mmc.fu.core.module.data.LingFuDataManager;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator;
import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator.LingFuWrapper;
import oms.mmc.fu.core.ui.creator.LingFuClickListener;
import oms.mmc.fu.core.view.DadeTopLayout;

public class FyChoiceActivity extends FyBaseActivity implements View.OnClickListener, LingFuChangeListener, LingFuClickListener {

    ListView listView = null;
    CreatorAdapter<LingFuWrapper> adapter = null;

    /**
     * The last snapshot from getData. onResume compares it by reference to detect data loaded
     * while paused.
     */
    List<List<LingFuWrapper>> groups = null;

    private LingFuDataManager lingFuManager = null;

    private DadeTopLayout topLayout = null;

    private AnimationSet outAnimation = null;
    AnimationSet inAnimation = null;
    /**
     * Zero-based tab index.
     */
    int selectedIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fy_activity_dadefuyun);

        ImageView image = (ImageView) ViewUtil.findView(this, R.id.fy_top_menu_image);
        image.setBackgroundResource(R.drawable.fy_selector_top_recover);

        View tv = ViewUtil.findView(this, R.id.fy_top_title_text);
        tv.setBackgroundResource(R.drawable.fy_dade_title);
        topLayout = (DadeTopLayout) ViewUtil.findView(this, R.id.fy_dadefuyun_top);

        OrderRestorer oc = OrderRestorer.create(image, "ddfy_rc");
        AsyncOrderCallback callback = new AsyncOrderCallback(this, this, oc);
        oc.setOnRestoreClickListener(new AsyncOrderClickListener(this, this, callback));
        topLayout.setOnItemSelectedListener(new ChoiceListener(this));
        // "ext_data" is 1-based, so 3 selects index 2, and a missing extra gives index 0.
        selectedIndex = getIntent().getIntExtra("ext_data", 1) - 1;

        int morningOrEvening = getIntent().getIntExtra("ext_tag", 0);

        if (morningOrEvening == 1) {
            FuEventTracker.logMorningReminder(this);
        } else if (morningOrEvening == 2) {
            FuEventTracker.logEveningReminder(this);
        }

        Logger.e("current selected =" + selectedIndex);
        ViewUtil.setOnClickListener(this, R.id.fy_top_back_image, this);
        listView = (ListView) ViewUtil.findView(this, R.id.fy_dadefuyun_listview);

        adapter = new CreatorAdapter<LingFuWrapper>(getLayoutInflater(), new DadeFuyunItemsCreator(this));

        listView.setAdapter(adapter);

        inAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.fy_dade_bottom_in);
        outAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.fy_dade_bottom_out);
        // Keeps the list in the out animation's end state after it finishes, rather than letting
        // it snap back.
        outAnimation.setFillAfter(true);

        lingFuManager = LingFuDataManager.getInstance(this);
        loadLingFuList(true);
    }

    void animateToIndex(final int index, final boolean scrollToTop) {
        // The out animation plays first; ChoiceAnimationListener receives the target index and
        // scroll flag to act on once it ends.
        outAnimation.setAnimationListener(new ChoiceAnimationListener(this, index, scrollToTop));
        listView.startAnimation(outAnimation);
    }

    /**
     * When groups are not loaded yet, this starts loading them and runs again from onLingFuChanged.
     */
    private void loadLingFuList(boolean doNotAnimate) {
        groups = lingFuManager.getData();
        if (groups != null) {
            if (doNotAnimate) {
                // At creation the tab is selected directly, with no animation.
                topLayout.setSelection(selectedIndex);
            } else {
                animateToIndex(selectedIndex, false);
            }
        } else {
            lingFuManager.reload();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fy_top_back_image) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // data is null when the finished activity returned no intent.
        if (data != null) {
            boolean changed = data.getBooleanExtra("ext_flag", false);
            if (changed) {
                Logger.e("[activity result] data changed.");
                loadLingFuList(false);
            }
        }
    }

    @Override
    public void onQingClick(View v, LingFu lingFu) {
        // The qing action opens the fu by flag, while a box click opens its detail screen.
        FuNavigator.startLingFuForFlag(this, lingFu.getType(), lingFu.getId());
    }

    @Override
    public void onBoxClick(View v, LingFu lingFu) {
        Logger.e("lingfu clicked. fu= " + lingFu);
        FuNavigator.startLingFuActivity(this, lingFu.getType(), lingFu.getId());
    }

    @Override
    public void onLingFuChanged(List<List<LingFuWrapper>> lists) {
        // The passed lists are not used; the data is read again from the manager.
        loadLingFuList(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int index = intent.getIntExtra("ext_data", 1);
        // Only a new intent without the extra keeps the current tab; one asking for tab 1 goes to
        // index 0.
        if (intent.hasExtra("ext_data")) {
            index -= 1;
            selectedIndex = index;
        }

        Logger.e("current selected= " + selectedIndex);
        topLayout.setSelection(selectedIndex);
    }

    @Override
    protected void onResume() {
        // Listens only while resumed, so loads that finish during pause do not touch the UI;
        // onPause removes it. A load that finished meanwhile is shown here.
        lingFuManager.addListener(this);
        if (groups != lingFuManager.getData()) {
            loadLingFuList(false);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        lingFuManager.removeListener(this);
        super.onPause();
    }
}
