/*
 * Maps the three string fields of AdInfo.SmallAppJumpInfo to and from a JSONObject. The JsonParser
 * methods cast the model and call applyJson or buildJson. Parsing stores "" for a missing key, a
 * JSON null or the text "null". Serializing writes a field only when it is non-null and non-empty,
 * so a model with all fields empty adds no keys.
 */
package com.kwad.sdk.core.json.parser;

import strguard.runtime.shield.crypto.codec.StringDecryptor;

import com.textguard.core.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class SmallAppJumpInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        applyJson((AdInfo.SmallAppJumpInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdInfo.SmallAppJumpInfo) jsonModel, json);
    }

    /**
     * A null json returns without touching the model; otherwise all three fields are replaced with
     * non-null strings.
     */
    private static void applyJson(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString yields the text "null" for a JSON null
        smallAppJumpInfo.smallAppJumpUrl = json.optString(StringDecoder.decode(new byte[]{}, 35));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.smallAppJumpUrl)) {
            smallAppJumpInfo.smallAppJumpUrl = "";
        }
        smallAppJumpInfo.originId = json.optString(StringDecoder.decode(new byte[]{}, 196));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.originId)) {
            smallAppJumpInfo.originId = "";
        }
        smallAppJumpInfo.mediaSmallAppId = json.optString(StringDecryptor.decrypt(new byte[]{}, 19));
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.mediaSmallAppId)) {
            smallAppJumpInfo.mediaSmallAppId = "";
        }
    }

    /**
     * Adds keys to the passed object, or to a new one when json is null, and returns that same
     * object so it can be nested or reused by the caller.
     */
    private static JSONObject buildJson(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String smallAppJumpUrl = smallAppJumpInfo.smallAppJumpUrl;
        // Because null and "" are skipped, a model with only originId set adds just one key.
        if (smallAppJumpUrl != null && !smallAppJumpUrl.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 16), smallAppJumpInfo.smallAppJumpUrl);
        }
        String originId = smallAppJumpInfo.originId;
        if (originId != null && !originId.equals("")) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 202), smallAppJumpInfo.originId);
        }
        String mediaSmallAppId = smallAppJumpInfo.mediaSmallAppId;
        if (mediaSmallAppId != null && !mediaSmallAppId.equals("")) {
            JsonHelper.putValue(json, StringDecryptor.decrypt(new byte[]{}, 113), smallAppJumpInfo.mediaSmallAppId);
        }
        return json;
    }
}
