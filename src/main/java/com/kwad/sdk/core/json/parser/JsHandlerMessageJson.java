/*
 * Carries the single message string of a MessageHandler.JsHandlerMessage to and from JSON, with
 * parseJson and toJson casting the model and delegating to readFrom and writeTo.
 */
package com.kwad.sdk.core.json.parser;

import guard.strings.codec.text.decode.TextCipher;

import com.shield.text.codec.StringDecoder;
import com.kwad.components.core.webview.jshandler.MessageHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class JsHandlerMessageJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((MessageHandler.JsHandlerMessage) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((MessageHandler.JsHandlerMessage) model, json);
    }

    private static void readFrom(MessageHandler.JsHandlerMessage jsHandlerMessage, JSONObject json) {
        if (json != null) {
            // optString returns "" for a missing key and the text "null" for a JSON null, which
            // the next check also turns into "".
            jsHandlerMessage.message = json.optString(TextCipher.decrypt(new byte[]{}, 254));
            if (JSONObject.NULL.toString().equals(jsHandlerMessage.message)) {
                jsHandlerMessage.message = "";
            }
        }
    }

    private static JSONObject writeTo(MessageHandler.JsHandlerMessage jsHandlerMessage, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // An empty or null message writes no key, so an empty message and a missing one both read
        // back as "".
        if (!(jsHandlerMessage.message == null || jsHandlerMessage.message.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 78), jsHandlerMessage.message);
        }
        return json;
    }
}
