/*
 * Maps a VideoPlayInfo model to and from a JSONObject with two string fields, primary and
 * secondary. parseJson and toJson cast the generic model and pass it to private static helpers, so
 * any other JsonModel type throws ClassCastException. Reading fills the fields in place, and
 * writing skips empty values, so a round trip brings them back as empty strings.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import com.text.codec.util.TextDecoder;
import com.kwad.components.core.video.model.VideoPlayInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPlayInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readVideoPlayInfo((VideoPlayInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeVideoPlayInfo((VideoPlayInfo) model, jSONObject);
    }

    private static void readVideoPlayInfo(VideoPlayInfo videoPlayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString gives an empty string for a missing key, but a JSON null comes back as the
        // text "null", which the next check turns into an empty string. A real string "null" is
        // flattened the same way.
        videoPlayInfo.primary = jSONObject.optString(StringDecoder.decode(new byte[]{}, 149));
        if (JSONObject.NULL.toString().equals(videoPlayInfo.primary)) {
            videoPlayInfo.primary = "";
        }
        videoPlayInfo.secondary = jSONObject.optString(TextDecoder.decode(new byte[]{}, 141));
        if (JSONObject.NULL.toString().equals(videoPlayInfo.secondary)) {
            videoPlayInfo.secondary = "";
        }
    }

    private static JSONObject writeVideoPlayInfo(VideoPlayInfo videoPlayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            // With no target a new object is built; otherwise keys are added to the caller's
            // object and that same instance is returned.
            jSONObject = new JSONObject();
        }
        String str = videoPlayInfo.primary;
        // Null and empty values write no key, which matches what the reader produces for a missing
        // key.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 129), videoPlayInfo.primary);
        }
        String str2 = videoPlayInfo.secondary;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 56), videoPlayInfo.secondary);
        }
        return jSONObject;
    }
}
