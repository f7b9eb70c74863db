/*
 * Reads and writes an AdVideoPreCacheConfig's int size and boolean flag through JsonParser methods
 * that cast the model and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.strdecoder.text.codec.StringDecoder;

import org.json.JSONObject;

import strdecoder.runtime.text.codec.bytes.BytesDecoder;

public final class AdVideoPreCacheConfigJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdVideoPreCacheConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((AdVideoPreCacheConfig) model, json);
    }

    private static void parseFields(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject rootObject) {
        if (rootObject == null) {
            return;
        }
        // The fallback for a missing or non-numeric size is built by parsing a decoded string with
        // new Integer. This runs on every call, even when the key is present, and throws
        // NumberFormatException if that string is not an integer.
        adVideoPreCacheConfig.adVideoPreCacheSize = rootObject.optInt(StringDecoder.decode(new byte[]{}, 35), new Integer(BytesDecoder.decode(new byte[]{}, 61)).intValue());
        adVideoPreCacheConfig.continueLoadingAll = rootObject.optBoolean(BytesDecoder.decode(new byte[]{}, 233));
    }

    private static JSONObject toJsonFields(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject rootObject) {
        if (rootObject == null) {
            rootObject = new JSONObject();
        }
        // Unlike the flag, the size is written unconditionally, so a size of 0 still appears in
        // the output.
        JsonUtils.putValue(rootObject, StringDecoder.decode(new byte[]{}, 22), adVideoPreCacheConfig.adVideoPreCacheSize);
        // Only true is written; false is left out because optBoolean reads a missing key back as
        // false.
        if (adVideoPreCacheConfig.continueLoadingAll) {
            JsonUtils.putValue(rootObject, StringDecoder.decode(new byte[]{}, 234), adVideoPreCacheConfig.continueLoadingAll);
        }
        return rootObject;
    }
}
