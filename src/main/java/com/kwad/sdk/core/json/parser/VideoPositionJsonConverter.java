/*
 * Maps the nine layout fields of WebCardVideoPositionHandler.VideoPosition to and from JSON: four
 * values read with optDouble and five read with optInt. parseJson and toJson cast the model and
 * call the static readFields and writeFields, both of which accept a nullable JSONObject. Reading
 * overwrites every field from its key. Writing adds a key only for a field that is not zero.
 */
package com.kwad.sdk.core.json.parser;

import com.protect.text.util.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import guard.strings.runtime.decode.text.SecondaryStringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes the fields of a {@link WebCardVideoPositionHandler.VideoPosition} from and to JSON.
 */
public final class VideoPositionJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((WebCardVideoPositionHandler.VideoPosition) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((WebCardVideoPositionHandler.VideoPosition) jsonModel, jsonObject);
    }

    private static void readFields(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject jsonObject) {
        if (jsonObject != null) {
            // optDouble returns NaN for a missing or non-numeric key rather than 0, so an absent
            // ratio becomes NaN here.
            videoPosition.leftMarginRation = jsonObject.optDouble(SecondaryStringDecoder.decode(new byte[]{}, 223));
            videoPosition.topMarginRation = jsonObject.optDouble(SecondaryStringDecoder.decode(new byte[]{}, 250));
            videoPosition.widthRation = jsonObject.optDouble(SecondaryStringDecoder.decode(new byte[]{}, 163));
            videoPosition.heightWidthRation = jsonObject.optDouble(StringDecoder.decode(new byte[]{}, 72));
            // The integer fields fall back to 0 instead, and optInt truncates a fractional JSON
            // number, so 12.7 becomes 12.
            videoPosition.leftMargin = jsonObject.optInt(SecondaryStringDecoder.decode(new byte[]{}, 18));
            videoPosition.topMargin = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 213));
            videoPosition.width = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 250));
            videoPosition.height = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 241));
            videoPosition.borderRadius = jsonObject.optInt(SecondaryStringDecoder.decode(new byte[]{}, 248));
        }
    }

    private static JSONObject writeFields(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A ratio of exactly 0.0 is skipped, while a NaN ratio compares unequal to 0.0 and so
        // passes this check into putValue.
        if (videoPosition.leftMarginRation != 0.0d) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 58), videoPosition.leftMarginRation);
        }
        if (videoPosition.topMarginRation != 0.0d) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 5), videoPosition.topMarginRation);
        }
        if (videoPosition.widthRation != 0.0d) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 126), videoPosition.widthRation);
        }
        if (videoPosition.heightWidthRation != 0.0d) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 221), videoPosition.heightWidthRation);
        }
        // The integer fields follow the same rule: a zero margin or size is omitted, so a
        // leftMargin of 0 writes no key and a reader's optInt then returns 0.
        if (videoPosition.leftMargin != 0) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 207), videoPosition.leftMargin);
        }
        if (videoPosition.topMargin != 0) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 166), videoPosition.topMargin);
        }
        if (videoPosition.width != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 211), videoPosition.width);
        }
        if (videoPosition.height != 0) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 183), videoPosition.height);
        }
        // This is the last field checked; because a border radius of 0 adds no key, the returned
        // object is empty when all nine fields are zero.
        if (videoPosition.borderRadius != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 13), videoPosition.borderRadius);
        }
        return jsonObject;
    }
}
