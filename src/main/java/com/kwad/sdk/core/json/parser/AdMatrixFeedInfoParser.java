/*
 * Converts an AdMatrixInfo.FeedInfo to and from a JSONObject that holds one nested object for the
 * feed's interaction info. The public JsonParser methods cast the model and hand it to private
 * static helpers, so passing any other JsonModel type throws ClassCastException at the cast.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.app.decode.bytes.ByteArrayStringDecoder;

import com.guard.text.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdMatrixFeedInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdMatrixInfo.FeedInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdMatrixInfo.FeedInfo) model, json);
    }

    private static void readFields(AdMatrixInfo.FeedInfo feedInfo, JSONObject json) {
        // A null source leaves the model untouched instead of resetting its fields.
        if (json == null) {
            return;
        }

        // A fresh AdInteractionInfo is assigned on every parse, even when the nested object is
        // absent, so any earlier value is replaced.
        feedInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        feedInfo.interactionInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 232)));
    }

    private static JSONObject writeFields(AdMatrixInfo.FeedInfo feedInfo, JSONObject json) {
        // Callers may pass null and use the returned object, which is then newly created.
        if (json == null) {
            json = new JSONObject();
        }

        // The nested model is handed to putJsonModel whether or not interactionInfo is null; that
        // case is left to JsonUtils.
        JsonUtils.putJsonModel(json, ByteArrayStringDecoder.decode(new byte[]{}, 32), feedInfo.interactionInfo);
        return json;
    }
}
