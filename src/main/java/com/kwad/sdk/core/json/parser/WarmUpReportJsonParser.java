/*
 * Converts a WarmUpReportMessage to and from JSON: download status, resource type, resource key,
 * url, local and config item strings, and free disk space. The two interface methods cast the
 * model and hand it to static helpers that keep no state of their own. Given a non-null object,
 * reading overwrites every listed field. Writing emits only non-default values, except the
 * download status, which is always written.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import com.text.codec.util.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.resourceCache.model.WarmUpReportMessage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WarmUpReportJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readWarmUpReport((WarmUpReportMessage) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeWarmUpReport((WarmUpReportMessage) model, jSONObject);
    }

    private static void readWarmUpReport(WarmUpReportMessage warmUpReportMessage, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The fallback for a missing or non-numeric status comes from parsing a decoded string
        // with new Integer. That call throws NumberFormatException if the string is not an
        // integer, so any change to that string must keep it numeric.
        warmUpReportMessage.downloadStatus = jSONObject.optInt(TextDecoder.decode(new byte[]{}, 203), new Integer(StringDecoder.decode(new byte[]{}, 129)).intValue());
        // A missing resource type reads as 0, the same value the writer treats as unset.
        warmUpReportMessage.resourceType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 0));
        warmUpReportMessage.resourceKey = jSONObject.optString(StringDecoder.decode(new byte[]{}, 89));
        // optString returns the literal text "null" for a JSON null, and this check turns it back
        // into an empty string. The same guard follows each string field below.
        if (JSONObject.NULL.toString().equals(warmUpReportMessage.resourceKey)) {
            warmUpReportMessage.resourceKey = "";
        }
        warmUpReportMessage.url = jSONObject.optString(TextDecoder.decode(new byte[]{}, 134));
        if (JSONObject.NULL.toString().equals(warmUpReportMessage.url)) {
            warmUpReportMessage.url = "";
        }
        warmUpReportMessage.localItems = jSONObject.optString(TextDecoder.decode(new byte[]{}, 248));
        if (JSONObject.NULL.toString().equals(warmUpReportMessage.localItems)) {
            warmUpReportMessage.localItems = "";
        }
        warmUpReportMessage.configItems = jSONObject.optString(TextDecoder.decode(new byte[]{}, 6));
        if (JSONObject.NULL.toString().equals(warmUpReportMessage.configItems)) {
            warmUpReportMessage.configItems = "";
        }
        // optLong gives 0 when the key is missing or not numeric.
        warmUpReportMessage.freeDisk = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 118));
    }

    private static JSONObject writeWarmUpReport(WarmUpReportMessage warmUpReportMessage, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the other fields, the status is written even when zero, so a reader always finds
        // it and never falls back to its parsed default.
        JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 129), warmUpReportMessage.downloadStatus);
        // Zero is treated as unset and left out, so after a round trip an absent key and a zero
        // type look the same.
        if (warmUpReportMessage.resourceType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 162), warmUpReportMessage.resourceType);
        }
        String str = warmUpReportMessage.resourceKey;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 246), warmUpReportMessage.resourceKey);
        }
        String str2 = warmUpReportMessage.url;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 159), warmUpReportMessage.url);
        }
        String str3 = warmUpReportMessage.localItems;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 29), warmUpReportMessage.localItems);
        }
        String str4 = warmUpReportMessage.configItems;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 180), warmUpReportMessage.configItems);
        }
        // A free disk value of 0 is omitted. For example, a message with only a url set produces
        // just the status and url keys.
        if (warmUpReportMessage.freeDisk != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 191), warmUpReportMessage.freeDisk);
        }
        return jSONObject;
    }
}
