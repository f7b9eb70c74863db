/*
 * Forwards insert, query, update, delete and a cache-clear request to a content provider through
 * the ContentResolver. Every target URI is the multi-process prefix, then a decoded suffix, then
 * the caller's path string. A null context falls back to the SDK's global context. Any exception
 * is swallowed: query then returns null, update and delete return 0, and insert and clearCache do
 * nothing.
 */
package com.bytedance.sdk.openadsdk.core.multipro.provider2;

import app.util.message.MessageHelper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.cipher.text.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessConfig;

public class ProviderClient {
    public static void insert(Context context, String sql, ContentValues values) {
        if (values == null || TextUtils.isEmpty(sql))
            return;

        try {
            ContentResolver contentResolver = getResolver(context);
            if (contentResolver != null) {
                // The Uri that insert returns is discarded, so callers cannot learn the new row's
                // location.
                contentResolver.insert(Uri.parse(getBaseUri() + sql), values);
            }
        } catch (Throwable tr) {

        }
    }

    public static Cursor query(Context context, String sql, String[] columns, String where, String[] whereValue, String groupBy, String having, String orderBy) {
        if (TextUtils.isEmpty(sql))
            return null;
        try {
            ContentResolver contentResolver = getResolver(context);
            if (contentResolver != null) {
                // The caller owns the returned cursor and must close it; null means an empty path,
                // no resolver or a failure.
                return contentResolver.query(Uri.parse(getBaseUri() + sql), columns, where, whereValue, orderBy);
            }
        } catch (Throwable tr) {

        }
        return null;
    }

    public static int update(Context context, String sql, ContentValues values, String where, String[] whereValue) {
        if (values == null || TextUtils.isEmpty(sql))
            return 0;
        // The result stays 0 when there is no resolver or the call throws, so callers cannot tell
        // a failure from zero changed rows.
        int result = 0;
        try {
            ContentResolver contentResolver = getResolver(context);
            if (contentResolver != null) {
                result = contentResolver.update(Uri.parse(getBaseUri() + sql), values, where, whereValue);
            }
        } catch (Throwable tr) {

        }
        return result;
    }

    public static int delete(Context context, String sql, String where, String[] whereValue) {
        if (TextUtils.isEmpty(sql))
            return 0;
        // The same rule applies as in update: 0 covers no resolver, a thrown exception and no
        // matching rows alike.
        int result = 0;

        try {
            ContentResolver contentResolver = getResolver(context);
            if (contentResolver != null) {
                result = contentResolver.delete(Uri.parse(getBaseUri() + sql), where, whereValue);
            }

        } catch (Throwable tr) {

        }
        return result;
    }

    private static ContentResolver getResolver(Context context) {
        ContentResolver contentResolver = null;
        try {
            // If both the given and the global context are null, the resulting exception is caught
            // and null is returned, which every caller treats as "do nothing".
            if (context == null) {
                context = SdkContext.getContext();
            }
            contentResolver = context.getContentResolver();
        } catch (Throwable e) {

        }
        return contentResolver;
    }

    private static String getBaseUri() {
        // A fresh builder is made on each call, so the base URI always reflects the current value
        // of MultiProcessConfig.uriPrefix.
        return MessageHelper.appendDecodedAndReturn(new byte[]{}, 25,
                new StringBuilder().append(MultiProcessConfig.uriPrefix));
    }

    /**
     * Sends the request as a getType call and ignores the answer; an empty name sends nothing.
     */
    public static void clearCache(Context context, String viName) {
        if (TextUtils.isEmpty(viName))
            return;
        try {
            ContentResolver contentResolver = getResolver(context);
            if (contentResolver != null) {
                StringBuilder sb = new StringBuilder();
                // Uri.encode escapes slashes and other reserved characters, so the name stays a
                // single path piece on the provider side.
                sb.append(getBaseUri()).append(StringDecoder.decode(new byte[]{}, 197))
                        .append(Uri.encode(viName));
                // the provider handles this request in its getType
                contentResolver.getType(Uri.parse(sb.toString()));
            }
        } catch (Throwable tr) {
        }
    }
}
