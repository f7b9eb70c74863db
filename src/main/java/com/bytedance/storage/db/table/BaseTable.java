/*
 * Gives each table type a shared way to create itself and insert rows. Subclasses supply a column
 * map and a mapping from a record to ContentValues, and this class turns them into SQL.
 * EventTable's createTable runs from DbHelper.onCreate, before any insert on that table.
 */
package com.bytedance.storage.db.table;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.monitor.storage.deviceinfo.ErrorLog;
import com.bytedance.sdk.component.utils.LogUtils;
import com.textcodec.runtime.decode.TextDecoder;

import java.util.HashMap;

public abstract class BaseTable<T> {

    public final String keyColumn = StringDecoder.decode(new byte[]{}, 241);
    public final String tableName;

    public BaseTable(String tableName) {
        this.tableName = tableName;
    }

    /**
     * Does nothing when the database or record is null; insert errors are logged, not thrown, so
     * the caller cannot tell whether the row was written.
     */
    public void insert(SQLiteDatabase db, T t) {
        if (db != null && t != null) {
            try {
                db.insert(tableName, null, toValues(t));
            } catch (Exception e) {
                ErrorLog.logError(e);
            }
        }
    }

    public void createTable(SQLiteDatabase db) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(TextDecoder.decode(new byte[]{}, 234));
            builder.append(tableName);
            builder.append(StringDecoder.decode(new byte[]{}, 191));
            HashMap<String, String> columns = getColumns();
            if (columns != null) {
                // Columns are added in HashMap iteration order, which is unspecified, so their
                // order in the statement is not fixed.
                for (String key : columns.keySet()) {
                    builder.append(key);
                    builder.append(TextDecoder.decode(new byte[]{}, 239));
                    builder.append(columns.get(key));
                    builder.append(StringDecoder.decode(new byte[]{}, 126));
                }
                // Drop the trailing separator before closing the statement.
                builder.delete(builder.length() - 1, builder.length());
                // Runs only when getColumns returns a map; a null map leaves the table uncreated
                // and raises no error.
                db.execSQL(builder.append(StringDecoder.decode(new byte[]{}, 142)).toString());
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    public abstract ContentValues toValues(T t);

    public abstract HashMap<String, String> getColumns();
}
