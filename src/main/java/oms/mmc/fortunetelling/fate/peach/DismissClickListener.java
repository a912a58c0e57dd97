/*
 * Closes the host activity's pay dialog when the cancel button that startPay wires to it is
 * tapped.
 */
package oms.mmc.fortunetelling.fate.peach;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final PeachPayActivity host;

    DismissClickListener(PeachPayActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.dialog.dismiss();
    }
}
