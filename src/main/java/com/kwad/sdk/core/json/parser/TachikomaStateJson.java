/*
 * Reads and writes the single enabled flag of a TkEventResponse; parseJson and toJson cast the
 * model and delegate to readFrom and writeTo.
 */
package com.kwad.sdk.core.json.parser;

import com.shield.text.codec.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TkEventResponse;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class TachikomaStateJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((TkEventResponse) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((TkEventResponse) model, json);
    }

    private static void readFrom(TkEventResponse tkEventResponse, JSONObject json) {
        if (json != null) {
            // optBoolean gives false for a missing key, and org.json also accepts the strings
            // "true" and "false" here.
            tkEventResponse.enabled = json.optBoolean(StringDecoder.decode(new byte[]{}, 229));
        }
    }

    private static JSONObject writeTo(TkEventResponse tkEventResponse, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written, since an absent key already reads back as false.
        if (tkEventResponse.enabled) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 111), tkEventResponse.enabled);
        }
        return json;
    }
}
