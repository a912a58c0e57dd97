/*
 * Handles the confirm button of the pay dialog. It reads which radio option is checked and builds
 * a share text from the person's name plus a string resource. It then converts the person to a
 * service content, passes all of it to PeachPayActivity.startPayment, and closes the dialog.
 */
package oms.mmc.fortunetelling.fate.peach;

import android.view.View;
import android.widget.RadioGroup;

import oms.mmc.app.peach.sync.OrderState;
import oms.mmc.app.peach.sync.PeachPayBase;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.user.PersonMap;
import oms.mmc.util.ShareUtil;

class PayOptionClickListener implements View.OnClickListener {
    final PeachPayActivity host;
    final RadioGroup group;
    final OrderState product;

    PayOptionClickListener(PeachPayActivity host, RadioGroup group, OrderState product) {
        this.host = host;
        this.group = group;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // Only the first radio button gives true. Any other choice, or no choice at all (id -1),
        // gives false.
        boolean isVip = group.getCheckedRadioButtonId() == R.id.fy_peach_pay_dialog_radio0;
        PersonMap p = product.getPerson();
        String name = new StringBuilder().append(p.getName()).append("_").append(host.getActivity().getString(R.string.peach_item_sheepyear)).toString();
        String shareUrl = ShareUtil.format(host.getActivity(), null, name);
        ServiceContent svcontent = PeachPayBase.toServiceContent(p);
        host.startPayment(host.getActivity(), product, isVip, OrderState.buyItems[0], shareUrl, svcontent, PeachPayBase.prices[0]);
        host.dialog.dismiss();
    }
}
