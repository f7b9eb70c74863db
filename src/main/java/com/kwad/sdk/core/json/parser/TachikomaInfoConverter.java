/*
 * Reads and writes the single int status of a TachikomaModel from and to a JSONObject. parseJson
 * and toJson cast the model and delegate to the private helpers.
 */
package com.kwad.sdk.core.json.parser;

import stringguard.runtime.core.bytes.decoder.ByteArrayStringDecoder;

import com.kwad.components.core.webview.tachikoma.model.TachikomaModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaInfoConverter implements JsonParser {
    private static void readFromJson(TachikomaModel tKInfo, JSONObject str) {
        // A null str leaves the status unchanged.
        if (str == null) {
            return;
        }
        // A missing or non-numeric value yields 0.
        tKInfo.status = str.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 95));
    }

    private static JSONObject writeToJson(TachikomaModel tKInfo, JSONObject str) {
        if (str == null) {
            // With no target object a new one is created and returned; otherwise the caller's
            // object is written into.
            str = new JSONObject();
        }
        // A status of 0 counts as unset and is omitted, so the returned object can be empty.
        if (tKInfo.status != 0) {
            JsonUtils.putValue(str, ByteArrayStringDecoder.decode(new byte[]{}, 164), tKInfo.status);
        }
        return str;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject str) {
        readFromJson((TachikomaModel) model, str);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject str) {
        return writeToJson((TachikomaModel) model, str);
    }
}
