/*
 * Converts the two int bounds of a FeedSlideConf, maxRange and minRange, to and from a JSONObject.
 * Parsing assigns both with optInt, which gives 0 for missing keys; writing skips either bound
 * when it is 0. Nothing here checks that minRange is at most maxRange, so the values pass through
 * unchanged in both directions.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.app.decode.bytes.ByteArrayStringDecoder;

import com.guard.text.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedSlideConfParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((FeedSlideConf) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((FeedSlideConf) model, json);
    }

    private static void readFields(FeedSlideConf jsonTemplateInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        // Both bounds are overwritten on each parse, so a missing key resets that bound to 0.
        jsonTemplateInfo.maxRange = json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 236));
        jsonTemplateInfo.minRange = json.optInt(StringDecoder.decode(new byte[]{}, 254));
    }

    private static JSONObject writeFields(FeedSlideConf jsonTemplateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // A bound of 0 is left out; reading it back through optInt gives 0 again, so the model
        // value survives a round trip.
        if (jsonTemplateInfo.maxRange != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 21), jsonTemplateInfo.maxRange);
        }
        if (jsonTemplateInfo.minRange != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 243), jsonTemplateInfo.minRange);
        }
        return json;
    }
}
