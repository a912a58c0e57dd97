package oms.mmc.order;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the order database oms_mmc_ordermap.dat (OrderSyncManager checks that file) with the table
 * ordermap that OrderStore reads and writes.
 */
public class OrderDbHelper extends SQLiteOpenHelper {
    /**
     * A different name opens a new, empty database, and orders in the old file are no longer read.
     */
    static final String DB_NAME = "oms_mmc_ordermap.dat";
    /**
     * onUpgrade does nothing, so raising this leaves the existing table as it is.
     */
    static final int DB_VERSION = 1;

    public OrderDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created.
        db.execSQL("CREATE TABLE ordermap (_id INTEGER PRIMARY KEY AUTOINCREMENT, order_id TEXT, "
                + "mapdata BLOB, version INTEGER, data_fp TEXT, order_fp TEXT, appid TEXT, "
                + "ct INTEGER, ut INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
