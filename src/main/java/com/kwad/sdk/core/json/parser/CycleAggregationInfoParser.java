/*
 * Reads and writes an AdGlobalConfigInfo.CycleAggregationInfo, a boolean switch and an int
 * interval, through a JSONObject. On write it keeps only values that differ from what optBoolean
 * and optInt return for a missing key.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.text.decode.core.StringDecoder;

import com.stringprotect.text.cipher.StringCipher;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CycleAggregationInfoParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdGlobalConfigInfo.CycleAggregationInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdGlobalConfigInfo.CycleAggregationInfo) jsonModel, jSONObject);
    }

    private static void readFields(AdGlobalConfigInfo.CycleAggregationInfo cycleAggregationInfo, JSONObject jSONObject) {
        // A null source leaves both fields unchanged.
        if (jSONObject == null) {
            return;
        }
        // optBoolean gives false when the key is absent or its value is not a boolean.
        cycleAggregationInfo.cycleAggregationSwitch = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 75));
        cycleAggregationInfo.cycleAggregationInterval = jSONObject.optInt(StringCipher.decrypt(new byte[]{}, 21));
    }

    private static JSONObject writeFields(AdGlobalConfigInfo.CycleAggregationInfo cycleAggregationInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A null target is replaced by a new object, which is returned.
            jSONObject = new JSONObject();
        }
        // false and 0 are skipped, so a switch that is off with interval 0 gives an empty object
        // that reads back the same.
        if (cycleAggregationInfo.cycleAggregationSwitch) {
            JsonUtils.putValue(jSONObject, StringCipher.decrypt(new byte[]{}, 98), cycleAggregationInfo.cycleAggregationSwitch);
        }
        if (cycleAggregationInfo.cycleAggregationInterval != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 112), cycleAggregationInfo.cycleAggregationInterval);
        }
        return jSONObject;
    }
}
