/*
 * Copies the four corner values of a video-position corner model between a JSONObject and the
 * model's double fields, in both directions. The JsonParser methods cast the generic model to the
 * corner model and delegate to private static helpers, so any other model type throws
 * ClassCastException. Each key is produced by a decoder call at the point of use.
 */
package com.kwad.sdk.core.json.parser;

import app.text.runtime.codec.strings.StringDecoder;

import com.support.text.codec.ByteStringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CornerModelJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) model, json);
    }

    private static void parse(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel cornerModel, JSONObject json) {
        // A null object leaves all four fields untouched. Otherwise each field is overwritten, and
        // optDouble yields NaN for an absent or non-numeric key, so a corner can end up NaN rather
        // than 0.0.
        if (json != null) {
            cornerModel.topLeft = json.optDouble(ByteStringDecoder.decodeBytes(new byte[]{}, 27));
            cornerModel.topRight = json.optDouble(ByteStringDecoder.decodeBytes(new byte[]{}, 97));
            cornerModel.bottomRight = json.optDouble(ByteStringDecoder.decodeBytes(new byte[]{}, 12));
            cornerModel.bottomLeft = json.optDouble(ByteStringDecoder.decodeBytes(new byte[]{}, 212));
        }
    }

    private static JSONObject toJson(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel cornerModel, JSONObject json) {
        // A non-null argument is filled in place and returned, so its existing keys survive. Null
        // gets a fresh object.
        JSONObject result = json == null ? new JSONObject() : json;
        // Corners of exactly 0.0 are left out. NaN still passes, because NaN != 0.0 is true.
        if (cornerModel.topLeft != 0.0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 190), cornerModel.topLeft);
        }
        if (cornerModel.topRight != 0.0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 150), cornerModel.topRight);
        }
        if (cornerModel.bottomRight != 0.0) {
            JsonUtils.putValue(result, ByteStringDecoder.decodeBytes(new byte[]{}, 229), cornerModel.bottomRight);
        }
        if (cornerModel.bottomLeft != 0.0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 119), cornerModel.bottomLeft);
        }
        return result;
    }
}
