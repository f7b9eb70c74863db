/*
 * Converts an ad material info model, with material type, a video voice flag, a list of material
 * features and a derivative material type, between the model and JSON. Material type and the voice
 * flag read with fallbacks parsed from decoded strings, while the derivative type uses optInt's 0.
 * Each array element is parsed by a new feature model's own parseJson and appended in array order.
 * On write, the first three fields are always emitted and the derivative type only when non-zero.
 */
package com.kwad.sdk.core.json.parser;

import obfuscation.strings.bytes.codec.text.StringDecoder;

import com.obfuscation.strings.text.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMaterialInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseMaterialInfo((AdInfo.AdMaterialInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeMaterialInfo((AdInfo.AdMaterialInfo) jsonModel, jSONObject);
    }

    private static void parseMaterialInfo(AdInfo.AdMaterialInfo adMaterialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adMaterialInfo.materialType = jSONObject.optInt(TextDecoder.decode(new byte[]{}, 19), new Integer(StringDecoder.decode(new byte[]{}, 146)).intValue());
        // new Boolean(String) is true only for the text "true", ignoring case, so any other
        // decoded text makes this fallback false.
        adMaterialInfo.videoVoice = jSONObject.optBoolean(TextDecoder.decode(new byte[]{}, 141), new Boolean(StringDecoder.decode(new byte[]{}, 53)).booleanValue());
        // The list is rebuilt on every parse, so an absent or non-array key leaves an empty list,
        // not null.
        adMaterialInfo.materialFeatureList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 154));
        if (optJSONArray != null) {
            // Non-object elements still produce a feature entry, keeping list order and length
            // aligned with the array.
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdInfo.AdMaterialInfo.MaterialFeature materialFeature = new AdInfo.AdMaterialInfo.MaterialFeature();
                materialFeature.parseJson(optJSONArray.optJSONObject(i));
                adMaterialInfo.materialFeatureList.add(materialFeature);
            }
        }
        adMaterialInfo.derivativeMaterialType = jSONObject.optInt(TextDecoder.decode(new byte[]{}, 142));
    }

    private static JSONObject writeMaterialInfo(AdInfo.AdMaterialInfo adMaterialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 140), adMaterialInfo.materialType);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 176), adMaterialInfo.videoVoice);
        // The list goes in without a null check; after any non-null parse it is at least an empty
        // list.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 76), adMaterialInfo.materialFeatureList);
        int i = adMaterialInfo.derivativeMaterialType;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 220), i);
        }
        return jSONObject;
    }
}
