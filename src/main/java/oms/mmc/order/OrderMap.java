package oms.mmc.order;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One paid order: the key it is filed under, the app it belongs to, its creation time and its
 * key/value data. OrderStore keeps it Java-serialized, so serialVersionUID must not change.
 */
public class OrderMap implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both the order id and the fingerprint: a person's fingerprint2 for peach orders, a time
     * stamp or pid for talisman orders.
     */
    private final String key;
    private final String appId;
    private final long createTime;
    /**
     * Stored with the map through serialization; the put methods add only Integer and String
     * values.
     */
    private final HashMap<String, Object> data = new HashMap<String, Object>();

    private OrderMap(String key, String appId) {
        this.key = key;
        this.appId = appId;
        // Set when the map is built, not when it is saved.
        this.createTime = System.currentTimeMillis();
    }

    public static OrderMap newInstance(String key, String appId) {
        return new OrderMap(key, appId);
    }

    public void putInt(String name, int value) {
        data.put(name, value);
    }

    public void putString(String name, String value) {
        data.put(name, value);
    }

    /**
     * 0 when the key is absent.
     */
    public int getInt(String name) {
        Object value = data.get(name);
        // Also returns 0 when the name holds a String value.
        return value instanceof Integer ? (Integer) value : 0;
    }

    public String getString(String name) {
        return getString(name, null);
    }

    public String getString(String name, String def) {
        Object value = data.get(name);
        // Any value comes back as its toString(), so an int reads as its decimal text.
        return value != null ? value.toString() : def;
    }

    public String getOrderId() {
        return key;
    }

    /**
     * Returns the same key as getOrderId.
     */
    public String getFingerPrint() {
        return key;
    }

    public String getAppId() {
        return appId;
    }

    public long getCreateTime() {
        return createTime;
    }
}
