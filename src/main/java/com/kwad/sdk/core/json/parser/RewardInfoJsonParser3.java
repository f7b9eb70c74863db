/*
 * Serialises the result string of RewardStatusHandler.RewardResultParams into a JSONObject and
 * reads it back, through the usual JsonParser cast-and-delegate pair.
 */
package com.kwad.sdk.core.json.parser;

import strings.runtime.decoding.internal.impl.PlaceholderStub;

import com.stringcodec.core.impl.StringDecoder;
import com.kwad.components.ad.reward.extrareward.RewardStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardInfoJsonParser3 implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((RewardStatusHandler.RewardResultParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RewardStatusHandler.RewardResultParams) jsonModel, jSONObject);
    }

    /**
     * A null or empty result adds no key. The given object is filled in place and returned, and
     * only a null argument causes a new object to be created.
     */
    private static JSONObject writeFields(RewardStatusHandler.RewardResultParams rewardResultParams, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        if (rewardResultParams.result != null && !rewardResultParams.result.equals("")) {
            JsonUtils.putValue(jSONObject2, PlaceholderStub.decode(new byte[]{}, 16), rewardResultParams.result);
        }
        return jSONObject2;
    }

    /**
     * A null object leaves result untouched. Otherwise result is always non-null afterwards:
     * optString yields an empty string for a missing key, and the text "null" from a JSON null is
     * turned into an empty string too.
     */
    private static void readFields(RewardStatusHandler.RewardResultParams rewardResultParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardResultParams.result = jSONObject.optString(StringDecoder.decode(new byte[]{}, 225));
        if (JSONObject.NULL.toString().equals(rewardResultParams.result)) {
            rewardResultParams.result = "";
        }
    }
}
