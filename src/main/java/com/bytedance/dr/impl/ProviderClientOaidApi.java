/*
 * Gets an identifier by invoking a named method on a content provider through
 * ContentProviderClient.call and reading the returned Bundle. A status int of 0 means success, and
 * the id is then taken from another key. Any other status logs the provider's error text. The
 * method is only reported as supported on newer platform levels.
 */
package com.bytedance.dr.impl;

import obfuscator.runtime.strings.codec.decoder.StringDecoder;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.dr.OaidApi;
import com.obfuscator.strings.codec.TextDecoder;

/**
 * Oaid api base on ContentProviderClient
 */
public final class ProviderClientOaidApi implements OaidApi {
    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 77);
    }

    @Override
    public OaidInfo getOaid(@NonNull Context context) {
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, 48));

        try {
            // acquireContentProviderClient returns null when no provider matches the URI
            // authority, and that maps to a null result.
            ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
            if (client == null) {
                return null;
            }
            // The method is called with a null argument and null extras. The client is closed
            // right after the call, before the Bundle is read.
            Bundle result = client.call(TextDecoder.decode(new byte[]{}, 196), null, null);
            client.close();
            if (result == null) {
                return null;
            }
            // A missing status key defaults to -1 and is treated like any nonzero value. A status
            // of 0 succeeds, while 1 or an absent key takes the error branch.
            if (result.getInt(StringDecoder.decode(new byte[]{}, 249), -1) != 0) {
                String error = result.getString(StringDecoder.decode(new byte[]{}, 133));
                // A null or empty error string is not logged.
                if (!TextUtils.isEmpty(error)) {
                    LoggerImpl.global().error(1, error);
                }
            } else {
                OaidInfo oaidInfo = new OaidInfo();
                oaidInfo.id = result.getString(StringDecoder.decode(new byte[]{}, 91));
                return oaidInfo;
            }
        } catch (Exception e) {
            // Any exception from acquiring the client, making the call or reading the Bundle is
            // logged and gives null.
            LoggerImpl.global().error(1, TextDecoder.decode(new byte[]{}, 213), e);
        }
        return null;
    }

    @Override
    public boolean support(Context context) {
        // P is API 28, so only API 29 and above pass this check.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }
}
