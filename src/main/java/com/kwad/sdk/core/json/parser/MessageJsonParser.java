/*
 * Maps a TkMessageInfo's single message string to and from a JSONObject; parseJson and toJson cast
 * the generic model and hand off to the two private helpers, so passing any other JsonModel type
 * fails with ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import shield.strings.runtime.codec.impl.StringDecoder;

import com.kwad.components.core.webview.tachikoma.model.TkMessageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class MessageJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readMessageFields((TkMessageInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeMessageFields((TkMessageInfo) jsonModel, json);
    }

    /**
     * A null json leaves the model untouched. A missing key gives optString's empty default, and a
     * JSON null comes back as the text "null", which is turned into "" so both cases read as
     * empty.
     */
    private static void readMessageFields(TkMessageInfo tkMessageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        tkMessageInfo.message = json.optString(StringDecoder.decode(new byte[]{}, 42));
        if (JSONObject.NULL.toString().equals(tkMessageInfo.message)) {
            tkMessageInfo.message = "";
        }
    }

    private static JSONObject writeMessageFields(TkMessageInfo tkMessageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String message = tkMessageInfo.message;
        if (message != null && !message.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 164), tkMessageInfo.message);
        }
        return json;
    }
}
