/*
 * Fills an AdPosInfo from a JSONObject and writes one back; the two public JsonParser methods cast
 * the generic model and hand it to the typed static helpers. Reading uses the org.json opt
 * getters, so absent keys fall back to zero, false or a parsed default. Writing skips fields at
 * their zero or false value, except the two fields that have a read-side default.
 */
package com.kwad.sdk.core.json.parser;

import textshield.crypto.support.strings.internal.TextDecoder;

import com.stringguard.codec.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdPosInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdPosInfoJsonConverter implements JsonParser {
    private static void parseJson(AdPosInfo adPosInfo, JSONObject json) {
        // On null input nothing is touched, so the model keeps its earlier values.
        if (json == null) {
            return;
        }
        adPosInfo.posId = json.optLong(StringDecoder.decode(new byte[]{}, 153));
        adPosInfo.adNum = json.optInt(TextDecoder.decode(new byte[]{}, 137));
        adPosInfo.enabled = json.optBoolean(TextDecoder.decode(new byte[]{}, 126));
        // The fallback is a decoded string parsed into a long, used only when the key is absent or
        // not numeric.
        adPosInfo.requestTimeout = json.optLong(TextDecoder.decode(new byte[]{}, 200), new Long(TextDecoder.decode(new byte[]{}, 43)).longValue());
        adPosInfo.adStyle = json.optInt(StringDecoder.decode(new byte[]{}, 161));
        adPosInfo.loadType = json.optInt(StringDecoder.decode(new byte[]{}, 108), new Integer(TextDecoder.decode(new byte[]{}, 50)).intValue());
    }

    private static JSONObject toJson(AdPosInfo adPosInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adPosInfo.posId != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 100), adPosInfo.posId);
        }
        if (adPosInfo.adNum != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 46), adPosInfo.adNum);
        }
        if (adPosInfo.enabled) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 201), adPosInfo.enabled);
        }
        // Written even when zero, since an omitted key would read back as the fallback rather than
        // 0; loadType below follows the same rule.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 38), adPosInfo.requestTimeout);
        if (adPosInfo.adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 136), adPosInfo.adStyle);
        }
        JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 56), adPosInfo.loadType);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdPosInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdPosInfo) model, json);
    }
}
