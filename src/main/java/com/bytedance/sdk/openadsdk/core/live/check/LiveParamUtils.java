/*
 * Inspects JSON responses and parameter maps for live ad data. isNotValidLive parses the text and
 * requires one decoded section object. It then returns the negation of hasValidLiveAd, which looks
 * inside a decoded data object for a flag equal to 1 and at least one item with its own flag of 1
 * and positive int and long fields. Parse and type failures are caught and become false or 0.
 */
package com.bytedance.sdk.openadsdk.core.live.check;

import stringguard.runtime.core.decode.impl.StringDecoder;

import android.text.TextUtils;

import com.stringguard.text.codec.TextDecoder;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveParamUtils {

    private static boolean hasValidLiveAd(String response) {
        try {
            if (TextUtils.isEmpty(response)) return false;
            final JSONObject root = new JSONObject(response);
            final JSONObject dataObject = root.optJSONObject(StringDecoder.decode(new byte[]{}, 133));
            if (dataObject == null) return false;

            // optInt returns 0 when the key is missing or not numeric, so a missing flag takes the
            // false branch.
            final int flag = dataObject.optInt(StringDecoder.decode(new byte[]{}, 244));
            final JSONArray items = dataObject.optJSONArray(StringDecoder.decode(new byte[]{}, 25));

            final boolean isFlagSet = (flag == 1);
            if (isFlagSet) {
                if (items != null) {
                    for (int i = 0; i < items.length(); i++) {
                        // An element that is not an object gives null here; the resulting
                        // exception is caught below and the whole check returns false.
                        JSONObject item = items.optJSONObject(i);
                        int flagValue = item.optInt(StringDecoder.decode(new byte[]{}, 149));
                        int intValue = item.optInt(StringDecoder.decode(new byte[]{}, 129));
                        long longValue = item.optLong(TextDecoder.decode(new byte[]{}, 152));
                        // An item with flag 1, int 3 and long 1000 returns true; an int of 0 or a
                        // negative long makes the loop skip that item.
                        if (flagValue == 1 && intValue > 0 && longValue > 0) {
                            return true;
                        }
                    }
                }
                return false;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static int getIntFromMap(Map<String, Object> params) {
        int code = 0;
        try {
            // The cast unboxes an Integer. A missing key (null) or a value of another type throws,
            // and the method returns 0.
            code = (int) params.get(StringDecoder.decode(new byte[]{}, 133));
        } catch (Exception ignored) {

        }

        return code;
    }

    public static boolean isNotValidLive(String data) {
        try {
            if (TextUtils.isEmpty(data)) {
                return false;
            }
            JSONObject jsonObjectData = new JSONObject(data);
            JSONObject section = jsonObjectData.optJSONObject(StringDecoder.decode(new byte[]{}, 146));
            if (section == null) {
                return false;
            }
            // hasValidLiveAd parses the same text again. Empty data, malformed data and a missing
            // section all give false, so only a present section without a valid live ad gives
            // true.
            return !hasValidLiveAd(data);
        } catch (Exception e) {
            return false;
        }
    }
}
