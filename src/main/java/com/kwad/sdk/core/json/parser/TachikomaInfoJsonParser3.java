/*
 * Maps the single versionCode field of a TachikomaInfo5 model to and from a JSONObject. parseJson
 * and toJson cast the generic model and hand it to the static readFields and writeFields.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

import stringcodec.runtime.support.bytes.decoder.ByteArrayStringDecoder;

public final class TachikomaInfoJsonParser3 implements JsonParser {

    /**
     * Throws ClassCastException if model is not a TachikomaInfo5.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((com.kwad.components.core.webview.tachikoma.model.TachikomaInfo5) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((com.kwad.components.core.webview.tachikoma.model.TachikomaInfo5) model, json);
    }

    private static void readFields(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo5 tachikomaInfo5, JSONObject json) {
        // A null object leaves the model untouched rather than resetting versionCode.
        if (json == null) {
            return;
        }
        // The fallback is parsed from a decoded string with new Integer on every call, even when
        // the key is present; a non-numeric string would throw NumberFormatException here.
        tachikomaInfo5.versionCode = json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 2), new Integer(ByteArrayStringDecoder.decode(new byte[]{}, 181)));
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo5 tachikomaInfo5, JSONObject json) {
        // Writes into the caller's object when one is given, so its existing keys stay and the
        // same instance is returned.
        JSONObject result = json == null ? new JSONObject() : json;
        // Written even when 0, since readFields gives the decoded fallback, not 0, for an absent
        // key.
        com.kwad.sdk.utils.JsonHelper.putValue(result, ByteArrayStringDecoder.decode(new byte[]{}, 164), tachikomaInfo5.versionCode);
        return result;
    }
}
