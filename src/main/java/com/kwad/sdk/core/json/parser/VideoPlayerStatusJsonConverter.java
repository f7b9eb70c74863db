/*
 * Moves a player type and a player behavior between a VideoPlayerStatus and JSON through the
 * static readFields and writeFields, which the JsonParser methods call after casting. The type
 * follows a zero-means-absent rule. The behavior has its own fallback on read and is written
 * without any check.
 */
package com.kwad.sdk.core.json.parser;

import com.protect.text.util.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonUtils;

import guard.strings.runtime.decode.text.SecondaryStringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes the fields of a {@link VideoPlayerStatus} from and to JSON.
 */
public final class VideoPlayerStatusJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((VideoPlayerStatus) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((VideoPlayerStatus) jsonModel, jsonObject);
    }

    private static void readFields(VideoPlayerStatus videoPlayerStatus, JSONObject jsonObject) {
        if (jsonObject != null) {
            videoPlayerStatus.mVideoPlayerType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 7));
            // When the key is absent or not numeric, the fallback is a number parsed from a
            // decoded string; new Integer throws NumberFormatException if that string is not an
            // integer.
            videoPlayerStatus.mVideoPlayerBehavior = jsonObject.optInt(SecondaryStringDecoder.decode(new byte[]{}, 50), new Integer(SecondaryStringDecoder.decode(new byte[]{}, 195)).intValue());
        }
    }

    private static JSONObject writeFields(VideoPlayerStatus videoPlayerStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A zero type is omitted, and optInt reads it back as 0.
        if (videoPlayerStatus.mVideoPlayerType != 0) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 197), videoPlayerStatus.mVideoPlayerType);
        }
        // The behavior is always written, even when it is zero.
        JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 157), videoPlayerStatus.mVideoPlayerBehavior);
        return jsonObject;
    }
}
