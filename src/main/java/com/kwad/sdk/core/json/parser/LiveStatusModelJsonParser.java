/*
 * Moves the live-stream status of a LiveStatusInfo between a JSONObject and the model: a status
 * code, two long durations, two user counts and their display strings. parseJson casts the model
 * and fills every field from the object. toJson writes only fields that hold a non-default value,
 * into the given object or a new one. Numeric keys are read with optInt and optLong, so missing
 * keys read as 0.
 */
package com.kwad.sdk.core.json.parser;

import app.text.runtime.codec.strings.StringDecoder;

import com.support.text.codec.ByteStringDecoder;
import com.kwad.components.core.webview.jshandler.LiveStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LiveStatusModelJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((LiveStatusHandler.LiveStatusInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((LiveStatusHandler.LiveStatusInfo) model, json);
    }

    private static void parse(LiveStatusHandler.LiveStatusInfo liveStatusInfo, JSONObject json) {
        if (json != null) {
            liveStatusInfo.status = json.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 217));
            liveStatusInfo.totalWatchingDuration = json.optLong(StringDecoder.decode(new byte[]{}, 6));
            liveStatusInfo.watchingUserCount = json.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 180));
            // For a JSON null value optString returns the text "null", so the check below turns
            // that into "" instead of keeping the literal word.
            liveStatusInfo.displayWatchingUserCount = json.optString(ByteStringDecoder.decodeBytes(new byte[]{}, 39));
            if (JSONObject.NULL.toString().equals(liveStatusInfo.displayWatchingUserCount)) {
                liveStatusInfo.displayWatchingUserCount = "";
            }
            // optLong keeps the duration as a long, so values beyond the int range are not cut
            // down the way optInt would cut them.
            liveStatusInfo.liveDuration = json.optLong(ByteStringDecoder.decodeBytes(new byte[]{}, 149));
            liveStatusInfo.likeUserCount = json.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 99));
            liveStatusInfo.displayLikeUserCount = json.optString(StringDecoder.decode(new byte[]{}, 246));
            if (JSONObject.NULL.toString().equals(liveStatusInfo.displayLikeUserCount)) {
                liveStatusInfo.displayLikeUserCount = "";
            }
        }
    }

    private static JSONObject toJson(LiveStatusHandler.LiveStatusInfo liveStatusInfo, JSONObject json) {
        // Reuses the caller's object when non-null and returns it. Otherwise a new object is
        // created.
        JSONObject result = json == null ? new JSONObject() : json;
        // A zero status is left out, so running parse and then toJson drops every numeric key
        // whose value was 0.
        if (liveStatusInfo.status != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 7), liveStatusInfo.status);
        }
        if (liveStatusInfo.totalWatchingDuration != 0) {
            JsonUtils.putValue(result, ByteStringDecoder.decodeBytes(new byte[]{}, 56), liveStatusInfo.totalWatchingDuration);
        }
        if (liveStatusInfo.watchingUserCount != 0) {
            JsonUtils.putValue(result, ByteStringDecoder.decodeBytes(new byte[]{}, 146), liveStatusInfo.watchingUserCount);
        }
        String displayWatchingUserCount = liveStatusInfo.displayWatchingUserCount;
        // Display strings are written only when non-null and non-empty. This also drops the ""
        // that parse stores for a JSON null: a null displayWatchingUserCount in the input parses
        // to "" and is then omitted.
        if (displayWatchingUserCount != null && !displayWatchingUserCount.equals("")) {
            JsonUtils.putValue(result, ByteStringDecoder.decodeBytes(new byte[]{}, 163), liveStatusInfo.displayWatchingUserCount);
        }
        if (liveStatusInfo.liveDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 73), liveStatusInfo.liveDuration);
        }
        if (liveStatusInfo.likeUserCount != 0) {
            JsonUtils.putValue(result, ByteStringDecoder.decodeBytes(new byte[]{}, 249), liveStatusInfo.likeUserCount);
        }
        String displayLikeUserCount = liveStatusInfo.displayLikeUserCount;
        if (displayLikeUserCount != null && !displayLikeUserCount.equals("")) {
            JsonUtils.putValue(result, ByteStringDecoder.decodeBytes(new byte[]{}, 114), liveStatusInfo.displayLikeUserCount);
        }
        return result;
    }
}
