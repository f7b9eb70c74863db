/*
 * Converts a geo info model, with two double coordinates and two int values, to and from a
 * JSONObject. The overridden JsonParser methods cast the model and hand off to the private static
 * parse and toJson.
 */
package com.kwad.sdk.core.json.parser;

import app.text.runtime.codec.strings.StringDecoder;

import com.support.text.codec.ByteStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.kgeo.KGeoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class KGeoInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((KGeoInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((KGeoInfo) model, json);
    }

    private static void parse(KGeoInfo geoInfo, JSONObject json) {
        if (json != null) {
            // For the two coordinates optDouble returns NaN when the key is absent. The optInt
            // calls below return 0 for range and rate.
            geoInfo.latitude = json.optDouble(StringDecoder.decode(new byte[]{}, 112));
            geoInfo.longitude = json.optDouble(StringDecoder.decode(new byte[]{}, 81));
            geoInfo.range = json.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 97));
            geoInfo.rate = json.optInt(StringDecoder.decode(new byte[]{}, 240));
        }
    }

    private static JSONObject toJson(KGeoInfo geoInfo, JSONObject json) {
        // Writes into the caller's object when one is given and returns it. Otherwise a new object
        // is created.
        JSONObject result = json == null ? new JSONObject() : json;
        // A coordinate of exactly 0.0 is not written, so a point on the equator leaves its
        // latitude key out. NaN is written, since it differs from 0.0.
        if (geoInfo.latitude != 0.0) {
            JsonUtils.putValue(result, ByteStringDecoder.decodeBytes(new byte[]{}, 126), geoInfo.latitude);
        }
        if (geoInfo.longitude != 0.0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 164), geoInfo.longitude);
        }
        if (geoInfo.range != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 40), geoInfo.range);
        }
        if (geoInfo.rate != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 92), geoInfo.rate);
        }
        return result;
    }
}
