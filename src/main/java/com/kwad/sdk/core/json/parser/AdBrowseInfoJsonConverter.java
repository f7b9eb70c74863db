/*
 * Converts an AdStyleInfo.AdBrowseInfo to and from a JSONObject as a JsonParser. parseJson and
 * toJson cast the generic JsonModel and hand it to private static helpers. Every JSON key comes
 * from a decoder call at run time, not from a literal. Serialising leaves out fields that hold 0
 * or an empty string, and parsing an absent key gives those same defaults.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.app.codec.runtime.ByteArrayStringDecoder;

import com.encrypted.text.decoding.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdBrowseInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if any other JsonModel type is passed in; toJson
        // behaves the same way.
        populateFromJson((AdStyleInfo.AdBrowseInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonObject((AdStyleInfo.AdBrowseInfo) model, json);
    }

    private static void populateFromJson(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject json) {
        // A null json leaves every field of the model unchanged.
        if (json != null) {
            adBrowseInfo.enableAdBrowse = json.optInt(StringDecoder.decode(new byte[]{}, 162));
            adBrowseInfo.adBrowseDuration = json.optInt(StringDecoder.decode(new byte[]{}, 3));
            adBrowseInfo.rewardDescription = json.optString(StringDecoder.decode(new byte[]{}, 3));
            // A real string "null" is also cleared here, because the check compares text.
            if (JSONObject.NULL.toString().equals(adBrowseInfo.rewardDescription)) {
                adBrowseInfo.rewardDescription = "";
            }
        }
    }

    private static JSONObject toJsonObject(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject json) {
        // When a target object is given, keys are added to it and the existing ones are kept.
        if (json == null) {
            json = new JSONObject();
        }
        int enableAdBrowse = adBrowseInfo.enableAdBrowse;
        // Zero is skipped, so a model with enableAdBrowse 0 adds no key for that field.
        if (enableAdBrowse != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 153), enableAdBrowse);
        }
        int adBrowseDuration = adBrowseInfo.adBrowseDuration;
        if (adBrowseDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 24), adBrowseDuration);
        }
        // Null and empty descriptions are both left out.
        if (adBrowseInfo.rewardDescription != null && !adBrowseInfo.rewardDescription.equals("")) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 78), adBrowseInfo.rewardDescription);
        }
        return json;
    }
}
