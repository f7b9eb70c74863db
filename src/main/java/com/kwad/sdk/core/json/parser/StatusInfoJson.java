/*
 * Reads and writes the single integer status of a JsStatusInfo as org.json, with parseJson and
 * toJson casting the model and delegating to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import encoded.keys.support.bytes.codec.ByteArrayStringDecoder;

import com.encoded.strings.runtime.StringDecoder;
import com.kwad.components.core.webview.jshandler.StatusHandler.JsStatusInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StatusInfoJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseStatus((JsStatusInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toStatusJson((JsStatusInfo) model, jSONObject);
    }

    /**
     * A null object leaves status unchanged, and a missing or unconvertible key sets it to 0.
     */
    private static void parseStatus(JsStatusInfo jsStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsStatusInfo.status = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 244));
    }

    private static JSONObject toStatusJson(JsStatusInfo jsStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero status is omitted, and parsing maps a missing key back to 0, so the value
        // survives a round trip. For example, status 3 is written and read back as 3.
        if (jsStatusInfo.status != 0) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 99), jsStatusInfo.status);
        }
        return jSONObject;
    }
}
