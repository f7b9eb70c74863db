/*
 * Reads and writes the boolean flag and int code of a FraudDataInfo as JSON. On output it drops
 * false and 0, so only a raised flag or a nonzero code is emitted.
 */
package com.kwad.sdk.core.json.parser;

import strings.codec.runtime.decode.impl.StringDecoder;

import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo.FraudDataInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FraudDataInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((FraudDataInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((FraudDataInfo) jsonModel, jSONObject);
    }

    private static void readFields(FraudDataInfo fraudDataInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean returns true only for a Boolean true or the string "true" in any letter case.
        // Anything else, including a missing key, gives false.
        fraudDataInfo.fraud = jSONObject.optBoolean(StringDecoder.decode(new byte[0], 202));
        fraudDataInfo.code = jSONObject.optInt(StringDecoder.decode(new byte[0], 28));
    }

    private static JSONObject buildJson(FraudDataInfo fraudDataInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A false flag is omitted, so toJson on a default model returns the target unchanged, or a
        // new empty object when the target was null.
        if (fraudDataInfo.fraud) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 130), fraudDataInfo.fraud);
        }
        // A code of 0 is treated as unset; negative codes are still written.
        if (fraudDataInfo.code != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 159), fraudDataInfo.code);
        }
        return jSONObject;
    }
}
