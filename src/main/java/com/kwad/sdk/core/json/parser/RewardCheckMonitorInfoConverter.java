/*
 * Converts a RewardCheckMonitorInfo to and from a flat JSON object. It has four int fields (check
 * type, request status, code, environment type) and three long fields (creative id, data load
 * interval, position id). parseJson copies each key with optInt or optLong, so a missing or
 * non-numeric value becomes 0. toJson writes each field only when it is non-zero, into the object
 * given or a new one. Both public methods cast the model and throw ClassCastException for any
 * other type.
 */
package com.kwad.sdk.core.json.parser;

import protection.strings.runtime.text.decoder.StringDecoder;

import com.protection.text.codec.TextDecoder;
import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardCheckMonitorInfoConverter
implements JsonParser {
    private static void parseJsonObject(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject jSONObject) {
        // A null object returns without changing any field.
        if (jSONObject == null) {
            return;
        }
        rewardCheckMonitorInfo.checkType = jSONObject.optInt(TextDecoder.decode(new byte[]{}, 237));
        rewardCheckMonitorInfo.requestStatus = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 254));
        // optInt narrows a number with intValue, so a value outside int range wraps, while the
        // three long fields keep all 64 bits.
        rewardCheckMonitorInfo.code = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 17));
        rewardCheckMonitorInfo.creativeId = jSONObject.optLong(TextDecoder.decode(new byte[]{}, 56));
        rewardCheckMonitorInfo.dataLoadInterval = jSONObject.optLong(TextDecoder.decode(new byte[]{}, 218));
        rewardCheckMonitorInfo.posId = jSONObject.optLong(TextDecoder.decode(new byte[]{}, 68));
        rewardCheckMonitorInfo.enviType = jSONObject.optInt(TextDecoder.decode(new byte[]{}, 46));
    }

    private static JSONObject toJsonObject(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject jSONObject) {
        // The caller's object is filled in place and returned, and passing null gets a fresh
        // object.
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        }
        // Zero means unset. For example, code 0 with posId 7 writes only the position id key among
        // these two.
        if (rewardCheckMonitorInfo.checkType != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 98), rewardCheckMonitorInfo.checkType);
        }
        if (rewardCheckMonitorInfo.requestStatus != 0) {
            JsonUtils.putValue(jSONObject2, TextDecoder.decode(new byte[]{}, 217), rewardCheckMonitorInfo.requestStatus);
        }
        if (rewardCheckMonitorInfo.code != 0) {
            JsonUtils.putValue(jSONObject2, TextDecoder.decode(new byte[]{}, 10), rewardCheckMonitorInfo.code);
        }
        if (rewardCheckMonitorInfo.creativeId != 0L) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 78), rewardCheckMonitorInfo.creativeId);
        }
        if (rewardCheckMonitorInfo.dataLoadInterval != 0L) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 25), rewardCheckMonitorInfo.dataLoadInterval);
        }
        if (rewardCheckMonitorInfo.posId != 0L) {
            JsonUtils.putValue(jSONObject2, TextDecoder.decode(new byte[]{}, 130), rewardCheckMonitorInfo.posId);
        }
        if (rewardCheckMonitorInfo.enviType != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 248), rewardCheckMonitorInfo.enviType);
        }
        return jSONObject2;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJsonObject((RewardCheckMonitorInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        RewardCheckMonitorInfo rewardCheckMonitorInfo = (RewardCheckMonitorInfo) jsonModel;
        return toJsonObject(rewardCheckMonitorInfo, jSONObject);
    }
}
