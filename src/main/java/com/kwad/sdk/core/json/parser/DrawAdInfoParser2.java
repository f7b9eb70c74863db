/*
 * Converts a DrawAdInfo model to and from a JSONObject through the JsonParser interface. parseJson
 * copies eleven int, long and string fields out of the JSON, and toJson writes the same fields
 * back, skipping any that hold 0 or an empty string. Both public methods only cast the JsonModel
 * and delegate to a private static helper, so the class keeps no state of its own.
 */
package com.kwad.sdk.core.json.parser;

import protect.runtime.protect.text.text.StringDecoder;

import com.shield.strings.codec.TextDecoder;
import com.kwad.components.ad.draw.model.DrawAdInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

public final class DrawAdInfoParser2 implements JsonParser {
    /**
     * Throws ClassCastException if the model is not a DrawAdInfo; a null JSON leaves the model
     * unchanged.
     */
    @Override
    public final void parseJson(JsonModel drawAdInfo, JSONObject drawAdInfoJson) {
        readDrawAdInfo((DrawAdInfo) drawAdInfo, drawAdInfoJson);
    }

    /**
     * Fills and returns the JSON object passed in, or a new one when that argument is null.
     */
    @Override
    public final JSONObject toJson(JsonModel drawAdInfo, JSONObject drawAdInfoJson) {
        return writeDrawAdInfo((DrawAdInfo) drawAdInfo, drawAdInfoJson);
    }

    /**
     * Each field is assigned unconditionally, so a key absent from the JSON resets that field to
     * the opt default: 0 for numbers and an empty string for text.
     */
    private static void readDrawAdInfo(DrawAdInfo drawAdInfo, JSONObject drawAdInfoJson) {
        if (drawAdInfoJson == null) {
            return;
        }
        drawAdInfo.status = drawAdInfoJson.optInt(TextDecoder.decode(new byte[]{}, 56));
        drawAdInfo.methodName = drawAdInfoJson.optString(StringDecoder.decode(new byte[]{}, 63));
        // optString returns the text "null" for a JSON null value, and this check turns it into an
        // empty string so callers see no value.
        if (JSONObject.NULL.toString().equals(drawAdInfo.methodName)) {
            drawAdInfo.methodName = "";
        }
        drawAdInfo.materialType = drawAdInfoJson.optInt(TextDecoder.decode(new byte[]{}, 150));
        drawAdInfo.materialUrl = drawAdInfoJson.optString(StringDecoder.decode(new byte[]{}, 123));
        if (JSONObject.NULL.toString().equals(drawAdInfo.materialUrl)) {
            drawAdInfo.materialUrl = "";
        }
        drawAdInfo.adNum = drawAdInfoJson.optInt(TextDecoder.decode(new byte[]{}, 4));
        // The time fields are read with optLong, so values beyond the int range are kept.
        drawAdInfo.loadTime = drawAdInfoJson.optLong(StringDecoder.decode(new byte[]{}, 83));
        drawAdInfo.renderTime = drawAdInfoJson.optLong(StringDecoder.decode(new byte[]{}, 190));
        drawAdInfo.extraTime = drawAdInfoJson.optLong(StringDecoder.decode(new byte[]{}, 28));
        drawAdInfo.renderType = drawAdInfoJson.optInt(TextDecoder.decode(new byte[]{}, 9));
        drawAdInfo.extraType = drawAdInfoJson.optInt(TextDecoder.decode(new byte[]{}, 95));
        drawAdInfo.adStyle = drawAdInfoJson.optInt(StringDecoder.decode(new byte[]{}, 241));
    }

    /**
     * Writes only fields that differ from their defaults: numbers equal to 0 and strings that are
     * null or empty are left out, so an all-default model adds no keys to the object.
     */
    private static JSONObject writeDrawAdInfo(DrawAdInfo drawAdInfo, JSONObject drawAdInfoJson) {
        if (drawAdInfoJson == null) {
            drawAdInfoJson = new JSONObject();
        }

        if (drawAdInfo.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(drawAdInfoJson, StringDecoder.decode(new byte[]{}, 139), drawAdInfo.status);
        }
        // Null is checked before equals so a missing string does not throw.
        if (drawAdInfo.methodName != null && !drawAdInfo.methodName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(drawAdInfoJson, StringDecoder.decode(new byte[]{}, 53), drawAdInfo.methodName);
        }
        if (drawAdInfo.materialType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(drawAdInfoJson, TextDecoder.decode(new byte[]{}, 251), drawAdInfo.materialType);
        }
        if (drawAdInfo.materialUrl != null && !drawAdInfo.materialUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(drawAdInfoJson, TextDecoder.decode(new byte[]{}, 129), drawAdInfo.materialUrl);
        }
        if (drawAdInfo.adNum != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(drawAdInfoJson, StringDecoder.decode(new byte[]{}, 113), drawAdInfo.adNum);
        }
        // The long fields compare against 0L; for example, a loadTime of 0 is omitted while 1500
        // is written.
        if (drawAdInfo.loadTime != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(drawAdInfoJson, TextDecoder.decode(new byte[]{}, 173), drawAdInfo.loadTime);
        }
        if (drawAdInfo.renderTime != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(drawAdInfoJson, TextDecoder.decode(new byte[]{}, 201), drawAdInfo.renderTime);
        }
        if (drawAdInfo.extraTime != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(drawAdInfoJson, TextDecoder.decode(new byte[]{}, 166), drawAdInfo.extraTime);
        }
        if (drawAdInfo.renderType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(drawAdInfoJson, StringDecoder.decode(new byte[]{}, 12), drawAdInfo.renderType);
        }
        if (drawAdInfo.extraType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(drawAdInfoJson, StringDecoder.decode(new byte[]{}, 30), drawAdInfo.extraType);
        }
        if (drawAdInfo.adStyle != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(drawAdInfoJson, StringDecoder.decode(new byte[]{}, 128), drawAdInfo.adStyle);
        }

        return drawAdInfoJson;
    }
}
