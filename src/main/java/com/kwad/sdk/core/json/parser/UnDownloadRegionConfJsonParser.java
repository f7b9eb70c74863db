/*
 * Maps the three int type fields of an AdInfo.UnDownloadRegionConf to and from an org.json object.
 * The public JsonParser methods cast the model and delegate to private static helpers. Reading
 * defaults missing keys to 0, and writing leaves out any field equal to 0.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.codec.text.decode.StringDecoder;

import com.textguard.codec.decode.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class UnDownloadRegionConfJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel struct, JSONObject json) {
        fromJson((AdInfo.UnDownloadRegionConf) struct, json);
    }

    @Override
    public final JSONObject toJson(JsonModel struct, JSONObject json) {
        return toJson((AdInfo.UnDownloadRegionConf) struct, json);
    }

    private static void fromJson(AdInfo.UnDownloadRegionConf struct, JSONObject json) {
        // A null object leaves all three fields at their current values.
        if (json == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric value, so an empty object {} sets all three
        // types to 0.
        struct.materialJumpType = json.optInt(TextDecoder.decode(new byte[]{}, 115));
        struct.actionBarType = json.optInt(StringDecoder.decode(new byte[]{}, 134));
        struct.describeBarType = json.optInt(StringDecoder.decode(new byte[]{}, 80));
    }

    private static JSONObject toJson(AdInfo.UnDownloadRegionConf struct, JSONObject json) {
        // A null target yields a new object; otherwise keys are added to the caller's object.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero values are skipped, so a config with all three at 0 serializes to an empty object
        // when no target is given.
        if (struct.materialJumpType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 136), struct.materialJumpType);
        }
        if (struct.actionBarType != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 132), struct.actionBarType);
        }
        if (struct.describeBarType != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 51), struct.describeBarType);
        }
        return json;
    }
}
