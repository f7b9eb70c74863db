/*
 * Reads an identifier from a content provider by querying a URI and taking the string in a named
 * column of the first row. A missing cursor, an empty result or any exception leaves the empty
 * default, and the cursor is closed in finally.
 */
package com.kwad.sdk.core.oaid2;

import stringguard.runtime.shared.codec.bytes.ByteArrayStringDecoder;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.textcodec.runtime.support.StringDecoder;
import com.kwad.sdk.crash.utils.IoUtils;

public final class ProviderOaidFetcher {
    private Context mContext;

    public ProviderOaidFetcher(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String str = "";
        Cursor cursor = null;
        try {
            try {
                Uri parse = Uri.parse(StringDecoder.decode(new byte[]{}, 54));
                cursor = mContext.getContentResolver().query(parse, (String[]) null, (String) null, (String[]) null, (String) null);
                // A null cursor or one with no rows skips the read and returns "".
                if (cursor != null && cursor.moveToNext()) {
                    // If resolving or reading the column throws, the catch below keeps the empty
                    // default.
                    str = cursor.getString(cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 27)));
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 137)).append(str);
                }
            } catch (Exception unused) {
            }
            return str;
        } finally {
            // Runs on every path, including when query never returned a cursor, in which case null
            // is passed.
            IoUtils.closeQuietly(cursor);
        }
    }
}
