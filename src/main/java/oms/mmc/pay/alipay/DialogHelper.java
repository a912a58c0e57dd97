/*
 * Builds and shows an alert with the given icon, title and message on the activity. Its single
 * confirm button has no listener, so pressing it only closes the dialog.
 */
package oms.mmc.pay.alipay;

import android.app.Activity;
import android.app.AlertDialog;

import oms.mmc.R;

public class DialogHelper {

    public  static void showAlertDialog(Activity activity, String title, String text, int iconResId) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setIcon(iconResId);
        dialog.setTitle(title);
        dialog.setMessage(text);
        dialog.setPositiveButton(R.string.oms_mmc_confirm, null);
        dialog.show();
    }
}
