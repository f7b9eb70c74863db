/*
 * Static entry points that check their arguments, reach the DbManager singleton's executor through
 * the given Context and forward each call inside a catch of Throwable. Errors the executor
 * rethrows inside a transaction, and the NullPointerException from a null executor, end here as 0,
 * null or a silent return, so callers get defaults rather than exceptions.
 */
package com.bytedance.sdk.component.storage;

import app.util.text.codec.bytes.StringDecoder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;

import java.util.List;

public class DbOperations {
    public static int delete(Context context, String tableName, String whereClause, String[] whereArgs, RequestContext requestContext) {
        if (TextUtils.isEmpty(tableName)) {
            return 0;
        }
        try {
            return DbManager.getInstance(context)
                    .getExecutor()
                    .delete(requestContext, tableName, whereClause, whereArgs);
        }catch (Throwable e){
            return 0;
        }
    }

    /**
     * The executor's row id, -1 on failure, is discarded, so a failed insert is invisible to the
     * caller.
     */
    public static void insert(Context context, String tableName, ContentValues values, RequestContext requestContext) {
        if ((values == null) || TextUtils.isEmpty(tableName)) {
            return;
        }
        try {
            DbManager.getInstance(context)
                    .getExecutor()
                    .insert(requestContext, tableName, null, values);
        }catch (Throwable e){

        }
    }

    /**
     * Null comes back for an empty table name or a thrown error, while a swallowed query failure
     * yields an EmptyCursor, so check for null before using the result.
     */
    public static Cursor query(Context context, String tableName, String[] projection, String selection, String[] selectionArgs, String groupBy, String having, String sortOrder, RequestContext requestContext) {
        if (TextUtils.isEmpty(tableName)) {
            return null;
        }
        try {
            return DbManager.getInstance(context)
                    .getExecutor()
                    .query(requestContext, tableName, projection, selection, selectionArgs, null, null, sortOrder);
        }catch (Throwable e){
            return null;
        }

    }

    public static int update(Context context, String tableName, ContentValues values, String whereClause, String[] whereArgs, RequestContext requestContext) {
        if ((values == null) || TextUtils.isEmpty(tableName)) {
            return 0;
        }
        try {
            return DbManager.getInstance(context)
                    .getExecutor()
                    .update(requestContext, tableName, values, whereClause, whereArgs);
        }catch (Throwable e){
            return 0;
        }

    }

    /**
     * Empty input and success each return a fixed decoded string; the decoded prefix plus the
     * exception message appears only when the executor throws, that is inside a transaction or
     * with a null executor.
     */
    public static String execute(Context context, String sql, RequestContext requestContext) {
        if (TextUtils.isEmpty(sql)) {
            return StringDecoder.decode(new byte[]{}, 75);
        }
        try {
            // The SQL is URI-decoded first, so "DELETE%20FROM%20t" runs as "DELETE FROM t".
            DbManager.getInstance(context)
                    .getExecutor()
                    .execSql(requestContext, Uri.decode(sql));
            return StringDecoder.decode(new byte[]{}, 222);
        }catch (Throwable e){
            StringBuilder sb = new StringBuilder(com.guard.text.codec.StringDecoder.decode(new byte[]{}, 11));
            sb.append(e.getMessage());
            return sb.toString();
        }
    }

    /**
     * A null list or empty table name returns before the database is touched; null items inside
     * the list are skipped by the executor.
     */
    public static void insert(Context context, String tableName, List<Request2> values, RequestContext requestContext) {
        if ((values == null) || TextUtils.isEmpty(tableName)) {
            return;
        }
        try{
            DbManager.getInstance(context).getExecutor().insert(requestContext, tableName, null, values);
        }catch (Throwable e){

        }
    }
}
