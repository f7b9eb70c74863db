/*
 * Converts an AdInfo.RewardFraudVerifyInfo to and from JSON: an int advance time in milliseconds
 * and a boolean switch. When the advance-time key is missing, the default is built with new
 * Integer on every parse, which throws NumberFormatException if that text is not a number. The
 * advance time is written even when it is zero, while the switch is written only when true.
 */
package com.kwad.sdk.core.json.parser;

import protection.strings.runtime.text.decoder.StringDecoder;

import com.protection.text.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardFraudVerifyInfoConverter
implements JsonParser {
    private static void parseJsonObject(AdInfo.RewardFraudVerifyInfo rewardFraudVerifyInfo, JSONObject jSONObject) {
        // Null input leaves both fields unchanged.
        if (jSONObject == null) {
            return;
        }
        // the default value is parsed from a decoded string
        rewardFraudVerifyInfo.fraudVerifyAdvanceMs = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 27), new Integer(TextDecoder.decode(new byte[]{}, 109)).intValue());
        // optBoolean gives false for a missing key, which matches toJson leaving the switch out
        // when it is false.
        rewardFraudVerifyInfo.fraudVerifySwitch = jSONObject.optBoolean(TextDecoder.decode(new byte[]{}, 242));
    }

    private static JSONObject toJsonObject(AdInfo.RewardFraudVerifyInfo rewardFraudVerifyInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        }
        // This key is written unconditionally, so a value of 0 still appears in the output.
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 53), rewardFraudVerifyInfo.fraudVerifyAdvanceMs);
        if (rewardFraudVerifyInfo.fraudVerifySwitch) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 122), rewardFraudVerifyInfo.fraudVerifySwitch);
        }
        return jSONObject2;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJsonObject((AdInfo.RewardFraudVerifyInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdInfo.RewardFraudVerifyInfo rewardFraudVerifyInfo = (AdInfo.RewardFraudVerifyInfo) jsonModel;
        return toJsonObject(rewardFraudVerifyInfo, jSONObject);
    }
}
