/*
 * Reads an identifier from a content provider. support() first asks PackageManager whether the
 * provider authority resolves. getOaid queries a fixed URI and copies one column of the first row
 * into an OaidInfo. Any failure is logged and turned into a null result, and the cursor is closed
 * on every path.
 */
package com.bytedance.dr.impl;

import obfuscator.runtime.strings.codec.decoder.StringDecoder;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.ArgTask;
import com.bytedance.bdtracker.IoUtils;
import com.bytedance.dr.OaidApi;
import com.obfuscator.strings.codec.TextDecoder;

public final class ContentProviderOaidApi implements OaidApi {
    /**
     * The task receives the Context as args[0]. Any Throwable during the lookup counts as
     * unsupported and gives false.
     */
    public final ArgTask<Boolean> providerSupportCheck = new ArgTask<Boolean>() {
        @Override
        public Boolean compute(Object... args) {
            try {
                Context context = (Context) args[0];
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // resolveContentProvider returns null when no provider is registered for the
                    // authority. Only a non-null result makes the check true.
                    ProviderInfo providerInfo = packageManager.resolveContentProvider(
                            StringDecoder.decode(new byte[]{}, 100), 0);
                    if (providerInfo != null) {
                        return true;
                    }
                }
            } catch (Throwable throwable) {
                // treat a failed lookup as unsupported
            }
            return false;

        }
    };

    @Override
    public OaidInfo getOaid(@NonNull Context context) {
        Uri uri = Uri.parse(TextDecoder.decode(new byte[]{}, 170));
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // The query has a null projection, so all columns are returned, no selection clause,
            // one selection argument and no sort order.
            cursor = contentResolver.query(uri, null, null,
                    new String[]{TextDecoder.decode(new byte[]{}, 57)}, null);

            // A null cursor means the provider gave nothing, so control falls through to return
            // null rather than an empty OaidInfo.
            if (cursor != null) {
                OaidInfo oaidInfo = new OaidInfo();
                String oaid = null;
                // A closed cursor still yields an OaidInfo, but with a null id. Callers must
                // therefore tell a null result apart from a null id.
                if (!cursor.isClosed()) {
                    // The result of moveToFirst is ignored. On an empty cursor, getString throws,
                    // and the catch below logs the error and returns null.
                    cursor.moveToFirst();
                    int oaidColumnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 109));
                    // getColumnIndex returns -1 for a missing column, which leaves the id null.
                    if (oaidColumnIndex >= 0) {
                        oaid = cursor.getString(oaidColumnIndex);
                    }
                }
                oaidInfo.id = oaid;
                return oaidInfo;
            }
        } catch (Throwable e) {
            LoggerImpl.global().error(1, StringDecoder.decode(new byte[]{}, 184), e);
        } finally {
            // This finally block runs before the early return completes, so the cursor is closed
            // on the success path too.
            IoUtils.closeQuietly(cursor);
        }
        return null;
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 106);
    }

    @Override
    public boolean support(Context context) {
        if (context == null) {
            return false;
        }
        // A null context is rejected here because the task casts args[0] to Context.
        return providerSupportCheck.get(context);
    }
}
