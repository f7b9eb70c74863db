/*
 * Maps a global ad configuration to and from JSON. It handles a page type number, a boolean flag
 * and three nested models, each of which parses itself. The public JsonParser overrides cast to
 * AdGlobalConfigInfo and call private static helpers. Serializing writes into the given or a new
 * JSONObject. Parsing overwrites the model's fields, replacing every nested model with a new
 * instance.
 */
package com.kwad.sdk.core.json.parser;

import obfuscation.runtime.strings.codec.primary.StringDecoder;

import com.obfuscation.strings.secondary.SecondaryStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class GlobalConfigJsonParser
        implements JsonParser {
    /**
     * Scalars are written only when they differ from their defaults: neoPageType when non-zero,
     * uaidEnable when true. Each nested model is handed to JsonUtils.putJsonModel under its own
     * key.
     */
    private static JSONObject toJson(AdGlobalConfigInfo adGlobalConfigInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject;
        if (jsonObject == null) {
            result = new JSONObject();
        }
        if (adGlobalConfigInfo.neoPageType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 164), adGlobalConfigInfo.neoPageType);
        }
        JsonUtils.putJsonModel(result, SecondaryStringDecoder.decode(new byte[]{},
                224), adGlobalConfigInfo.neoScanAggregationSceneInfo);
        JsonUtils.putJsonModel(result, SecondaryStringDecoder.decode(new byte[]{},
                114), adGlobalConfigInfo.cycleAggregationInfo);
        // A false flag is omitted. A config with the flag false and page type 0 emits only the
        // nested entries.
        if (adGlobalConfigInfo.uaidEnable) {
            JsonUtils.putValue(result,
                    StringDecoder.decode(new byte[]{}, 101), adGlobalConfigInfo.uaidEnable);
        }
        JsonUtils.putJsonModel(result, SecondaryStringDecoder.decode(new byte[]{},
                229), adGlobalConfigInfo.adVideoPreCacheConfig);
        return result;
    }

    /**
     * A null object leaves every field, including the nested models, as it was.
     */
    private static void parseJson(AdGlobalConfigInfo adGlobalConfigInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt yields 0 when the key is missing or not numeric.
        adGlobalConfigInfo.neoPageType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 246));
        // A new instance is created before parsing, so values from an earlier parse do not carry
        // over. If the key is absent, optJSONObject returns null and that null is what the nested
        // parseJson receives.
        adGlobalConfigInfo.neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
        adGlobalConfigInfo.neoScanAggregationSceneInfo.parseJson(jsonObject.optJSONObject(SecondaryStringDecoder.decode(new byte[]{},
                218)));
        adGlobalConfigInfo.cycleAggregationInfo = new AdGlobalConfigInfo.CycleAggregationInfo();
        adGlobalConfigInfo.cycleAggregationInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 190)));
        // optBoolean yields false when the key is absent, the same value toJson skips.
        adGlobalConfigInfo.uaidEnable = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 222));
        // Like the other nested models, this is rebuilt on every parse even when its key is
        // missing.
        adGlobalConfigInfo.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        adGlobalConfigInfo.adVideoPreCacheConfig.parseJson(jsonObject.optJSONObject(SecondaryStringDecoder.decode(new byte[]{},
                242)));
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Throws ClassCastException if the model is not an AdGlobalConfigInfo.
        parseJson((AdGlobalConfigInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdGlobalConfigInfo) jsonModel, jsonObject);
    }
}
