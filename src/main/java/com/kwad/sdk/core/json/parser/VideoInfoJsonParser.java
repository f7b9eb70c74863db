/*
 * Converts a PhotoInfo.VideoInfo between its fields and a JSONObject: URL, manifest and first
 * frame as strings, duration as a long, size and dimensions as ints, and four ratios as doubles.
 * parseJson and toJson only cast and delegate to readFields and writeFields. Reading turns missing
 * keys into empty strings, 0, NaN or a decoded fallback. Writing emits most fields only when they
 * differ from those defaults, but widthRatio and heightRatio, which have explicit fallbacks, are
 * always written.
 */
package com.kwad.sdk.core.json.parser;

import com.textcodec.internal.util.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PhotoInfo;

import org.json.JSONObject;

import stringcodec.runtime.support.bytes.decoder.ByteArrayStringDecoder;

public final class VideoInfoJsonParser implements JsonParser {

    /**
     * Throws ClassCastException if model is not a PhotoInfo.VideoInfo.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((PhotoInfo.VideoInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((PhotoInfo.VideoInfo) model, json);
    }

    private static void readFields(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
        // A null object leaves every field as it was.
        if (json == null) {
            return;
        }
        // optString returns "" for a missing key and the text "null" for a JSON null; the check
        // below maps the latter to "", so both cases end up empty, as does a literal string
        // "null".
        videoInfo.videoUrl = json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 40));
        if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
            videoInfo.videoUrl = "";
        }
        videoInfo.manifest = json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 197));
        if (JSONObject.NULL.toString().equals(videoInfo.manifest)) {
            videoInfo.manifest = "";
        }
        videoInfo.firstFrame = json.optString(StringDecoder.decode(new byte[]{}, 221));
        if (JSONObject.NULL.toString().equals(videoInfo.firstFrame)) {
            videoInfo.firstFrame = "";
        }
        // optLong and optInt give 0 for a missing or non-numeric value and truncate a fractional
        // number.
        videoInfo.duration = json.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 177));
        videoInfo.size = json.optInt(StringDecoder.decode(new byte[]{}, 36));
        videoInfo.width = json.optInt(StringDecoder.decode(new byte[]{}, 202));
        videoInfo.height = json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 231));
        // Without a fallback optDouble returns NaN for a missing key, so leftRatio and topRatio
        // are NaN rather than 0 when absent.
        videoInfo.leftRatio = json.optDouble(StringDecoder.decode(new byte[]{}, 231));
        videoInfo.topRatio = json.optDouble(ByteArrayStringDecoder.decode(new byte[]{}, 5));
        // The fallbacks for widthRatio and heightRatio are parsed from decoded strings on every
        // call and would throw NumberFormatException if not numeric.
        videoInfo.widthRatio = json.optDouble(StringDecoder.decode(new byte[]{}, 105), new Double(StringDecoder.decode(new byte[]{}, 58)));
        videoInfo.heightRatio = json.optDouble(StringDecoder.decode(new byte[]{}, 223), new Double(ByteArrayStringDecoder.decode(new byte[]{}, 152)));
    }

    private static JSONObject writeFields(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
        // Reuses the caller's object when given, adding to its existing keys.
        JSONObject result = json == null ? new JSONObject() : json;
        // Null and empty strings are left out, matching the "" that readFields assigns to an
        // absent key.
        if (videoInfo.videoUrl != null && !videoInfo.videoUrl.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, ByteArrayStringDecoder.decode(new byte[]{}, 76), videoInfo.videoUrl);
        }
        if (videoInfo.manifest != null && !videoInfo.manifest.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 215), videoInfo.manifest);
        }
        if (videoInfo.firstFrame != null && !videoInfo.firstFrame.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 89), videoInfo.firstFrame);
        }
        // Numeric fields at 0 are omitted, the same value readFields gives an absent key.
        if (videoInfo.duration != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, ByteArrayStringDecoder.decode(new byte[]{}, 129), videoInfo.duration);
        }
        if (videoInfo.size != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, ByteArrayStringDecoder.decode(new byte[]{}, 189), videoInfo.size);
        }
        if (videoInfo.width != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, ByteArrayStringDecoder.decode(new byte[]{}, 128), videoInfo.width);
        }
        if (videoInfo.height != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 216), videoInfo.height);
        }
        // A NaN read from a missing key passes this != 0.0 test and is handed to putValue.
        if (videoInfo.leftRatio != 0.0d) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 13), videoInfo.leftRatio);
        }
        if (videoInfo.topRatio != 0.0d) {
            com.kwad.sdk.utils.JsonHelper.putValue(result, ByteArrayStringDecoder.decode(new byte[]{}, 221), videoInfo.topRatio);
        }
        // Written unconditionally, since readFields gives the decoded fallback, not 0, for an
        // absent key.
        com.kwad.sdk.utils.JsonHelper.putValue(result, StringDecoder.decode(new byte[]{}, 5), videoInfo.widthRatio);
        com.kwad.sdk.utils.JsonHelper.putValue(result, ByteArrayStringDecoder.decode(new byte[]{}, 94), videoInfo.heightRatio);
        return result;
    }
}
