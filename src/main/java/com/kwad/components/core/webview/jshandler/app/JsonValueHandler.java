/*
 * Turns a JSON string into one string value for BaseValueHandler by parsing it into ParsedData and
 * returning its data field; getKey supplies the name this handler answers to.
 */
package com.kwad.components.core.webview.jshandler.app;

import androidx.annotation.NonNull;

import com.encrypted.strings.util.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.jshandler.BaseValueHandler;
import com.kwad.sdk.core.response.model.JsonModel;

import org.json.JSONObject;

/**
 * JSON value parsing handler
 */
public final class JsonValueHandler extends BaseValueHandler {

    @KsJson
    public static class ParsedData extends JsonModel {
        public String data;
    }

    @Override
    public String extractValue(String jsonData) {
        // Any failure, such as malformed JSON, is swallowed and yields null, so callers must treat
        // null as no value.
        try {
            ParsedData jsonModel = new ParsedData();
            jsonModel.parseJson(new JSONObject(jsonData));
            return jsonModel.data;
        } catch (Throwable e) {
        }
        return null;
    }

    @NonNull
    @Override
    public String getKey() {
        return StringDecoder.decode(new byte[]{}, 115);
    }
}
