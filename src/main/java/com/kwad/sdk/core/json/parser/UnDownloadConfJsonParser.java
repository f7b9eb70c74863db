/*
 * Converts an AdInfo.UnDownloadConf, which holds one nested AdInfo.UnDownloadRegionConf, to and
 * from an org.json object by handing the nested object to that model's own parseJson or to
 * JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.codec.text.decode.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class UnDownloadConfJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel struct, JSONObject json) {
        fromJson((AdInfo.UnDownloadConf) struct, json);
    }

    @Override
    public final JSONObject toJson(JsonModel struct, JSONObject json) {
        return toJson((AdInfo.UnDownloadConf) struct, json);
    }

    private static void fromJson(AdInfo.UnDownloadConf struct, JSONObject json) {
        if (json == null) {
            return;
        }
        // A new region config is created on every parse, replacing any earlier one, so the field
        // is non-null afterwards even when the key is absent; optJSONObject passes null if the
        // value is missing or not an object.
        struct.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
        struct.unDownloadRegionConf.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 23)));
    }

    private static JSONObject toJson(AdInfo.UnDownloadConf struct, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 169), struct.unDownloadRegionConf);

        return json;
    }
}
