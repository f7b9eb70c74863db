/*
 * Maps an ad-log status record of nine fields to and from JSON: integer status, error, retry,
 * duration, page type and page status values, a message string, a long timestamp and an enabled
 * flag. Every field is read with the plain opt default (0, empty or false), and every field is
 * written only when it differs from that default, so toJson emits a sparse object. A null target
 * on write gets a fresh object, while a null source on read changes nothing.
 */
package com.kwad.sdk.core.json.parser;

import obfuscation.strings.bytes.codec.text.StringDecoder;

import com.obfuscation.strings.text.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.adlog.report2.AdLogStatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdLogStatusParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseStatusInfo((AdLogStatusInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeStatusInfo((AdLogStatusInfo) jsonModel, jSONObject);
    }

    private static void parseStatusInfo(AdLogStatusInfo adLogStatusInfo, JSONObject jSONObject) {
        // A null source keeps all nine fields as they were.
        if (jSONObject == null) {
            return;
        }
        adLogStatusInfo.status = jSONObject.optInt(TextDecoder.decode(new byte[]{}, 164));
        adLogStatusInfo.errorCode = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 103));
        adLogStatusInfo.retryCount = jSONObject.optInt(TextDecoder.decode(new byte[]{}, 85));
        adLogStatusInfo.duration = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 126));
        adLogStatusInfo.message = jSONObject.optString(StringDecoder.decode(new byte[]{}, 71));
        // Converts a JSON null message, which optString returns as "null", to empty so it is not
        // written back as text.
        if (JSONObject.NULL.toString().equals(adLogStatusInfo.message)) {
            adLogStatusInfo.message = "";
        }
        adLogStatusInfo.pageType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 64));
        adLogStatusInfo.pageStatus = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 66));
        // Read as a long so values beyond the int range are kept whole.
        adLogStatusInfo.timestamp = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 61));
        adLogStatusInfo.enabled = jSONObject.optBoolean(TextDecoder.decode(new byte[]{}, 147));
    }

    private static JSONObject writeStatusInfo(AdLogStatusInfo adLogStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each non-zero check mirrors optInt's default, so a field left at 0 never produces a key.
        int i = adLogStatusInfo.status;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 32), i);
        }
        int i2 = adLogStatusInfo.errorCode;
        if (i2 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 6), i2);
        }
        int i3 = adLogStatusInfo.retryCount;
        if (i3 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 29), i3);
        }
        int i4 = adLogStatusInfo.duration;
        if (i4 != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 189), i4);
        }
        String str = adLogStatusInfo.message;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 43), adLogStatusInfo.message);
        }
        int i5 = adLogStatusInfo.pageType;
        if (i5 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 242), i5);
        }
        int i6 = adLogStatusInfo.pageStatus;
        if (i6 != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 247), i6);
        }
        long j = adLogStatusInfo.timestamp;
        // A timestamp of 0 is treated as unset and omitted.
        if (j != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 206), j);
        }
        boolean z = adLogStatusInfo.enabled;
        // Only true is written; a missing key reads back as false.
        if (z) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 220), z);
        }
        return jSONObject;
    }
}
