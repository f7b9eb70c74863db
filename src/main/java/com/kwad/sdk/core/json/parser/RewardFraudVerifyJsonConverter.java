/*
 * Converts FraudVerifyHandler.FraudVerifyData, whose single field is a nested
 * RewardFraudVerifyRespInfo.FraudDataInfo, to and from JSON. The JsonParser methods cast the model
 * and delegate to private static helpers. The nested object is parsed by FraudDataInfo itself and
 * written through JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.app.codec.runtime.ByteArrayStringDecoder;

import com.encrypted.text.decoding.StringDecoder;
import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.components.ad.reward.webview.FraudVerifyHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardFraudVerifyJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        populateFromJson((FraudVerifyHandler.FraudVerifyData) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonObject((FraudVerifyHandler.FraudVerifyData) model, json);
    }

    private static void populateFromJson(FraudVerifyHandler.FraudVerifyData fraudVerifyData, JSONObject json) {
        if (json != null) {
            // Every non-null parse makes a new FraudDataInfo and replaces the old one. If the key
            // is missing, optJSONObject returns null and that null is what its parseJson receives.
            fraudVerifyData.fraudDataInfo = new RewardFraudVerifyRespInfo.FraudDataInfo();
            fraudVerifyData.fraudDataInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 179)));
        }
    }

    private static JSONObject toJsonObject(FraudVerifyHandler.FraudVerifyData fraudVerifyData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The nested model goes through putJsonModel, not putValue, and fraudDataInfo is not
        // checked for null here.
        JsonUtils.putJsonModel(json, ByteArrayStringDecoder.decode(new byte[]{}, 18), fraudVerifyData.fraudDataInfo);
        return json;
    }
}
