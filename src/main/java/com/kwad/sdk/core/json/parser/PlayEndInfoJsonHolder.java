/*
 * Converts AdStyleInfo.PlayEndInfo to and from JSON: two int fields and two nested models. Reads
 * default missing ints to 0 and always create new nested instances before delegating to their
 * parseJson. Writes skip zero ints and pass the nested models to JsonUtils.putJsonModel. The
 * JsonParser entry points only cast and delegate.
 */
package com.kwad.sdk.core.json.parser;

import textguard.runtime.internal.codec.bytes.ByteArrayStringDecoder;

import com.stringcodec.runtime.text.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayEndInfoJsonHolder
        implements JsonParser {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        readPlayEndInfo((AdStyleInfo.PlayEndInfo) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return writePlayEndInfo((AdStyleInfo.PlayEndInfo) object, json);
    }

    private static void readPlayEndInfo(
            AdStyleInfo.PlayEndInfo playEndInfo, JSONObject object) {
        if (object == null) {
            return;
        }

        // Both ints fall back to 0 when their key is missing or not numeric.
        playEndInfo.type = object.optInt(StringDecoder.decode(new byte[]{}, 128));
        playEndInfo.showLandingPage3 = object.optInt(StringDecoder.decode(new byte[]{}, 199));
        // Fresh nested instances replace old ones before parsing, and optJSONObject may supply
        // null to them.
        playEndInfo.adWebCardInfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
        playEndInfo.adWebCardInfo.parseJson(object.optJSONObject(StringDecoder.decode(new byte[]{}, 59)));
        playEndInfo.endTopToolBarInfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
        playEndInfo.endTopToolBarInfo.parseJson(object.optJSONObject(StringDecoder.decode(new byte[]{}, 136)));
    }

    private static JSONObject writePlayEndInfo(
            AdStyleInfo.PlayEndInfo playEndInfo, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }

        // Zero counts as unset for both ints; for example, showLandingPage3 = 0 produces no key at
        // all.
        if (playEndInfo.type != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 74), playEndInfo.type);
        }
        if (playEndInfo.showLandingPage3 != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 61), playEndInfo.showLandingPage3);
        }
        JsonUtils.putJsonModel(object, ByteArrayStringDecoder.decode(new byte[]{}, 120), playEndInfo.adWebCardInfo);
        JsonUtils.putJsonModel(object, StringDecoder.decode(new byte[]{}, 180), playEndInfo.endTopToolBarInfo);
        return object;
    }

}
