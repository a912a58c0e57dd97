package oms.mmc.pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ServiceContent back from a Parcel in the order writeToParcel wrote it: version, then
 * content.
 */
class ServiceContentCreator implements Parcelable.Creator<MMCPayController.ServiceContent> {

    @Override
    public MMCPayController.ServiceContent createFromParcel(Parcel source) {
        // Reads must follow the order writeToParcel writes in; swapping these two lines would
        // misread every parcel.
        int version = source.readInt();
        String content = source.readString();
        return new MMCPayController.ServiceContent(version, content);
    }

    @Override
    public MMCPayController.ServiceContent[] newArray(int size) {
        return new MMCPayController.ServiceContent[size];
    }
}
