/*
 * Converts a TkWebViewState's ready flag and integer type to and from a JSONObject, with the
 * JsonParser entry points casting the model and delegating to private helpers.
 */
package com.kwad.sdk.core.json.parser;

import shield.strings.runtime.codec.impl.StringDecoder;

import com.guard.text.decode.TextDecoder;
import com.kwad.components.core.webview.tachikoma.model.TkWebViewState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaStateJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readStateFields((TkWebViewState) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeStateFields((TkWebViewState) jsonModel, json);
    }

    private static void readStateFields(TkWebViewState tkWebViewState, JSONObject json) {
        if (json == null) {
            return;
        }
        // Both fields are overwritten on each non-null read: a missing key gives ready false and
        // type 0.
        tkWebViewState.ready = json.optBoolean(StringDecoder.decode(new byte[]{}, 179));
        tkWebViewState.type = json.optInt(StringDecoder.decode(new byte[]{}, 68));
    }

    private static JSONObject writeStateFields(TkWebViewState tkWebViewState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true and nonzero values are written, so a state with ready false and type 0 yields
        // the given object unchanged, or a new empty one.
        boolean ready = tkWebViewState.ready;
        if (ready) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 34), ready);
        }
        int type = tkWebViewState.type;
        if (type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 137), type);
        }
        return json;
    }
}
