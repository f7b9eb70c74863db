/*
 * Converts a DrawMaterialInfo model to and from JSON. parseJson reads a status, a material type, a
 * material URL and a load duration, and toJson writes them back while leaving out any that are 0
 * or empty. The public methods cast the JsonModel and hand off to private static helpers, and no
 * state is kept between calls.
 */
package com.kwad.sdk.core.json.parser;

import protect.runtime.protect.text.text.StringDecoder;

import com.shield.strings.codec.TextDecoder;
import com.kwad.components.ad.draw.model.DrawMaterialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

public final class DrawMaterialInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel drawAdInfo, JSONObject drawAdInfoJson) {
        readDrawMaterialInfo((DrawMaterialInfo) drawAdInfo, drawAdInfoJson);
    }

    @Override
    public final JSONObject toJson(JsonModel drawAdInfo, JSONObject drawAdInfoJson) {
        return writeDrawMaterialInfo((DrawMaterialInfo) drawAdInfo, drawAdInfoJson);
    }

    /**
     * Returns without touching the model when the JSON is null; otherwise every field is
     * overwritten, and a missing key gives 0 or an empty string.
     */
    private static void readDrawMaterialInfo(DrawMaterialInfo drawMaterialInfo, JSONObject drawMaterialInfoJson) {
        if (drawMaterialInfoJson == null) {
            return;
        }
        drawMaterialInfo.status = drawMaterialInfoJson.optInt(StringDecoder.decode(new byte[]{}, 76));
        drawMaterialInfo.materialType = drawMaterialInfoJson.optInt(TextDecoder.decode(new byte[]{}, 243));
        drawMaterialInfo.materialUrl = drawMaterialInfoJson.optString(StringDecoder.decode(new byte[]{}, 19));
        // Maps the "null" text that optString yields for a JSON null to an empty string.
        if (JSONObject.NULL.toString().equals(drawMaterialInfo.materialUrl)) {
            drawMaterialInfo.materialUrl = "";
        }
        drawMaterialInfo.loadDuration = drawMaterialInfoJson.optLong(StringDecoder.decode(new byte[]{}, 95));
    }

    /**
     * A null target gets a fresh JSONObject; zero numbers and null or empty URLs are left out of
     * the result.
     */
    private static JSONObject writeDrawMaterialInfo(DrawMaterialInfo drawMaterialInfo, JSONObject drawMaterialInfoJson) {
        if (drawMaterialInfoJson == null) {
            drawMaterialInfoJson = new JSONObject();
        }

        if (drawMaterialInfo.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(drawMaterialInfoJson, StringDecoder.decode(new byte[]{}, 125), drawMaterialInfo.status);
        }
        if (drawMaterialInfo.materialType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(drawMaterialInfoJson, StringDecoder.decode(new byte[]{}, 19), drawMaterialInfo.materialType);
        }
        if (drawMaterialInfo.materialUrl != null && !drawMaterialInfo.materialUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(drawMaterialInfoJson, StringDecoder.decode(new byte[]{}, 114), drawMaterialInfo.materialUrl);
        }
        if (drawMaterialInfo.loadDuration != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(drawMaterialInfoJson, TextDecoder.decode(new byte[]{}, 213), drawMaterialInfo.loadDuration);
        }

        return drawMaterialInfoJson;
    }
}
