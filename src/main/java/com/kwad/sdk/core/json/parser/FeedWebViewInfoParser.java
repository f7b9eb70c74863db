/*
 * Maps the three string fields, one long duration and one int time type of a FeedWebViewInfo to
 * and from a JSONObject. Reading turns a missing or JSON-null string into an empty string. Writing
 * skips any string that is null or empty and any number equal to 0, so the produced object holds
 * only fields that were set.
 */
package com.kwad.sdk.core.json.parser;

import strings.codec.runtime.decode.impl.StringDecoder;

import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.obfuscator.text.codec.TextDecoder;

import org.json.JSONObject;

public final class FeedWebViewInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((FeedWebViewInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((FeedWebViewInfo) jsonModel, jSONObject);
    }

    private static void readFields(FeedWebViewInfo feedWebViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString gives an empty string for a missing key, but for an explicit JSON null it
        // gives the text "null". The next check turns that back into an empty string, and an
        // actual string "null" is emptied too.
        feedWebViewInfo.event = jSONObject.optString(StringDecoder.decode(new byte[0], 230));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.event)) {
            feedWebViewInfo.event = "";
        }
        feedWebViewInfo.url = jSONObject.optString(StringDecoder.decode(new byte[0], 76));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.url)) {
            feedWebViewInfo.url = "";
        }
        feedWebViewInfo.sceneId = jSONObject.optString(TextDecoder.decode(new byte[0], 20));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.sceneId)) {
            feedWebViewInfo.sceneId = "";
        }
        // optLong also accepts numeric strings, so "1500" yields 1500. Missing or unparsable
        // values give 0.
        feedWebViewInfo.durationMs = jSONObject.optLong(TextDecoder.decode(new byte[0], 220));
        feedWebViewInfo.timeType = jSONObject.optInt(StringDecoder.decode(new byte[0], 167));
    }

    private static JSONObject buildJson(FeedWebViewInfo feedWebViewInfo, JSONObject jSONObject) {
        // With a null target a new object is created; otherwise fields are added to the caller's
        // object, which is also the return value.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both null and the empty string are skipped, so after reading a missing event nothing is
        // written for it.
        if (!(feedWebViewInfo.event == null || feedWebViewInfo.event.equals(""))) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[0], 162), feedWebViewInfo.event);
        }
        if (!(feedWebViewInfo.url == null || feedWebViewInfo.url.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 160), feedWebViewInfo.url);
        }
        if (!(feedWebViewInfo.sceneId == null || feedWebViewInfo.sceneId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 98), feedWebViewInfo.sceneId);
        }
        // A duration of exactly 0 cannot be told apart from unset and is therefore left out.
        if (feedWebViewInfo.durationMs != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[0], 99), feedWebViewInfo.durationMs);
        }
        if (feedWebViewInfo.timeType != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[0], 134), feedWebViewInfo.timeType);
        }
        return jSONObject;
    }
}
