/*
 * Decides from SharedPreferences whether the daily limit allows another event, and saves the
 * updated state when it does. A stored JSON entry is parsed into a DailyLimit and checked against
 * the hour gap and count taken from SdkConfig; with no stored entry, the call is recorded and
 * allowed. State is written back only when the answer is true.
 */
package com.kwad.components.core.limit;

import app.util.strings.codec.bytes.ByteArrayStringDecoder;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.util.message.MessageHelper;

import com.strdecode.core.impl.StringDecoder;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.log.Logger2;

import org.json.JSONObject;

public final class DailyLimitStore {
    public static boolean checkDailyLimit(Context context) {
        boolean z;
        // Without a context, nothing is read or stored and the answer is false.
        if (context == null) {
            return false;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, 47), 0);
        DailyLimit dailyLimit = new DailyLimit();
        if (sharedPreferences.contains(ByteArrayStringDecoder.decode(new byte[]{}, 157))) {
            String string = sharedPreferences.getString(StringDecoder.decode(new byte[]{}, 55), null);
            // An empty value skips parsing and leaves lastTimeMillis at 0, so checkLimit treats it
            // as first use and allows the call; a parse exception is only logged.
            if (!TextUtils.isEmpty(string)) {
                try {
                    dailyLimit.parseJson(new JSONObject(string));
                } catch (Exception e) {
                    Logger2.printStackTraceOnly(e);
                }
            }
            z = dailyLimit.checkLimit(SdkConfig.getLimitHours(), SdkConfig.getLimitCount());
            MessageHelper.logBooleanMessage(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 163)), z, StringDecoder.decode(new byte[]{}, 98));
        } else {
            Logger2.d(ByteArrayStringDecoder.decode(new byte[]{}, 250), StringDecoder.decode(new byte[]{}, 177));
            dailyLimit.recordShow();
            z = true;
        }
        if (z) {
            // apply() writes asynchronously; a refused call leaves the stored entry unchanged.
            sharedPreferences.edit().putString(ByteArrayStringDecoder.decode(new byte[]{}, 179), dailyLimit.toJson().toString()).apply();
        }
        return z;
    }
}
