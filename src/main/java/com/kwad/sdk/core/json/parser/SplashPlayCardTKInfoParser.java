/*
 * Maps the single tkTimeout value of AdMatrixInfo.SplashPlayCardTKInfo to and from a JSONObject.
 * Reading falls back to a decoded default when the key is absent or not numeric, and writing
 * always emits the value, zero included.
 */
package com.kwad.sdk.core.json.parser;

import com.encrypted.strings.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashPlayCardTKInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject jSONObject) {
        AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo2 = splashPlayCardTKInfo;
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject2 != null) {
            // The fallback is new Integer over decoded text, evaluated on every call before
            // optInt, so non-numeric text throws NumberFormatException whether or not the key
            // exists. A string value such as "1500" is coerced to 1500 by optInt.
            splashPlayCardTKInfo2.tkTimeout = jSONObject2.optInt(guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 115), new Integer(StringDecoder.decode(new byte[]{}, 103)).intValue());
        }
    }

    private static JSONObject buildJson(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject2 == null) {
            jSONObject2 = new JSONObject();
        }
        // Written every time, so a zero timeout is kept rather than replaced by the reader's
        // decoded fallback.
        JsonUtils.putValue(jSONObject2, guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 134), splashPlayCardTKInfo.tkTimeout);
        return jSONObject2;
    }
}
