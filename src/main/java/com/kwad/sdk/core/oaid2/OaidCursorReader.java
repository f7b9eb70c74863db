/*
 * Fetches an identifier by querying a content provider URI and taking a string column from the
 * first row of the cursor it returns. getOAID owns the cursor and closes it after reading. A
 * thrown error leaves the result as the empty string.
 */
package com.kwad.sdk.core.oaid2;

import app.guard.text.codec.core.StringDecoder;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.kwad.sdk.crash.utils.IoUtils;
import com.protect.text.util.StringDecryptor;

public final class OaidCursorReader {
    private Context mContext;

    public OaidCursorReader(Context context) {
        this.mContext = context;
    }

    /**
     * Gives the empty string for a null or closed cursor. Only the first row is looked at.
     */
    private static String readOaidFromCursor(Cursor cursor) {
        String str = "";
        if (cursor != null && !cursor.isClosed()) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(StringDecryptor.decode(new byte[]{}, 17));
            // getColumnIndex returns -1 for a missing column, and this test also rejects index 0.
            // A value is read only from a column at index 1 or higher.
            if (columnIndex > 0) {
                str = cursor.getString(columnIndex);
            }
            int columnIndex2 = cursor.getColumnIndex(StringDecryptor.decode(new byte[]{}, 168));
            if (columnIndex2 > 0) {
                cursor.getInt(columnIndex2);
            }
            int columnIndex3 = cursor.getColumnIndex(StringDecryptor.decode(new byte[]{}, 37));
            if (columnIndex3 > 0) {
                cursor.getLong(columnIndex3);
            }
        }
        return str;
    }

    public final String getOAID() {
        Cursor cursor = null;
        String str = "";
        try {
            Uri parse = Uri.parse(StringDecoder.decode(new byte[]{}, 174));
            // Passes no projection, selection or sort order, only one selection argument.
            cursor = this.mContext.getContentResolver().query(parse, null, null, new String[]{StringDecryptor.decode(new byte[]{}, 214)}, null);
            String readOaidFromCursor = readOaidFromCursor(cursor);
            new StringBuilder(StringDecryptor.decode(new byte[]{}, 203)).append(readOaidFromCursor);
            str = readOaidFromCursor;
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Placed after the try so that the cursor is closed even when the query or read threw. Any
        // exception from closing is ignored.
        try {
            IoUtils.closeQuietly(cursor);
        } catch (Exception e) {
        }
        return str;
    }
}
