package oms.mmc.fu.core.ui;

import android.content.DialogInterface;

import oms.mmc.util.Logger;
import oms.mmc.fu.core.helper.FuEventTracker;
import oms.mmc.fu.core.module.order.OrderUtils;

class SaveLabelDialogListener implements DialogInterface.OnClickListener {
    final private FyLingFuActivity fuActivity;

    SaveLabelDialogListener(FyLingFuActivity fuActivity) {
        this.fuActivity = fuActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // Copies typeLingFu's label onto the selected item and saves it under that item's fuId.
            // Only then are the screen refreshed, the dialog closed, the save tracked and payment
            // started.
            case DialogInterface.BUTTON_POSITIVE: // 保存用户签名
                //八字信息保存
                fuActivity.selectedLingFu.userLabel = fuActivity.typeLingFu.userLabel;
                OrderUtils.updateLabel(fuActivity, fuActivity.selectedLingFu, fuActivity.selectedLingFu.fuId);
                //界面更新
                fuActivity.lingFuLayout.refreshCentre();
                // 关闭签名编辑窗口
                fuActivity.qianmingDialog.dismiss();
                // 打点统计
                FuEventTracker.logFillInfo(fuActivity);
                // 自动支付: the next step of the talisman, as its status button offers it
                fuActivity.onClick(fuActivity.statusImage);
                Logger.e("[qianming] label= "+fuActivity.selectedLingFu.userLabel.toJson().toString());
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                break;
        }
    }
}
