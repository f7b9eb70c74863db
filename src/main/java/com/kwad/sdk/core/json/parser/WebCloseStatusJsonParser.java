/*
 * Serializes a WebCloseStatus, which holds a boolean flag and an integer close type, to and from
 * JSON. parseJson and toJson cast the generic model and pass it to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import com.text.codec.util.TextDecoder;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebCloseStatusJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readWebCloseStatus((WebCloseStatus) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeWebCloseStatus((WebCloseStatus) model, jSONObject);
    }

    private static void readWebCloseStatus(WebCloseStatus webCloseStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean gives false for a missing key and also accepts the strings "true" and "false"
        // in any case. optInt gives 0 when the key is absent.
        webCloseStatus.interactSuccess = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 1));
        webCloseStatus.closeType = jSONObject.optInt(TextDecoder.decode(new byte[]{}, 80));
    }

    private static JSONObject writeWebCloseStatus(WebCloseStatus webCloseStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only true and nonzero values are written, so a default status produces no keys and reads
        // back as false and 0.
        if (webCloseStatus.interactSuccess) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 188), webCloseStatus.interactSuccess);
        }
        if (webCloseStatus.closeType != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 219), webCloseStatus.closeType);
        }
        return jSONObject;
    }
}
