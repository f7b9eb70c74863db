/*
 * Stores CacheRecord entries and refuses duplicate keys. Insert first checks hasRecord, then
 * writes through BaseTable.insert, then runs a follow-up statement on the same table. The column
 * map defines the schema that createTable builds, while toValues fills only the key and the
 * timestamp.
 */
package com.bytedance.storage.db.table;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.bytedance.monitor.storage.db.model.CacheRecord;
import com.bytedance.monitor.storage.deviceinfo.ErrorLog;
import com.textcodec.runtime.decode.TextDecoder;

import java.util.HashMap;

public class EventTable extends BaseTable<CacheRecord> {

    public EventTable() {
        // The table name is fixed, so every instance reads and writes the same table.
        super(TextDecoder.decode(new byte[]{}, 186));
    }

    @Override
    public HashMap<String, String> getColumns() {
        HashMap<String, String> columns = new HashMap<>();
        columns.put(StringDecoder.decode(new byte[]{}, 230), TextDecoder.decode(new byte[]{}, 242));
        columns.put(TextDecoder.decode(new byte[]{}, 97), StringDecoder.decode(new byte[]{}, 110));
        columns.put(StringDecoder.decode(new byte[]{}, 62), StringDecoder.decode(new byte[]{}, 137));
        columns.put(TextDecoder.decode(new byte[]{}, 80), TextDecoder.decode(new byte[]{}, 72));
        return columns;
    }

    @Override
    public ContentValues toValues(CacheRecord cacheRecord) {
        ContentValues values = new ContentValues();
        values.put(TextDecoder.decode(new byte[]{}, 71), cacheRecord.key);
        values.put(StringDecoder.decode(new byte[]{}, 7), cacheRecord.timestamp);
        return values;
    }

    @Override
    public void insert(SQLiteDatabase db, CacheRecord cacheRecord) {
        // A null record, or one whose key already matches a row, is dropped. For example, if key
        // "a" is already stored, the count is 1, hasRecord returns true, and nothing runs. A null
        // database also makes hasRecord return false; the insert is then skipped, and the
        // follow-up statement fails and is logged.
        if (cacheRecord != null && !hasRecord(db, cacheRecord.key)) {
            super.insert(db, cacheRecord);
            try {
                StringBuilder builder = new StringBuilder();
                builder.append(TextDecoder.decode(new byte[]{}, 74));
                builder.append(tableName);
                builder.append(StringDecoder.decode(new byte[]{}, 85));
                // The table name appears twice in this statement. It runs after every passed
                // duplicate check, even when the insert before it failed and was logged.
                builder.append(tableName).append(TextDecoder.decode(new byte[]{}, 136));
                db.execSQL(builder.toString());
            } catch (Exception e) {
                ErrorLog.logError(e);
            }
        }
    }

    /**
     * Counts rows that match the selection, with the key as its only argument. It returns false
     * for a null database, a null or empty key, or a failed query, so errors read as "not
     * present".
     */
    public boolean hasRecord(SQLiteDatabase db, String key) {
        if (db == null || TextUtils.isEmpty(key)) {
            return false;
        }
        int cnt = 0;
        try {
            Cursor cursor = db.query(tableName, null, StringDecoder.decode(new byte[]{}, 154), new String[]{key}, null, null, null);
            cnt = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
            ErrorLog.logError(e);
        }
        if (cnt > 0) {
            return true;
        }
        return false;
    }
}
