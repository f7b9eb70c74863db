/*
 * Maps AdInfo.AdShowVideoH5Info, an int page type and three boolean flags, to and from JSON
 * through the cast-and-delegate JsonParser methods, reading with org.json opt calls. Writing emits
 * each field only when it differs from the opt default, so an all-default model adds no keys to
 * the target object.
 */
package com.kwad.sdk.core.json.parser;

import protect.strings.runtime.codec.impl.StringDecoder;

import com.textguard.codec.alt.AltStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// Reads and writes AdInfo.AdShowVideoH5Info fields from and to JSON.
public final class AdShowVideoH5InfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        fillFromJson((AdInfo.AdShowVideoH5Info) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeToJson((AdInfo.AdShowVideoH5Info) model, jsonObject);
    }

    private static void fillFromJson(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject jsonObject) {
        // A null source leaves every field of the model unchanged.
        if (jsonObject == null) {
            return;
        }
        adShowVideoH5Info.showPageType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 172));
        adShowVideoH5Info.videoAutoLoopAtH5 = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 99));
        adShowVideoH5Info.videoMutedAtH5 = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 202));
        adShowVideoH5Info.videoClickAtH5 = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 5));
    }

    private static JSONObject writeToJson(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only a non-zero page type is written; for example, 2 adds a key while 0 adds none.
        if (adShowVideoH5Info.showPageType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 153), adShowVideoH5Info.showPageType);
        }
        // Each flag is written only when true, so a false value never appears in the output.
        if (adShowVideoH5Info.videoAutoLoopAtH5) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 131), adShowVideoH5Info.videoAutoLoopAtH5);
        }
        if (adShowVideoH5Info.videoMutedAtH5) {
            JsonUtils.putValue(jsonObject, AltStringDecoder.decode(new byte[]{}, 214), adShowVideoH5Info.videoMutedAtH5);
        }
        if (adShowVideoH5Info.videoClickAtH5) {
            JsonUtils.putValue(jsonObject, AltStringDecoder.decode(new byte[]{}, 223), adShowVideoH5Info.videoClickAtH5);
        }
        return jsonObject;
    }
}
