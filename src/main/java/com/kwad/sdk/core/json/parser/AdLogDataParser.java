/*
 * Converts an ad-log data record, with status, detail text, error code, data type and retry count,
 * between the model and JSON. Status, detail and error code use the zero-or-empty defaults of
 * optInt and optString and are omitted on write when they hold those defaults. Data type and retry
 * count instead read with explicit fallbacks parsed from decoded strings and are always written,
 * so their zero values survive a round trip.
 */
package com.kwad.sdk.core.json.parser;

import obfuscation.strings.bytes.codec.text.StringDecoder;

import com.obfuscation.strings.text.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.adlog.report2.AdLogDataInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdLogDataParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseDataInfo((AdLogDataInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeDataInfo((AdLogDataInfo) jsonModel, jSONObject);
    }

    private static void parseDataInfo(AdLogDataInfo adLogDataInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adLogDataInfo.status = jSONObject.optInt(TextDecoder.decode(new byte[]{}, 200));
        adLogDataInfo.detail = jSONObject.optString(TextDecoder.decode(new byte[]{}, 33));
        // A JSON null would otherwise arrive as the text "null"; it becomes empty so the write
        // step skips it.
        if (JSONObject.NULL.toString().equals(adLogDataInfo.detail)) {
            adLogDataInfo.detail = "";
        }
        adLogDataInfo.errorCode = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 189));
        // An absent data type or retry count takes the parsed fallback rather than 0.
        adLogDataInfo.dataType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 79), new Integer(StringDecoder.decode(new byte[]{}, 74)).intValue());
        adLogDataInfo.retryCount = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 116), new Integer(TextDecoder.decode(new byte[]{}, 41)).intValue());
    }

    private static JSONObject writeDataInfo(AdLogDataInfo adLogDataInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = adLogDataInfo.status;
        // Zero is skipped because it is what optInt yields for a missing key.
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 111), i);
        }
        String str = adLogDataInfo.detail;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 244), adLogDataInfo.detail);
        }
        int i2 = adLogDataInfo.errorCode;
        if (i2 != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 134), i2);
        }
        // Always emitted, so serialised output carries these two fields even at 0.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 148), adLogDataInfo.dataType);
        JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 26), adLogDataInfo.retryCount);
        return jSONObject;
    }
}
