/*
 * Reads and writes the fields of an AdInfo.AdDrawInfo as JSON, with each key string produced at
 * run time by StringDecoder.decode. parseJson and toJson cast the generic JsonModel to
 * AdInfo.AdDrawInfo and hand it to the private static helpers, so passing any other model type
 * throws ClassCastException. Parsing overwrites the sound type and replaces the live type info
 * with a newly built child that parses its own nested object.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.text.util.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdDrawInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseAdDrawInfo((AdInfo.AdDrawInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toAdDrawInfoJson((AdInfo.AdDrawInfo) model, json);
    }

    private static void parseAdDrawInfo(AdInfo.AdDrawInfo adDrawInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adDrawInfo.videoSoundType = json.optInt(StringDecoder.decode(new byte[]{}, 93));
        // A new child is created even when the nested object is absent, so liveTypeInfo is never
        // null after a parse of a non-null object.
        adDrawInfo.liveTypeInfo = new AdInfo.AdLiveTypeInfo();
        adDrawInfo.liveTypeInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 89)));
    }

    private static JSONObject toAdDrawInfoJson(AdInfo.AdDrawInfo adDrawInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is what optInt returns for a missing key, so leaving out a zero sound type still
        // reads back as zero.
        if (adDrawInfo.videoSoundType != 0) {
            JsonUtils.putValue(json, guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 53), adDrawInfo.videoSoundType);
        }
        JsonUtils.putModel(json, guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 54), adDrawInfo.liveTypeInfo);
        return json;
    }
}
