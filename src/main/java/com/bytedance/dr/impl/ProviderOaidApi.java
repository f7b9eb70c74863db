/*
 * Reads an identifier from a content provider when a system property marks the provider as
 * present. support runs propertyCheck, which compares one system property with an expected
 * constant. getOaid then queries a fixed content URI and takes one named column from the first
 * row. Query failures are logged, and the caller gets a Result whose oaid is null instead of an
 * exception.
 */
package com.bytedance.dr.impl;

import app.StringDecoder.app.PlaceholderStub.StringDecoder.ByteArrayStringDecoder;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemProperties;

import androidx.annotation.NonNull;

import com.text.codec.runtime.StringDecoder;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.IoUtils;
import com.bytedance.bdtracker.ArgTask;
import com.bytedance.dr.OaidApi;

/*****************************************用系统或者三方应用中的ContentProvider*****************************************/
public final class ProviderOaidApi implements OaidApi {

    /**
     * SystemProperties is not part of the public SDK, so any failure is swallowed and defaultValue
     * is returned; catching Throwable also covers linkage errors when the class or method cannot
     * be reached at runtime.
     */
    public static String getSystemProperty(String property, String defaultValue) {
        String value = defaultValue;
        try {
            value = SystemProperties.get(property, defaultValue);
        } catch (Throwable e) {
            // ignore
        }
        return value;
    }

    public static final ArgTask<Boolean> propertyCheck = new ArgTask<Boolean>() {
        @Override
        public Boolean run(Object[] args) {
            // An unset property yields the supplied default, so the check is true only when the
            // stored value equals the expected constant exactly.
            String msaInstalled = getSystemProperty(ByteArrayStringDecoder.decode(new byte[]{}, 162), ByteArrayStringDecoder.decode(new byte[]{}, 33));
            return ByteArrayStringDecoder.decode(new byte[]{}, 160).equals(msaInstalled);
        }
    };

    @Override
    public boolean support(Context context) {
        return propertyCheck.execute();
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 90);
    }

    @Override
    public Result getOaid(@NonNull Context context) {
        String oaid = null;
        Uri uri = Uri.parse(ByteArrayStringDecoder.decode(new byte[]{}, 96));
        if (uri != null) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, null, null, null, null);
                // Only the first row is read; a null cursor or an empty result leaves oaid null.
                if (null != cursor && cursor.moveToNext()) {
                    // getColumnIndex returns -1 when the named column is absent from the result.
                    oaid = cursor.getString(cursor.getColumnIndex(ByteArrayStringDecoder.decode(new byte[]{}, 244)));
                }
            } catch (Exception e) {
                LoggerImpl.global().error(1, ByteArrayStringDecoder.decode(new byte[]{}, 190), e);
            } finally {
                // Runs on every path, including after an exception, so the cursor is released
                // whether or not a row was read.
                IoUtils.closeQuietly(cursor);
            }
        }
        // A Result is returned even when the query failed, so callers receive a null oaid rather
        // than a null Result.
        Result result = new Result();
        result.oaid = oaid;
        return result;
    }

}
