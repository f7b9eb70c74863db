/*
 * Serialises the two string fields of AdStyleInfo.PlayEndInfo.EndTopToolBarInfo, a call-button
 * description and a reward icon URL, to and from a JSONObject. parseJson and toJson cast the
 * incoming model and delegate to the private helpers below.
 */
package com.kwad.sdk.core.json.parser;

import strings.runtime.decoding.internal.impl.PlaceholderStub;

import com.stringcodec.core.impl.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class EndTopToolBarInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonModel, jSONObject);
    }

    /**
     * Each field gets a key only when it is non-null and non-empty, so an instance with both
     * fields empty leaves the target object as it was. The passed object is filled and returned,
     * or a new one when it is null.
     */
    private static JSONObject writeFields(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        if (endTopToolBarInfo.callButtonDescription != null && !endTopToolBarInfo.callButtonDescription.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 122), endTopToolBarInfo.callButtonDescription);
        }
        if (endTopToolBarInfo.rewardIconUrl != null && !endTopToolBarInfo.rewardIconUrl.equals("")) {
            JsonUtils.putValue(jSONObject2, PlaceholderStub.decode(new byte[]{}, 196), endTopToolBarInfo.rewardIconUrl);
        }
        return jSONObject2;
    }

    /**
     * With a non-null object both fields are overwritten. An absent key or a JSON null ends up as
     * an empty string, so callers can test for emptiness rather than null.
     */
    private static void readFields(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        endTopToolBarInfo.callButtonDescription = jSONObject.optString(StringDecoder.decode(new byte[]{}, 4));
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.callButtonDescription)) {
            endTopToolBarInfo.callButtonDescription = "";
        }
        endTopToolBarInfo.rewardIconUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, 131));
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.rewardIconUrl)) {
            endTopToolBarInfo.rewardIconUrl = "";
        }
    }
}
