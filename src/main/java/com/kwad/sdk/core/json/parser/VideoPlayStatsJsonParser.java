/*
 * Converts a VideoPlayStats playback report between its fields and a JSONObject: start, end and
 * progress times, video duration and three identifiers as longs, play count, ad style and result
 * type as ints, and video URL and extra info as strings. parseJson and toJson cast the model and
 * delegate to readFields and writeFields. Reading turns absent keys into 0 or "", and writing
 * leaves out exactly those values, so a field at its default does not appear in the output. No
 * field depends on another, so the order of reads and writes carries no meaning.
 */
package com.kwad.sdk.core.json.parser;

import com.textcodec.internal.util.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

import stringcodec.runtime.support.bytes.decoder.ByteArrayStringDecoder;

public final class VideoPlayStatsJsonParser implements JsonParser {

    /**
     * Throws ClassCastException if model is not a VideoPlayStats.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((com.kwad.components.core.video.playback.report.VideoPlayStats) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((com.kwad.components.core.video.playback.report.VideoPlayStats) model, json);
    }

    private static void readFields(com.kwad.components.core.video.playback.report.VideoPlayStats videoPlayStats, JSONObject json) {
        // A null object leaves every field unchanged instead of zeroing them.
        if (json == null) {
            return;
        }
        // optLong coerces a number or numeric string to long, truncating fractions, and gives 0
        // when the key is missing or the value is not numeric.
        videoPlayStats.playStartTime = json.optLong(StringDecoder.decode(new byte[]{}, 94));
        videoPlayStats.playEndTime = json.optLong(StringDecoder.decode(new byte[]{}, 147));
        videoPlayStats.playProgressTime = json.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 246));
        videoPlayStats.videoDuration = json.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 97));
        // playCount is an int and reads as 0 when missing.
        videoPlayStats.playCount = json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 120));
        // optString returns "" when the key is missing and the text "null" for a JSON null, which
        // the check below turns into "".
        videoPlayStats.videoUrl = json.optString(StringDecoder.decode(new byte[]{}, 36));
        if (JSONObject.NULL.toString().equals(videoPlayStats.videoUrl)) {
            videoPlayStats.videoUrl = "";
        }
        // llsid, creativeId and photoId are read as longs, each defaulting to 0.
        videoPlayStats.llsid = json.optLong(StringDecoder.decode(new byte[]{}, 35));
        videoPlayStats.creativeId = json.optLong(StringDecoder.decode(new byte[]{}, 1));
        videoPlayStats.photoId = json.optLong(StringDecoder.decode(new byte[]{}, 17));
        // extraInfo gets the same "null"-to-"" mapping as videoUrl.
        videoPlayStats.extraInfo = json.optString(StringDecoder.decode(new byte[]{}, 183));
        if (JSONObject.NULL.toString().equals(videoPlayStats.extraInfo)) {
            videoPlayStats.extraInfo = "";
        }
        // adStyle and resultType read as 0 when missing.
        videoPlayStats.adStyle = json.optInt(StringDecoder.decode(new byte[]{}, 59));
        videoPlayStats.resultType = json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 234));
    }

    private static JSONObject writeFields(com.kwad.components.core.video.playback.report.VideoPlayStats videoPlayStats, JSONObject json) {
        // Reuses the caller's object when one is given, so keys already present stay, and creates
        // a new one otherwise.
        JSONObject result = json == null ? new JSONObject() : json;
        // Every numeric field is written only when non-zero, because 0 is what readFields gives an
        // absent key.
        if (videoPlayStats.playStartTime != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, ByteArrayStringDecoder.decode(new byte[]{}, 227), videoPlayStats.playStartTime);
        }
        if (videoPlayStats.playEndTime != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 25), videoPlayStats.playEndTime);
        }
        if (videoPlayStats.playProgressTime != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 108), videoPlayStats.playProgressTime);
        }
        if (videoPlayStats.videoDuration != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 113), videoPlayStats.videoDuration);
        }
        if (videoPlayStats.playCount != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 214), videoPlayStats.playCount);
        }
        // Strings are written only when neither null nor empty; the null test comes first so
        // equals is never called on null.
        if (videoPlayStats.videoUrl != null && !videoPlayStats.videoUrl.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 103), videoPlayStats.videoUrl);
        }
        if (videoPlayStats.llsid != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 183), videoPlayStats.llsid);
        }
        if (videoPlayStats.creativeId != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, ByteArrayStringDecoder.decode(new byte[]{}, 5), videoPlayStats.creativeId);
        }
        if (videoPlayStats.photoId != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, ByteArrayStringDecoder.decode(new byte[]{}, 202), videoPlayStats.photoId);
        }
        // extraInfo follows the same null-or-empty rule as videoUrl.
        if (videoPlayStats.extraInfo != null && !videoPlayStats.extraInfo.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 246), videoPlayStats.extraInfo);
        }
        if (videoPlayStats.adStyle != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 100), videoPlayStats.adStyle);
        }
        // resultType 0 is left out like every other zero field.
        if (videoPlayStats.resultType != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, ByteArrayStringDecoder.decode(new byte[]{}, 93), videoPlayStats.resultType);
        }
        // Returns the object passed in, or the new one when none was.
        return result;
    }
}
