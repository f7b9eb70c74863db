/*
 * Maps the three integer counters of a CountInfo to and from a JSONObject. parseJson and toJson
 * cast the generic model and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import app.text.runtime.codec.strings.StringDecoder;

import com.support.text.codec.ByteStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.counter.CountInfo;

import org.json.JSONObject;

public final class CountInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((CountInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((CountInfo) model, json);
    }

    private static void parse(CountInfo countInfo, JSONObject json) {
        if (json != null) {
            // optInt gives 0 for a missing or non-numeric key, so an object without these keys
            // resets all three counters to 0.
            countInfo.firstCount = json.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 215));
            countInfo.secondCount = json.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 189));
            countInfo.thirdCount = json.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 155));
        }
    }

    private static JSONObject toJson(CountInfo countInfo, JSONObject json) {
        // When the caller passes an object, that same object is filled and returned. Null gets a
        // new one.
        JSONObject result = json == null ? new JSONObject() : json;
        // Counters equal to 0 are skipped. A CountInfo parsed from an object lacking these keys
        // therefore serializes back without them.
        if (countInfo.firstCount != 0) {
            JsonUtils.putValue(result, ByteStringDecoder.decodeBytes(new byte[]{}, 215), countInfo.firstCount);
        }
        if (countInfo.secondCount != 0) {
            JsonUtils.putValue(result, ByteStringDecoder.decodeBytes(new byte[]{}, 33), countInfo.secondCount);
        }
        if (countInfo.thirdCount != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 84), countInfo.thirdCount);
        }
        return result;
    }
}
