/*
 * Converts DownloadProgressHandler.Request, whose one mapped field is the content string, to and
 * from a JSONObject; parseJson and toJson only cast the model and delegate to readFields and
 * writeFields.
 */
package com.kwad.sdk.core.json.parser;

import com.stringguard.text.decode.StringDecoder;
import com.kwad.components.core.webview.jshandler.DownloadProgressHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DownloadRequestParser implements JsonParser {
    private static void readFields(DownloadProgressHandler.Request request, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        request.content = jsonObject.optString(StringDecoder.decode(new byte[]{}, 164));
        // optString turns an explicit JSON null into the text "null", so that text is mapped to an
        // empty string, matching what a missing key already gives.
        if (JSONObject.NULL.toString().equals(request.content)) {
            request.content = "";
        }
    }

    private static JSONObject writeFields(DownloadProgressHandler.Request request, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null and empty content are both omitted, so reading the result back gives an empty
        // string in either case.
        if (request.content != null && !request.content.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 96), request.content);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((DownloadProgressHandler.Request) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((DownloadProgressHandler.Request) jsonModel, jsonObject);
    }
}
