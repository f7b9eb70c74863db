/*
 * Serializes AdInfo.NativeAdInfo, whose single nested shakeInfo model is parsed or written under
 * one key. Reading passes the nested object's fields to the nested model's own parseJson, and
 * writing hands the nested model to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import shield.text.runtime.codec.impl.TextDecoder;

import com.shield.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdInfoParser implements JsonParser {
    private static void readFields(AdInfo.NativeAdInfo info, JSONObject obj) {
        if (obj != null) {
            // A fresh shake-info model replaces any earlier one whenever the input is non-null,
            // even when the key is absent; in that case optJSONObject passes null to its
            // parseJson.
            AdInfo.NativeAdShakeInfo localshakeInfo = new AdInfo.NativeAdShakeInfo();
            info.shakeInfo = localshakeInfo;
            localshakeInfo.parseJson(obj.optJSONObject(StringDecoder.decode(new byte[]{}, 12)));
        }
    }

    private static JSONObject writeFields(AdInfo.NativeAdInfo info, JSONObject obj) {
        JSONObject objJson = obj;
        if (objJson == null) {
            objJson = new JSONObject();
        }
        // Unlike the scalar parsers, no default check is made here before writing.
        JsonUtils.putModel(objJson, TextDecoder.decode(new byte[]{}, 185), info.shakeInfo);
        return objJson;
    }

    @Override
    public final void parseJson(JsonModel obj, JSONObject json) {
        readFields((AdInfo.NativeAdInfo) obj, json);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject json) {
        return writeFields((AdInfo.NativeAdInfo) obj, json);
    }
}
