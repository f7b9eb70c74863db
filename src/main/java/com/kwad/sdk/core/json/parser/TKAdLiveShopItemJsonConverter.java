/*
 * Converts a TKAdLiveShopItemInfo, which has four string fields, to and from JSON. The public
 * JsonParser methods cast the model and call private static helpers with keys produced by decoder
 * calls. Parsing makes sure no field keeps the text "null". Serialising skips null and empty
 * strings, so an item with only a title set produces a one-key object.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.app.codec.runtime.ByteArrayStringDecoder;

import com.encrypted.text.decoding.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TKAdLiveShopItemJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        populateFromJson((TKAdLiveShopItemInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonObject((TKAdLiveShopItemInfo) model, json);
    }

    private static void populateFromJson(TKAdLiveShopItemInfo info, JSONObject json) {
        // A null json leaves all four fields as they were.
        if (json != null) {
            // optString yields the text "null" for JSON null; store it as empty instead
            info.itemId = json.optString(StringDecoder.decode(new byte[]{}, 153));
            // A field whose real value is the string "null" is cleared as well, because the check
            // compares text.
            if (JSONObject.NULL.toString().equals(info.itemId)) {
                info.itemId = "";
            }
            // The same read-then-clear step repeats for each remaining field; a missing key
            // already gives an empty string.
            info.imageUrl = json.optString(StringDecoder.decode(new byte[]{}, 158));
            if (JSONObject.NULL.toString().equals(info.imageUrl)) {
                info.imageUrl = "";
            }
            info.title = json.optString(StringDecoder.decode(new byte[]{}, 216));
            if (JSONObject.NULL.toString().equals(info.title)) {
                info.title = "";
            }
            info.price = json.optString(StringDecoder.decode(new byte[]{}, 151));
            if (JSONObject.NULL.toString().equals(info.price)) {
                info.price = "";
            }
        }
    }

    private static JSONObject toJsonObject(TKAdLiveShopItemInfo info, JSONObject json) {
        // Reusing the caller's object lets these fields be added to one that already holds other
        // keys.
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty are treated the same way, in line with the empty value parsing stores for
        // a missing or null key.
        if (info.itemId != null && !info.itemId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 77), info.itemId);
        }
        if (info.imageUrl != null && !info.imageUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 208), info.imageUrl);
        }
        if (info.title != null && !info.title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 33), info.title);
        }
        if (info.price != null && !info.price.equals("")) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 144), info.price);
        }
        return json;
    }
}
