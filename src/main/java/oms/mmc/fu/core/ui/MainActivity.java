/*
 * Home screen that shows the home layout and wires the three top buttons to dialogs or web pages.
 * It creates the push presenter from the module provider and routes every key press through a
 * BackPressHandler that forwards keys to that presenter. FlagHolder is enabled in onCreate and
 * disabled in onDestroy, so it brackets this screen's life. The home layout's flow runs only
 * between onResume and onPause.
 */
package oms.mmc.fu.core.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckBox;

import oms.mmc.app.peach.activity.WebBrowserActivity;
import oms.mmc.util.ViewUtil;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.BackPressHandler;
import oms.mmc.fu.core.helper.FlagHolder;
import oms.mmc.fu.core.helper.FuEventTracker;
import oms.mmc.fu.core.module.pricing.PushPresenter;
import oms.mmc.fu.core.module.push.LocalPushManager;
import oms.mmc.fu.core.view.HomeLayout;
import oms.mmc.widget.LayoutDialog;

/**
 * 首页主Activity
 *
 * <p>主Activity, 在这里, 我们会显示主页面内容.</p>
 */
public class MainActivity extends FyBaseActivity implements View.OnClickListener {
    // 首页
    private HomeLayout homeLayout = null;

    // 按键相应标示
    private BackPressHandler keyHandler = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fy_activity_main);
        FlagHolder.setEnabled(true);
        // homeLayout is found here and used later by onPause and onResume, so those depend on
        // onCreate having located fy_main_view.
        homeLayout = ViewUtil.findView(this, R.id.fy_main_view);
        homeLayout.setOnMainClicklistener(new MainClickListener(this));

        //顶部按钮的初始化
        ViewUtil.setOnClickListener(this, R.id.fy_main_top_dashi, this);
        ViewUtil.setOnClickListener(this, R.id.fy_main_top_qinsuan, this);
        ViewUtil.setOnClickListener(this, R.id.fy_main_top_setting, this);

        // The module provider's result is cast to PushPresenter. Its init receives the saved state
        // so it can restore itself along with this activity.
        PushPresenter pushPresenter = (PushPresenter) getModuleProvider().create(this);
        pushPresenter.onCreate(savedInstanceState);

        //处理按键相应的初始化
        keyHandler = new BackPressHandler(this, new KeyEventForwarder(this, pushPresenter));

        // Called last, after the content, listeners, presenter and key handler are all set up.
        afterCreate();
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.fy_main_top_dashi) {// 大师
            // Master dialog: closes on an outside touch and is sized wrap-content wide and 400dp
            // high.
            LayoutDialog dialog = new LayoutDialog(this, R.style.FyQianMingDialog);
            dialog.setContentLayout(R.layout.fy_layout_main_dialog_laoshi);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, ViewUtil.dipToPx(this, 400));
            // The title gets this activity as its listener, so the same onClick also handles
            // fy_dialog_laoshi_title and opens the video page.
            ViewUtil.findViewWithClick(dialog.getContentView(), R.id.fy_dialog_laoshi_title, this);
            dialog.show();
        } else if (viewId == R.id.fy_main_top_qinsuan) {// 亲算
            FuEventTracker.logQinsuan(this);
            // Logs the event first, then opens the link resource in the in-app browser.
            WebBrowserActivity.start(this, getString(R.string.fy_main_laoshi_link));
        } else if (viewId == R.id.fy_main_top_setting) {// 设置
            LayoutDialog dialog = new LayoutDialog(this, R.style.FySettingDialog);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentLayout(R.layout.fy_layout_main_dialog_setting);
            // One listener serves all three setting rows; it dismisses this dialog before acting.
            View.OnClickListener listener = new SettingDialogClickListener(this, dialog);
            ViewUtil.findViewWithClick(dialog.getContentView(), R.id.fy_main_setting_linghit, listener);
            ViewUtil.findViewWithClick(dialog.getContentView(), R.id.fy_main_setting_rate, listener);
            ViewUtil.findViewWithClick(dialog.getContentView(), R.id.fy_main_setting_about, listener);
            CheckBox pushCheck = ViewUtil.findView(dialog.getContentView(), R.id.fy_main_dilaog_setting_push);
            // The box is checked before its listener is attached, so this initial setChecked does
            // not write the push setting back.
            pushCheck.setChecked(LocalPushManager.getInstance(this).isEnabled());
            pushCheck.setOnCheckedChangeListener(new PushCheckedListener(this));
            dialog.show();
        } else if (viewId == R.id.fy_dialog_laoshi_title) {// 视频
            // Reached only from the master dialog's title, which was wired to this activity above.
            WebBrowserActivity.start(this, getString(R.string.fy_main_laoshi_video));
        }
    }

    @Override
    protected void onDestroy() {
        // Disabled before super.onDestroy, undoing the setEnabled(true) from onCreate.
        FlagHolder.setEnabled(false);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the home layout's flow while the screen is hidden; onResume starts it again.
        homeLayout.pauseFlow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        homeLayout.startFlow();
    }

    /**
     * 按键事件处理目录
     *
     * @param keyCode 按键状态的CODE
     * @param event   按键事件
     * @return 是否跳过系统KeyCode处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key-down, not only back, goes through keyHandler, and its result is returned to
        // the system unchanged.
        return keyHandler.handleKeyDown(keyCode, event);
    }
}
