/*
 * Supplies table names and a lazily opened, writable SQLite database to the event-log and report
 * components through one shared instance. getDatabase opens the database once, using
 * double-checked locking on the volatile field, and returns the same handle afterwards. The cache
 * and extension table names are null.
 */
package com.bytedance.sdk.openadsdk.core.stats;

import text.guard.text.codec.codec.TextDecoder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.shield.string.codec.StringDecoder;
import com.bytedance.sdk.component.eventlog.db.Callback2;
import com.bytedance.sdk.openadsdk.core.DbConfig;
import com.bytedance.sdk.openadsdk.core.DbManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;

public class DatabaseProvider extends com.bytedance.sdk.component.report.api.Callback2 implements Callback2 {

    /**
     * Volatile so the double-checked lock publishes a fully assigned reference to other threads.
     */
    private volatile SQLiteDatabase database;

    public static final DatabaseProvider instance = new DatabaseProvider();


    @Override
    public String getTableName() {
        return StringDecoder.decode(new byte[]{}, 4);
    }

    @Override
    public String getCacheTableName() {
        // Null means this provider declares no cache table.
        return null;
    }

    @Override
    public String getExtTableName() {
        return null;
    }

    @Override
    public String getAdEventTableName() {
        return TextDecoder.decode(new byte[]{}, 255);
    }

    @Override
    public String getLogTableName() {
        return TextDecoder.decode(new byte[]{}, 63);
    }

    @Override
    public SQLiteDatabase getDatabase(Context context) {
        // The unlocked check skips synchronization after the first open; the check inside the lock
        // stops two threads from both running helper.init.
        if(database == null){
            synchronized (DatabaseProvider.class){
                if(database == null){
                    // Uses SdkContext's context rather than the context argument.
                    DbConfig.Helper helper = DbManager.get(SdkContext.getContext()).getHelper();
                    helper.init();
                    database = helper.getWritableDb();
                }
            }
        }

        return database;
    }

    @Override
    public String getStatsTableName() {
        return StringDecoder.decode(new byte[]{}, 14);
    }
}
