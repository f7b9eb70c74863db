/*
 * Fetches an identifier from a content provider by invoking a named call method and reading the
 * returned Bundle. The identifier is taken only when the Bundle's status code is 0. Every
 * exception is swallowed and yields the empty string.
 */
package com.kwad.sdk.core.oaid2;

import app.guard.text.codec.core.StringDecoder;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.protect.text.util.StringDecryptor;

public final class OaidProviderReader {
    private Context mContext;

    public OaidProviderReader(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String str = "";
        try {
            Uri parse = Uri.parse(StringDecryptor.decode(new byte[]{}, 49));
            // acquireContentProviderClient returns null when no provider matches. The call below
            // then throws, and the catch turns that into the empty string.
            ContentProviderClient acquireContentProviderClient = this.mContext.getContentResolver().acquireContentProviderClient(parse);
            Bundle call = acquireContentProviderClient.call(StringDecryptor.decode(new byte[]{}, 244), null, null);
            // Closes the client once the Bundle is returned, before its fields are read.
            acquireContentProviderClient.close();
            if (call != null) {
                // A default of -1 means a Bundle without the status key is treated as a failure
                // and leaves str empty.
                int i = call.getInt(StringDecoder.decode(new byte[]{}, 0), -1);
                if (i == 0) {
                    str = call.getString(StringDecoder.decode(new byte[]{}, 67));
                }
                String string = call.getString(StringDecryptor.decode(new byte[]{}, 110));
                new StringBuilder(StringDecryptor.decode(new byte[]{}, 68)).append(str).append(StringDecryptor.decode(new byte[]{}, 195)).append(string);
            }
        } catch (Exception e) {
        }
        return str;
    }
}
