/*
 * Converts the single int rewardTime of a RewardTimeModel to and from JSON, reading it in
 * parseJson and writing it in toJson.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import stringshield.runtime.crypto.text.codec.StringCipher;

public final class RewardTimeConverter implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        com.kwad.components.core.webview.tachikoma.model.RewardTimeModel rewardModel = (com.kwad.components.core.webview.tachikoma.model.RewardTimeModel) model;
        if (json == null) {
            return;
        }
        // A missing or non-numeric value reads as 0.
        rewardModel.rewardTime = json.optInt(StringCipher.decode(new byte[]{}, 185));
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        com.kwad.components.core.webview.tachikoma.model.RewardTimeModel rewardModel = (com.kwad.components.core.webview.tachikoma.model.RewardTimeModel) model;
        JSONObject result = json == null ? new JSONObject() : json;
        int rewardTime = rewardModel.rewardTime;
        // Zero is not written, so a model with rewardTime 0 adds no key to the object, and parsing
        // that object back gives 0 again.
        if (rewardTime != 0) {
            JsonUtils.putValue(result, StringCipher.decode(new byte[]{}, 229), rewardTime);
        }
        return result;
    }
}
