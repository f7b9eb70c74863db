/*
 * Maps content-provider calls onto the SDK database adapter, using pieces of the URI path to
 * choose the action and the table. Each method rejects a null URI or an empty path, splits the
 * path on a decoded separator and reads fixed indexes. Query, delete and update need index 2 to
 * match an operation name and take the table from index 3. Insert checks index 2 and uses index 3
 * as the table. getType needs five pieces and either runs raw SQL or drives transaction steps.
 * Requests that do not match return null or 0.
 */
package com.bytedance.sdk.openadsdk.core.multipro.provider2;

import guard.strings.bytes.codec.impl.ByteArrayStringDecoder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.cipher.text.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.core.DbManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.logging.ProviderFactory;

public class TableProvider implements ProviderFactory.ContentProviderDelegate {
    /**
     * Null until injectContext runs; getContext then falls back to the SDK's global context on
     * each call.
     */
    private Context context;

    private Context getContext() {
        return this.context == null ? com.bytedance.sdk.openadsdk.core.SdkContext.getContext() : this.context;
    }

    @Override
    public String getTableName() {
        return ByteArrayStringDecoder.decode(new byte[]{}, 216);
    }

    private boolean isInvalidUri(Uri uri) {
        return uri == null || TextUtils.isEmpty(uri.getPath());
    }

    @Override
    public void init() {

    }

    @Override
    public void injectContext(Context context) {
        this.context = context;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (isInvalidUri(uri)) return null;
        String[] splits = uri.getPath().split(StringDecoder.decode(new byte[]{}, 175));
        // Fewer than four pieces, or an operation name that does not match, yields null instead of
        // a cursor.
        if (splits != null && splits.length >= 4) {
            String operation = splits[2];
            String table = splits[3];
            if (StringDecoder.decode(new byte[]{}, 228).equals(operation)) {
                // groupBy and having are passed as null, so only projection, selection, arguments
                // and sort order reach the database.
                return DbManager.get(getContext()).getDbAdapter().query(table, projection, selection, selectionArgs, null, null, sortOrder);
            }
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int result = 0;
        if (isInvalidUri(uri)) return result;
        String[] splits = uri.getPath().split(ByteArrayStringDecoder.decode(new byte[]{}, 158));
        if (splits != null && splits.length >= 4) {
            String operation = splits[2];
            String table = splits[3];
            // When the operation name does not match, 0 is returned, as with a short path.
            if (StringDecoder.decode(new byte[]{}, 214).equals(operation)) {
                return DbManager.get(getContext()).getDbAdapter().delete(table, selection, selectionArgs);
            }
        }
        return result;
    }

    @Override
    public String getType(Uri uri) {
        if (isInvalidUri(uri)) return null;
        String[] splits = uri.getPath().split(ByteArrayStringDecoder.decode(new byte[]{}, 134));
        // Index 2 must be the command name, and index 4 picks one of four actions; any other value
        // does nothing.
        if (splits != null && splits.length >= 5) {
            String cmd = splits[2];
            String operation = splits[4];

            if (StringDecoder.decode(new byte[]{}, 42).equals(cmd)) {
                if (StringDecoder.decode(new byte[]{}, 140).equals(operation)) {
                    // getQueryParameter already decodes the value once, and Uri.decode is applied
                    // again before execution, so the SQL string is decoded twice.
                    String sql = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 110));
                    if (TextUtils.isEmpty(sql)) {
                        return null;
                    }
                    DbManager.get(getContext()).getDbAdapter().execSql(Uri.decode(sql));
                } else if (ByteArrayStringDecoder.decode(new byte[]{}, 58).equals(operation)) {
                    // The begin, successful and end steps arrive as separate requests; this code
                    // does not check their order, so the client must send begin, then successful,
                    // then end.
                    DbManager.get(getContext()).getDbAdapter().beginTransaction();
                } else if (ByteArrayStringDecoder.decode(new byte[]{}, 161).equals(operation)) {
                    DbManager.get(getContext()).getDbAdapter().setTransactionSuccessful();
                } else if (StringDecoder.decode(new byte[]{}, 248).equals(operation)) {
                    DbManager.get(getContext()).getDbAdapter().endTransaction();
                }
            }

        }
        // Every branch returns null, so a client learns nothing about whether the SQL or
        // transaction step succeeded.
        return null;
    }


    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (isInvalidUri(uri)) return null;
        String[] splits = uri.getPath().split(StringDecoder.decode(new byte[]{}, 95));
        if (splits != null && splits.length >= 4) {
            String cmd = splits[2];
            String operation = splits[3];
            // Unlike the other methods, insert sends the piece at index 3 straight to the adapter
            // as the table name, and the nullColumnHack is null.
            if (StringDecoder.decode(new byte[]{}, 37).equals(cmd)) {
                DbManager.get(getContext()).getDbAdapter().insert(operation, null, values);
            }
        }
        // The adapter's result is dropped and null is always returned, which is why the client
        // side also discards it.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        if (isInvalidUri(uri)) return count;
        String[] splits = uri.getPath().split(StringDecoder.decode(new byte[]{}, 136));
        if (splits != null && splits.length >= 4) {
            String operation = splits[2];
            String table = splits[3];
            if (ByteArrayStringDecoder.decode(new byte[]{}, 140)
                    .equals(operation)) {
                // The changed-row count from the adapter is passed back; a short path or an
                // unmatched operation leaves 0.
                return DbManager.get(getContext()).getDbAdapter().update(table, values, selection, selectionArgs);
            }
        }
        return count;
    }
}
