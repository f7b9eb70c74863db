/*
 * Converts a VideoPlayResult report model between its fields and a JSONObject: an int code and
 * result type, message, video URL and extra info as strings, and llsid, creativeId and photoId as
 * longs. parseJson and toJson cast the model and delegate to readFields and writeFields.
 * readFields gives absent strings "" and absent numbers 0, and writeFields leaves out exactly
 * those values.
 */
package com.kwad.sdk.core.json.parser;

import com.textcodec.internal.util.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

import stringcodec.runtime.support.bytes.decoder.ByteArrayStringDecoder;

public final class VideoPlayResultJsonParser implements JsonParser {

    /**
     * Throws ClassCastException if model is not a VideoPlayResult.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((com.kwad.components.core.video.playback.report.VideoPlayResult) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((com.kwad.components.core.video.playback.report.VideoPlayResult) model, json);
    }

    private static void readFields(com.kwad.components.core.video.playback.report.VideoPlayResult videoPlayResult, JSONObject json) {
        // A null object leaves the model untouched.
        if (json == null) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric value, the same value writeFields treats as
        // absent.
        videoPlayResult.code = json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 236));
        // A JSON null comes back as the text "null" and is mapped to "" below, so absent and null
        // messages look alike.
        videoPlayResult.msg = json.optString(StringDecoder.decode(new byte[]{}, 179));
        if (JSONObject.NULL.toString().equals(videoPlayResult.msg)) {
            videoPlayResult.msg = "";
        }
        videoPlayResult.videoUrl = json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 231));
        if (JSONObject.NULL.toString().equals(videoPlayResult.videoUrl)) {
            videoPlayResult.videoUrl = "";
        }
        // The three identifiers are read as longs; a missing key gives 0.
        videoPlayResult.llsid = json.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 253));
        videoPlayResult.creativeId = json.optLong(StringDecoder.decode(new byte[]{}, 2));
        videoPlayResult.photoId = json.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 103));
        videoPlayResult.extraInfo = json.optString(StringDecoder.decode(new byte[]{}, 219));
        if (JSONObject.NULL.toString().equals(videoPlayResult.extraInfo)) {
            videoPlayResult.extraInfo = "";
        }
        // resultType follows the same 0-when-missing rule as code.
        videoPlayResult.resultType = json.optInt(StringDecoder.decode(new byte[]{}, 141));
    }

    private static JSONObject writeFields(com.kwad.components.core.video.playback.report.VideoPlayResult videoPlayResult, JSONObject json) {
        // Writes into the caller's object when one is given and returns that same instance.
        JSONObject result = json == null ? new JSONObject() : json;
        // Each field is skipped when it holds the default readFields assigns to an absent key: 0
        // for numbers, null or "" for strings.
        if (videoPlayResult.code != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 94), videoPlayResult.code);
        }
        // The null test comes first so equals is never called on a null msg.
        if (videoPlayResult.msg != null && !videoPlayResult.msg.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, ByteArrayStringDecoder.decode(new byte[]{}, 110), videoPlayResult.msg);
        }
        if (videoPlayResult.videoUrl != null && !videoPlayResult.videoUrl.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, ByteArrayStringDecoder.decode(new byte[]{}, 101), videoPlayResult.videoUrl);
        }
        // Identifiers are compared against 0 and stored as long values.
        if (videoPlayResult.llsid != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 174), videoPlayResult.llsid);
        }
        if (videoPlayResult.creativeId != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 6), videoPlayResult.creativeId);
        }
        if (videoPlayResult.photoId != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 108), videoPlayResult.photoId);
        }
        if (videoPlayResult.extraInfo != null && !videoPlayResult.extraInfo.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 30), videoPlayResult.extraInfo);
        }
        // A resultType of 0 produces no key, so it cannot be told apart from an absent one in the
        // output.
        if (videoPlayResult.resultType != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, ByteArrayStringDecoder.decode(new byte[]{}, 34), videoPlayResult.resultType);
        }
        return result;
    }
}
