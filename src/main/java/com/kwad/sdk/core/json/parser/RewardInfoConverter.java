/*
 * Converts a RewardInfo's long value and int status to and from a JSON object. Missing keys parse
 * to 0, and toJson leaves out any field equal to 0, writing into the given object or into a new
 * one when that is null.
 */
package com.kwad.sdk.core.json.parser;

import protection.strings.runtime.text.decoder.StringDecoder;

import com.kwad.components.ad.reward.model.RewardInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardInfoConverter
implements JsonParser {
    private static void parseJsonObject(RewardInfo pieceInfo, JSONObject jSONObject) {
        // Null input leaves both fields as they were.
        if (jSONObject == null) {
            return;
        }
        pieceInfo.value = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 190));
        pieceInfo.status = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 211));
    }

    private static JSONObject toJsonObject(RewardInfo pieceInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        }
        // For example, value 0 with status 2 writes only the status key.
        if (pieceInfo.value != 0L) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 153), pieceInfo.value);
        }
        if (pieceInfo.status != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 97), pieceInfo.status);
        }
        return jSONObject2;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any model that is not a RewardInfo.
        parseJsonObject((RewardInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        RewardInfo rewardInfo = (RewardInfo) jsonModel;
        return toJsonObject(rewardInfo, jSONObject);
    }
}
