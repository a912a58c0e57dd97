/*
 * Holds one service record of an order: its id, the order's ordersn, the server id, service type,
 * import type, purchase time and its ServiceContent. The fields are package-private, so only code
 * in oms.mmc.pay can set them. Only server id, import type and service content have public
 * getters.
 */
package oms.mmc.pay;

/**
 * 订单里的单个服务数据
 */
@SuppressWarnings("unused")
public final class OrderContentData {

    /**
     * id
     */
    String id;
    /**
     * order的ordersn
     */
    String ordersn;
    /**
     * 属于哪个Server
     */
    String serverId;
    /**
     * 服务类型
     */
    String serviceType;
    /**
     * 激活服务的来源
     */
    String importType;
    /**
     * 什么时间购买的
     */
    long orderTime;
    /**
     * 服务内容.
     */
    MMCPayController.ServiceContent serviceContent;

    public String getServerId() {
        return serverId;
    }

    public String getImportType() {
        return importType;
    }

    public MMCPayController.ServiceContent getServiceContent() {
        return serviceContent;
    }

    @Override
    public String toString() {
        return "OrderContentData [id=" + id + ", ordersn=" + ordersn + ", serverid=" + serverId
                + ", serviceType=" + serviceType + ", importType=" + importType + ", orderTime=" + orderTime + ", serviceContent="
                + serviceContent + "]";
    }


}
