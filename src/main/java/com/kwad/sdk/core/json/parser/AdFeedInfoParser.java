/*
 * Maps the two integer video settings of an AdInfo.AdFeedInfo to and from JSON, using key strings
 * decoded at run time. Parsing reads each value with optInt, so a missing or non-numeric entry
 * becomes 0. Serializing writes a value only when it is non-zero, which keeps the output small and
 * still round-trips, since an absent key parses back to the same 0.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.text.util.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdFeedInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseAdFeedInfo((AdInfo.AdFeedInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toAdFeedInfoJson((AdInfo.AdFeedInfo) model, json);
    }

    private static void parseAdFeedInfo(AdInfo.AdFeedInfo adFeedInfo, JSONObject json) {
        // A null object leaves the model's existing values untouched rather than resetting them to
        // 0.
        if (json == null) {
            return;
        }
        adFeedInfo.videoSoundType = json.optInt(StringDecoder.decode(new byte[]{}, 115));
        adFeedInfo.videoAutoPlayType = json.optInt(guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 237));
    }

    private static JSONObject toAdFeedInfoJson(AdInfo.AdFeedInfo adFeedInfo, JSONObject json) {
        // A caller may pass an existing object to add these keys to; null starts a fresh one, so
        // the result is never null.
        if (json == null) {
            json = new JSONObject();
        }
        if (adFeedInfo.videoSoundType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 46), adFeedInfo.videoSoundType);
        }
        if (adFeedInfo.videoAutoPlayType != 0) {
            JsonUtils.putValue(json, guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 198), adFeedInfo.videoAutoPlayType);
        }
        return json;
    }
}
