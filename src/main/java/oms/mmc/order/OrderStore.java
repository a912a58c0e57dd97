/*
 * Keeps OrderMap objects as Java-serialized blobs next to a hash of that blob and the order's own
 * fingerprint, and returns an object only after both values check out on read. The static helpers
 * get one shared instance from getInstance and use its insert, query and delete methods, which
 * wrap OrderDbHelper's database. insertOrders instead writes straight into a transaction and
 * notifies once at the end. Queries sort by the ct column unless told otherwise and register their
 * cursors on ORDER_URI, so readers hear about later writes. buildValues and serializeOrder produce
 * exactly the columns that readOrder and deserializeOrder check.
 */
package oms.mmc.order;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.codec.HashUtil;
import oms.mmc.util.Logger;
import oms.mmc.util.StringUtil;

/**
 * Stores serialized OrderMap rows in the "ordermap" table and broadcasts changes on ORDER_URI; the
 * Uri arguments to insert/query/update/delete are only used for the returned row Uri.
 */
public class OrderStore {
    /**
     * Content Uri that serves as the key for change notifications and watched cursors, and as the
     * base of the Uri that insert returns.
     */
    public static final Uri ORDER_URI = Uri
            .parse("content://oms.mmc.database.order.provider/order");

    /**
     * Set in the constructor; getInstance also builds a new instance when it finds this null.
     */
    OrderDbHelper dbHelper = null;
    /**
     * Context whose ContentResolver sends and registers the ORDER_URI notifications.
     */
    Context appContext;
    /**
     * Shared instance, created and replaced only under the class lock in getInstance.
     */
    static OrderStore instance = null;

    /**
     * Package-private; outside this package instances come from getInstance, and the helper built
     * here is the only database handle the instance methods use.
     */
    OrderStore(Context context) {
        appContext = context;
        dbHelper = new OrderDbHelper(context);
    }

    /**
     * Builds one row with the serialized order, its hash in data_fp, the caller's fingerprint in
     * order_fp, version fixed at 1, and the two timestamps. It returns null when hashing throws;
     * insertOrder turns that into an exception and insertOrders skips the order.
     */
    public static ContentValues buildValues(String orderId, OrderMap order,
            String fingerprint, String appid, long ct, long ut) {
        ContentValues values = new ContentValues();
        // The hash covers these exact bytes, so readOrder must recompute it over the blob as
        // stored for the row to pass.
        byte[] orderData = serializeOrder(order);
        String dataFingerprint;
        try {
            dataFingerprint = HashUtil.hash(orderData);
        } catch (IOException e) {
            Logger.error(e.getMessage(), e);
            return null;
        }

        values.put("order_id", orderId);
        values.put("mapdata", orderData);
        values.put("version", 1);
        values.put("data_fp", dataFingerprint);
        values.put("order_fp", fingerprint);
        values.put("appid", appid);
        values.put("ct", ct);
        values.put("ut", ut);
        return values;
    }

    /**
     * Stamps the current time into both ct and ut and takes the id, fingerprint and app id from
     * the order itself. Throws NullPointerException for a null order or when buildValues cannot
     * hash the data.
     */
    public static Uri insertOrder(Context context, OrderMap order) {
        if (order == null) {
            throw new NullPointerException("OrderMap不能为空!");
        }
        ContentValues values = buildValues(order.getOrderId(), order,
                order.getFingerPrint(), order.getAppId(),
                System.currentTimeMillis(), System.currentTimeMillis());
        if (values != null) {
            OrderStore db = getInstance(context);
            // A failed insert is not signalled here: insert still returns a Uri, ending in -1.
            return db.insert(ORDER_URI, values);
        } else {
            throw new NullPointerException("OrderMap数据异常!");
        }
    }

    /**
     * Returns, in ct order, every row for the app id that passes readOrder's checks. Rows that
     * fail are dropped without error, so the list can be shorter than the row count. It is empty,
     * never null, when nothing matches.
     */
    public static List<OrderMap> queryByAppId(Context context, String appId) {
        List<OrderMap> list = new ArrayList<OrderMap>();
        OrderStore db = getInstance(context);
        Cursor cursor = db.query(ORDER_URI, null, "appid=?",
                new String[] { appId }, null);
        // A false moveToFirst means no rows; the cursor is closed here because the finally below
        // only guards the loop branch.
        if (!cursor.moveToFirst()) {
            Logger.debug("cursor 没有数据!");
            cursor.close();
        } else {
            try {
                while (!cursor.isAfterLast()) {
                    OrderMap map = readOrder(cursor);
                    if (map != null) {
                        list.add(map);
                    }
                    cursor.moveToNext();
                }
            } finally {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Two checks in order: the stored data_fp must equal a fresh hash of mapdata, then the
     * object's own fingerprint must equal the order_fp column. A null object fingerprint skips the
     * second check. Data that does not deserialize to an OrderMap gives null as well.
     */
    public static OrderMap readOrder(Cursor cursor) {
        OrderMap order = null;

        // The cursor must include mapdata, data_fp and order_fp; the null projection used by this
        // class's queries returns all columns.
        int idx = cursor.getColumnIndex("mapdata");
        byte[] data = cursor.getBlob(idx);

        idx = cursor.getColumnIndex("data_fp");
        String fp = cursor.getString(idx);

        idx = cursor.getColumnIndex("order_fp");
        String orderFp = cursor.getString(idx);

        String dataFp = null;
        try {
            dataFp = HashUtil.hash(data);
        } catch (IOException e) {
            Logger.error(e.getMessage(), e);
        }
        // A hash failure leaves dataFp null, so that row is rejected exactly like a mismatch, and
        // order stays null.
        if (StringUtil.isEmpty(fp) || StringUtil.isEmpty(dataFp)
                || !fp.equals(dataFp)) {
            Logger.warn("数据检验失败:db data:" + dataFp + "  data:" + fp);
        } else {
            order = deserializeOrder(data);
            if (null == order) {
                return null;
            }
            // Both insert paths fill order_fp from the same getFingerPrint call, so an unchanged
            // row passes this comparison.
            String mfp = order.getFingerPrint();
            if (null == mfp) {
                return order;
            } else if (mfp.equals(orderFp)) {
                return order;
            } else {
                Logger.warn("订单指纹校验失败! map fp:" + mfp + "  order fp:" + orderFp);
                return null;
            }
        }
        // Reached only when the hash check failed, so this returns null.
        return order;
    }

    /**
     * Reads a single object. A null object, a non-OrderMap object, or any stream or class-loading
     * error gives null, and errors are logged.
     */
    public static OrderMap deserializeOrder(byte[] data) {
        OrderMap map = null;
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ObjectInputStream ois;
        try {
            ois = new ObjectInputStream(bais);
            Object o = ois.readObject();
            if (null == o) {
                return null;
            }
            if (!(o instanceof OrderMap)) {
                return null;
            }
            map = (OrderMap) o;
        } catch (StreamCorruptedException e) {
            Logger.error(e.getMessage(), e);
        } catch (IOException e) {
            Logger.error(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            Logger.error(e.getMessage(), e);
        }
        return map;
    }

    /**
     * Later calls return the existing instance and do not use their context. The class lock makes
     * concurrent first calls build only one instance.
     */
    public static OrderStore getInstance(Context context) {
        synchronized (OrderStore.class) {
            if (null == instance || null == instance.dbHelper) {
                instance = new OrderStore(context);
            }
            return instance;
        }
    }

    /**
     * A null or empty list does nothing. Orders whose values cannot be built are skipped, and the
     * -1 that a failed insert returns is not checked. A single notification is sent at the end
     * even if no row was written.
     */
    public static void insertOrders(Context context, List<OrderMap> list) {
        if (null != list && !list.isEmpty()) {
            OrderStore db = getInstance(context);
            SQLiteDatabase writableDb = db.getWritableDb();
            // Rows are committed only if setTransactionSuccessful runs before endTransaction;
            // otherwise endTransaction rolls all of them back.
            writableDb.beginTransaction();
            ContentValues cv;
            for (OrderMap om : list) {
                cv = buildValues(om.getOrderId(), om, om.getFingerPrint(),
                        om.getAppId(), System.currentTimeMillis(),
                        System.currentTimeMillis());
                if (null == cv) {
                    continue;
                }
                writableDb.insert("ordermap", null, cv);
            }
            try {
                writableDb.setTransactionSuccessful();
            } catch (Exception e) {
            }
            writableDb.endTransaction();
            db.notifyChanged();
        }
    }

    /**
     * Returns null on any IOException; an OrderMap holding an unserializable field raises
     * NotSerializableException, which is an IOException, and so also gives null.
     */
    public static byte[] serializeOrder(OrderMap map) {
        byte[] data = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(map);
            // flush pushes ObjectOutputStream's internal block buffer into baos, so toByteArray
            // sees the complete stream.
            oos.flush();
            oos.close();
            data = baos.toByteArray();
        } catch (IOException e) {
            Logger.error(e.getMessage(), e);
        }
        return data;
    }

    /**
     * Same filtering and closing as queryByAppId, over the whole table.
     */
    public static List<OrderMap> queryAll(Context context) {
        List<OrderMap> list = new ArrayList<OrderMap>();
        OrderStore db = getInstance(context);
        Cursor cursor = db.query(ORDER_URI, null, null, null, null);
        if (!cursor.moveToFirst()) {
            Logger.debug("cursor 没有数据!");
            cursor.close();
        } else {
            try {
                while (!cursor.isAfterLast()) {
                    OrderMap map = readOrder(cursor);
                    if (map != null) {
                        list.add(map);
                    }
                    cursor.moveToNext();
                }
            } finally {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * The selection matches the stored order_fp column; readOrder then also requires the
     * fingerprint inside the blob to agree with it.
     */
    public static List<OrderMap> queryByFingerprint(Context context,
            String fingerprint) {
        List<OrderMap> list = new ArrayList<OrderMap>();
        OrderStore db = getInstance(context);
        Cursor cursor = db.query(ORDER_URI, null, "order_fp=?",
                new String[] { fingerprint }, null);
        if (!cursor.moveToFirst()) {
            Logger.debug("cursor 没有数据!");
            cursor.close();
        } else {
            try {
                while (!cursor.isAfterLast()) {
                    OrderMap map = readOrder(cursor);
                    if (null != map) {
                        list.add(map);
                    }
                    cursor.moveToNext();
                }
            } finally {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Reaches every observer of ORDER_URI, including cursors registered by watchCursor;
     * syncToNetwork is false.
     */
    private void notifyChanged() {
        appContext.getContentResolver().notifyChange(ORDER_URI, null, false);
    }

    /**
     * A cursor registered here is notified whenever notifyChanged runs.
     */
    private void watchCursor(Cursor cursor) {
        if (null != cursor) {
            cursor.setNotificationUri(appContext.getContentResolver(),
                    ORDER_URI);
        }
    }

    /**
     * Returns the number of rows removed; delete notifies observers only when that number is above
     * zero.
     */
    public static int deleteByFingerprint(Context context, String fingerprint) {
        OrderStore db = getInstance(context);
        int changes = db.delete(ORDER_URI, "order_fp=?",
                new String[] { fingerprint });
        return changes;
    }

    public static int deleteByAppId(Context context, String appId) {
        OrderStore db = getInstance(context);
        int changes = db.delete(ORDER_URI, "appid=?",
                new String[] { appId });
        return changes;
    }

    /**
     * Notifies only when at least one row changed. data_fp is not recomputed here, so new mapdata
     * passed without a matching data_fp makes readOrder reject the row.
     */
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int match = db.update("ordermap", values, selection,
                selectionArgs);
        if (match > 0) {
            notifyChanged();
        }
        return match;
    }

    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int match = db
                .delete("ordermap", selection, selectionArgs);
        if (match > 0) {
            notifyChanged();
        }
        return match;
    }

    /**
     * Defaults to ascending ct, the insert time. The returned cursor is open and watched, and the
     * caller must close it.
     */
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        if (sortOrder == null) {
            sortOrder = "ct";
        }
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("ordermap", projection,
                selection, selectionArgs, null, null, sortOrder);
        watchCursor(cursor);
        return cursor;
    }

    public SQLiteDatabase getWritableDb() {
        return dbHelper.getWritableDatabase();
    }

    /**
     * Notifies only when a row was written; the returned Uri appends the row id to the given uri,
     * for example ".../order/42" for row 42.
     */
    public Uri insert(Uri uri, ContentValues initialValues) {
        long rowId = -1;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        rowId = db.insert("ordermap", null, initialValues);
        if (rowId != -1) {
            notifyChanged();
        }
        return Uri.withAppendedPath(uri, String.valueOf(rowId));
    }

}
