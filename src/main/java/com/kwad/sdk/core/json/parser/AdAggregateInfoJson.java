/*
 * Maps an AdInfo.AdAggregateInfo model to and from a JSONObject for the shared JsonParser
 * interface: parseJson and toJson cast the model and hand off to readFrom and writeTo. Reading
 * fills one int field and two string fields, turning a JSON null into an empty string. Writing
 * adds only fields that differ from their defaults, so a zero type or an empty string comes back
 * as the default on the next read.
 */
package com.kwad.sdk.core.json.parser;

import guard.strings.codec.text.decode.TextCipher;

import com.shield.text.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class AdAggregateInfoJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Passing a model of any other type throws ClassCastException at this cast.
        readFrom((AdInfo.AdAggregateInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((AdInfo.AdAggregateInfo) model, json);
    }

    /**
     * A null json leaves every field unchanged; a missing key yields 0 from optInt and "" from
     * optString.
     */
    private static void readFrom(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject json) {
        if (json != null) {
            adAggregateInfo.aggregateAdType = json.optInt(StringDecoder.decode(new byte[]{}, 41));
            adAggregateInfo.upperTab = json.optString(StringDecoder.decode(new byte[]{}, 121));
            // optString renders a JSON null as the text "null", which this check maps to ""; a
            // real string "null" is cleared the same way.
            if (JSONObject.NULL.toString().equals(adAggregateInfo.upperTab)) {
                adAggregateInfo.upperTab = "";
            }
            adAggregateInfo.hotTagUrl = json.optString(TextCipher.decrypt(new byte[]{}, 246));
            if (JSONObject.NULL.toString().equals(adAggregateInfo.hotTagUrl)) {
                adAggregateInfo.hotTagUrl = "";
            }
        }
    }

    /**
     * When the caller passes null, a fresh object is built and returned; otherwise keys are added
     * to the caller's object and that same object is returned.
     */
    private static JSONObject writeTo(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adAggregateInfo.aggregateAdType != 0) {
            JsonHelper.putValue(json, TextCipher.decrypt(new byte[]{}, 184), adAggregateInfo.aggregateAdType);
        }
        if (!(adAggregateInfo.upperTab == null || adAggregateInfo.upperTab.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 40), adAggregateInfo.upperTab);
        }
        if (!(adAggregateInfo.hotTagUrl == null || adAggregateInfo.hotTagUrl.equals(""))) {
            JsonHelper.putValue(json, TextCipher.decrypt(new byte[]{}, 17), adAggregateInfo.hotTagUrl);
        }
        return json;
    }
}
