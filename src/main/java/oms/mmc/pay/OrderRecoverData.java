/*
 * Holds recovery data for one product, user and device: a data MD5 and the list of
 * OrderContentData entries, which starts empty.
 */
package oms.mmc.pay;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单恢复数据
 */
public final class OrderRecoverData {
    /**
     * 数据的MD5.
     */
    String dataMD5;
    /**
     * 产品的ID
     */
    String productId;
    /**
     * 用户名
     */
    String username;
    /**
     * 设备SN
     */
    String deviceSn;
    /**
     * 所有的服务数据
     */
    List<OrderContentData> orderContentDatas = new ArrayList<>();

    public String getDataMD5() {
        return dataMD5;
    }

    /**
     * Returns the list field itself, so changes made by the caller show up in this object.
     */
    public List<OrderContentData> getOrderContentDatas() {
        return orderContentDatas;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder(
                "OrderRecoverData [dataMD5=" + dataMD5 + ", productid=" + productId + ", username=" + username + ", devicesn=" + deviceSn
                        + ", orderContentDatas=");
        // Each entry is wrapped in braces and followed by a comma, so two entries print as
        // "orderContentDatas={...},{...},]" and none as "orderContentDatas=]".
        for (OrderContentData contentData : orderContentDatas) {
            buff.append("{").append(contentData.toString()).append("},");
        }

        return buff.append("]").toString();
    }

}
