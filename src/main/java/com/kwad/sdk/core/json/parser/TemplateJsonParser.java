/*
 * Reads and writes a TkCallRequest's templateId string through a JSONObject; parseJson and toJson
 * cast the model and delegate to private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.text.decode.TextDecoder;
import com.kwad.components.core.webview.tachikoma.model.TkCallRequest;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readTemplateFields((TkCallRequest) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeTemplateFields((TkCallRequest) jsonModel, json);
    }

    private static void readTemplateFields(TkCallRequest tkCallRequest, JSONObject json) {
        if (json == null) {
            return;
        }
        // With a non-null json the id is always reassigned: a missing key gives "", and a JSON
        // null, which optString renders as "null", is also reduced to "".
        tkCallRequest.templateId = json.optString(TextDecoder.decode(new byte[]{}, 3));
        if (JSONObject.NULL.toString().equals(tkCallRequest.templateId)) {
            tkCallRequest.templateId = "";
        }
    }

    private static JSONObject writeTemplateFields(TkCallRequest tkCallRequest, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String templateId = tkCallRequest.templateId;
        // Null or empty ids are left out. Otherwise the key is added to the supplied object, or to
        // a new one, which is then returned.
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 126), tkCallRequest.templateId);
        }
        return json;
    }
}
