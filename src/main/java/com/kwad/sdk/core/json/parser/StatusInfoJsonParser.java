/*
 * Maps an AdStatusInfo's load and download state to and from a JSONObject. parseJson and toJson
 * only cast and delegate. Keys come from decode calls, and on output every field is optional: only
 * true or non-zero values are written.
 */
package com.kwad.sdk.core.json.parser;

import text.codec.text.runtime.runtime.StringDecoder;

import com.cipher.strings.table.StringTable;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StatusInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Any JsonModel that is not an AdStatusInfo throws ClassCastException here.
        parseStatusInfo((AdStatusInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toStatusJson((AdStatusInfo) jsonModel, jSONObject);
    }

    private static void parseStatusInfo(AdStatusInfo adStatusInfo, JSONObject jSONObject) {
        // A null source keeps the model's current values.
        if (jSONObject == null) {
            return;
        }
        // Absent or unconvertible keys read as false, 0 or 0L, matching what toJson omits.
        adStatusInfo.loadFromCache = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 82));
        adStatusInfo.loadDataTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 191));
        adStatusInfo.downloadFinishTime = jSONObject.optLong(StringTable.decode(new byte[]{}, 217));
        adStatusInfo.downloadType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 160));
        adStatusInfo.downloadSize = jSONObject.optLong(StringTable.decode(new byte[]{}, 71));
        adStatusInfo.downloadStatus = jSONObject.optInt(StringTable.decode(new byte[]{}, 111));
    }

    private static JSONObject toStatusJson(AdStatusInfo adStatusInfo, JSONObject jSONObject) {
        // With no target a fresh object is created; otherwise the caller's object is filled and
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A status with all fields false or zero adds nothing. Written to a new object, it gives
        // {}, and parsing that yields the same values back.
        if (adStatusInfo.loadFromCache) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 21), adStatusInfo.loadFromCache);
        }
        if (adStatusInfo.loadDataTime != 0) {
            JsonUtils.putValue(jSONObject, StringTable.decode(new byte[]{}, 74), adStatusInfo.loadDataTime);
        }
        if (adStatusInfo.downloadFinishTime != 0) {
            JsonUtils.putValue(jSONObject, StringTable.decode(new byte[]{}, 76), adStatusInfo.downloadFinishTime);
        }
        if (adStatusInfo.downloadType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 2), adStatusInfo.downloadType);
        }
        if (adStatusInfo.downloadSize != 0) {
            JsonUtils.putValue(jSONObject, StringTable.decode(new byte[]{}, 63), adStatusInfo.downloadSize);
        }
        if (adStatusInfo.downloadStatus != 0) {
            JsonUtils.putValue(jSONObject, StringTable.decode(new byte[]{}, 200), adStatusInfo.downloadStatus);
        }
        return jSONObject;
    }
}
