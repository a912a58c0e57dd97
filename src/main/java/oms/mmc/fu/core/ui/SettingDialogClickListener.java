/*
 * Handles the three rows of the settings dialog. Each click first dismisses that dialog, then
 * opens the developer page, the rating page, or an about dialog built here.
 */
package oms.mmc.fu.core.ui;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import oms.mmc.util.ShareUtil;
import oms.mmc.util.ViewUtil;
import oms.mmc.fu.core.R;
import oms.mmc.widget.LayoutDialog;

class SettingDialogClickListener implements View.OnClickListener {
    private final MainActivity mainActivity;
    private final LayoutDialog dialog;

    SettingDialogClickListener(MainActivity mainActivity, LayoutDialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before the id check, so a click on any view closes the settings dialog, even
        // one that matches no row.
        dialog.dismiss();
        int id = view.getId();
        if (id == R.id.fy_main_setting_linghit) {
            ShareUtil.openDeveloperPage(mainActivity);
        } else if (id == R.id.fy_main_setting_rate) {
            ShareUtil.openRatePage(mainActivity);
        } else if (id == R.id.fy_main_setting_about) {
            // About dialog: GongXiao style, closes on an outside touch, and shows the
            // fy_main_setting_about_content text.
            LayoutDialog aboutDialog = new LayoutDialog(mainActivity, R.style.FyGongXiaoDialog);
            aboutDialog.setCanceledOnTouchOutside(true);
            aboutDialog.setContentLayout(R.layout.fy_layout_main_dialog_about);
            TextView contentTV = ViewUtil.findView(aboutDialog.getContentView(), R.id.fy_dialog_about_content);
            contentTV.setText(R.string.fy_main_setting_about_content);
            // Sets the window to wrap-content width and 400dp height after the content is set and
            // before show, the same as the master dialog in MainActivity.
            aboutDialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, ViewUtil.dipToPx(mainActivity, 400));
            aboutDialog.show();
        }
    }
}
