/*
 * Fills and serialises an AppInfoHelper.StringListHolder, which holds three string lists and one
 * integer count. Each public method casts the JsonModel and calls a private static helper, and the
 * keys are decoded at run time. Parsing rebuilds all three lists from scratch. Serialising always
 * passes the lists on, but writes count only when it is non-zero.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.app.codec.runtime.ByteArrayStringDecoder;

import com.encrypted.text.decoding.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.appinfo.AppInfoHelper;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdStringListsJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        populateFromJson((AppInfoHelper.StringListHolder) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonObject((AppInfoHelper.StringListHolder) model, json);
    }

    private static void populateFromJson(AppInfoHelper.StringListHolder stringListHolder, JSONObject json) {
        if (json != null) {
            stringListHolder.names = new ArrayList();
            JSONArray optJSONArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 196));
            // i serves only as the counter of the third loop below. The first two loops use their
            // own j, so i is still 0 when that loop starts.
            int i = 0;
            if (optJSONArray != null) {
                for (int j = 0; j < optJSONArray.length(); j++) {
                    // opt returns the raw element, which is cast to String, so the array is
                    // expected to hold only strings.
                    stringListHolder.names.add((String) optJSONArray.opt(j));
                }
            }
            // optInt yields 0 for a value that is absent or not numeric.
            stringListHolder.count = json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 72));
            // Like names, tags and ids get a new empty list even when their array is missing.
            stringListHolder.tags = new ArrayList();
            JSONArray optJSONArray2 = json.optJSONArray(ByteArrayStringDecoder.decode(new byte[]{}, 234));
            if (optJSONArray2 != null) {
                for (int j = 0; j < optJSONArray2.length(); j++) {
                    stringListHolder.tags.add((String) optJSONArray2.opt(j));
                }
            }
            stringListHolder.ids = new ArrayList();
            JSONArray optJSONArray3 = json.optJSONArray(StringDecoder.decode(new byte[]{}, 17));
            if (optJSONArray3 != null) {
                while (i < optJSONArray3.length()) {
                    stringListHolder.ids.add((String) optJSONArray3.opt(i));
                    i++;
                }
            }
        }
    }

    private static JSONObject toJsonObject(AppInfoHelper.StringListHolder stringListHolder, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 79), stringListHolder.names);
        int count = stringListHolder.count;
        // A count of 0 is not written. On parse, an absent key also gives 0.
        if (count != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 235), count);
        }
        // The lists go to JsonUtils.putValue without the zero check that count gets.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 115), stringListHolder.tags);
        JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 148), stringListHolder.ids);
        return json;
    }
}
