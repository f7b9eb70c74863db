/*
 * Stores CacheEntry objects in a SQL table through DbOperations, passing the engine's Context and
 * the engine itself to every call. insert and update write the same set of values: key, value,
 * validity as 1 or 0, version, the entry's data text encrypted with CipherUtils, and a constant 1.
 * delete and update pick the row through a where clause bound to the entry's key. queryAll reads
 * every row back, decrypting data only when its encrypt column is positive, and rebuilds each
 * entry from the stored JSON.
 */
package com.bytedance.sdk.component.cache.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.bytedance.sdk.component.cache.engine.IEngine;
import com.bytedance.sdk.component.storage.DbOperations;
import com.secure.strings.codec.StringDecoder;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class SqlCacheStore implements CacheStore {
    private Context context;

    private IEngine engine;

    /**
     * The engine must be non-null, since its Context is read here and kept for all later database
     * calls.
     */
    public SqlCacheStore(IEngine engine) {
        this.context = engine.getContext();
        this.engine = engine;
    }

    public static String getTableName() {
        return StringDecoder.decode(new byte[]{},
                154);
    }

    public static String getIndexName() {
        return runtime.protect.strings.codec.core.StringDecoder.decode(new byte[]{}, 173);
    }

    /**
     * The builder wraps one decoded string and turns it straight back into text, so the result
     * equals that decoded string.
     */
    public static String getCreateSql() {
        return new StringBuilder(runtime.protect.strings.codec.core.StringDecoder.decode(new byte[]{}, 188)).toString();
    }

    @Override
    public void delete(CacheEntry entry) {
        String tableName = runtime.protect.strings.codec.core.StringDecoder.decode(new byte[]{}, 150);
        String whereClause = StringDecoder.decode(new byte[]{}, 41);
        // The where clause gets exactly one argument, the entry's key, so the rows removed are the
        // ones matching that key.
        DbOperations.delete(context,tableName,whereClause,new String[]{entry.getKey()},engine);
    }

    @Override
    public void insert(CacheEntry entry) {
        ContentValues cv = new ContentValues();
        cv.put(StringDecoder.decode(new byte[]{}, 118), entry.getKey());
        cv.put(StringDecoder.decode(new byte[]{}, 66), entry.getValue());
        // The boolean is stored as an integer; queryAll turns it back into a boolean by testing
        // for a value above 0.
        cv.put(StringDecoder.decode(new byte[]{}, 171), entry.isValid() ? 1 : 0);
        cv.put(runtime.protect.strings.codec.core.StringDecoder.decode(new byte[]{}, 184), entry.getVersion());
        // Entry data must be non-null: calling toString on null throws NullPointerException before
        // anything is written.
        String finalData = entry.getData().toString();
        cv.put(StringDecoder.decode(new byte[]{}, 192), com.bytedance.sdk.component.utils.CipherUtils.encrypt(finalData));
        // The constant 1 is written with every insert, alongside the encrypted data.
        cv.put(StringDecoder.decode(new byte[]{}, 48), 1);
        DbOperations.insert(context, StringDecoder.decode(new byte[]{}, 175), cv,engine);
    }

    @Override
    public void update(CacheEntry entry) {
        // Builds the same values as insert, so an updated row has the same layout as a newly
        // inserted one.
        ContentValues cv = new ContentValues();
        cv.put(runtime.protect.strings.codec.core.StringDecoder.decode(new byte[]{}, 205), entry.getKey());
        cv.put(StringDecoder.decode(new byte[]{}, 139), entry.getValue());
        cv.put(runtime.protect.strings.codec.core.StringDecoder.decode(new byte[]{}, 183), entry.isValid() ? 1 : 0);
        cv.put(StringDecoder.decode(new byte[]{}, 201), entry.getVersion());
        String finalData = entry.getData().toString();
        cv.put(StringDecoder.decode(new byte[]{}, 24), com.bytedance.sdk.component.utils.CipherUtils.encrypt(finalData));
        cv.put(StringDecoder.decode(new byte[]{}, 136), 1);
        // As in delete, the row to change is chosen by a where clause with the entry's key as its
        // only argument.
        DbOperations.update(context,StringDecoder.decode(new byte[]{}, 225), cv, StringDecoder.decode(new byte[]{}, 203),
                new String[]{entry.getKey()},engine);
    }

    @Override
    public List<CacheEntry> queryAll() {
        List<CacheEntry> ll = new LinkedList<CacheEntry>();
        String tableName = runtime.protect.strings.codec.core.StringDecoder.decode(new byte[]{}, 83);
        // Only the table name is given, with null for every other argument; each row in the
        // returned cursor becomes one entry.
        Cursor cursor = DbOperations.query(context, tableName, null, null, null, null, null, null,engine);
        // A null cursor gives an empty list, not null.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String k = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 228)));
                    String v = cursor.getString(cursor.getColumnIndex(runtime.protect.strings.codec.core.StringDecoder.decode(new byte[]{}, 52)));
                    int i = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 126)));
                    int ver = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 76)));

                    String d = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                            249)));
                    int encrypt = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},
                            119)));
                    // Data is decrypted only when the encrypt value is positive; with 0 the stored
                    // text is parsed as it is.
                    if (encrypt > 0) {
                        d = com.bytedance.sdk.component.utils.CipherUtils.decrypt(d);
                    }
                    JSONObject data = null;
                    // If the text is not valid JSON, data stays null and the entry is still added
                    // with null data.
                    try {
                        data = new JSONObject(d);
                    } catch (Exception e) {
                    }
                    ll.add(new CacheEntry(k, v, i > 0, ver, data, encrypt));
                }
            } catch (Throwable e) {
                // the entries read so far are returned
            } finally {
                // The cursor is closed whether the loop ends normally or stops on an exception.
                cursor.close();
            }
        }

        return ll;
    }
}
