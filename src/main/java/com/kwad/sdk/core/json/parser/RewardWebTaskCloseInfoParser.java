/*
 * Maps an AdMatrixInfo.RewardWebTaskCloseInfo to and from JSON through readFields and writeFields,
 * which parseJson and toJson call after casting the model. Only two fields are handled, a template
 * id and a card-type int, and writing leaves each one out while it holds its empty value.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.internal.codec.primary.StringDecoder;

import com.stringprotect.codec.secondary.SecondaryStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class RewardWebTaskCloseInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdMatrixInfo.RewardWebTaskCloseInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdMatrixInfo.RewardWebTaskCloseInfo) model, json);
    }

    private static void readFields(AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo, JSONObject json) {
        // Null input returns without changing the model.
        if (json == null) {
            return;
        }
        rewardWebTaskCloseInfo.templateId = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 109));
        // A JSON null comes back from optString as the text "null", which is stored as an empty
        // string instead.
        if (JSONObject.NULL.toString().equals(rewardWebTaskCloseInfo.templateId)) {
            rewardWebTaskCloseInfo.templateId = "";
        }
        // No default is given, so a missing or non-numeric value becomes 0.
        rewardWebTaskCloseInfo.webConfirmCardType = json.optInt(StringDecoder.decode(new byte[]{}, 45));
    }

    private static JSONObject writeFields(AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String templateId = rewardWebTaskCloseInfo.templateId;
        // This is the same test the other writers use, phrased as a negation: the id is put only
        // when it is non-null and non-empty.
        if (!(templateId == null || templateId.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 179), rewardWebTaskCloseInfo.templateId);
        }
        // 0 is what a missing key reads as, so a value of 0 is not written.
        if (rewardWebTaskCloseInfo.webConfirmCardType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 39), rewardWebTaskCloseInfo.webConfirmCardType);
        }
        return json;
    }
}
