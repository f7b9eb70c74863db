/*
 * Maps the four end-card settings of AdMatrixInfo.SplashEndCardTKInfo between the model and a
 * JSONObject. Reads supply per-key fallbacks built from decoded strings. Writes emit every field
 * whatever its value, so the output always carries all four entries. parseJson and toJson only
 * cast the model and delegate, and a model of another type fails with ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.encrypted.strings.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashEndCardTKInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdMatrixInfo.SplashEndCardTKInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AdMatrixInfo.SplashEndCardTKInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject jSONObject) {
        AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo2 = splashEndCardTKInfo;
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject2 != null) {
            // Each fallback is computed before optInt runs, even when the key is present. new
            // Integer parses the decoded text and throws NumberFormatException if it is not a
            // base-10 integer.
            splashEndCardTKInfo2.endCardCountDaily = jSONObject2.optInt(StringDecoder.decode(new byte[]{}, 246), new Integer(guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 135)).intValue());
            splashEndCardTKInfo2.endCardShowSecond = jSONObject2.optInt(guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 19), new Integer(StringDecoder.decode(new byte[]{}, 172)).intValue());
            // new Boolean gives true only when the decoded text equals "true" ignoring case, and
            // it never throws, so any other text makes the fallback false.
            splashEndCardTKInfo2.endCardFullScreenClick = jSONObject2.optBoolean(StringDecoder.decode(new byte[]{}, 72), new Boolean(StringDecoder.decode(new byte[]{}, 120)).booleanValue());
            splashEndCardTKInfo2.endCardShowCountDown = jSONObject2.optBoolean(StringDecoder.decode(new byte[]{}, 240), new Boolean(StringDecoder.decode(new byte[]{}, 141)).booleanValue());
        }
    }

    private static JSONObject buildJson(AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject2 == null) {
            jSONObject2 = new JSONObject();
        }
        // Unlike the zero-skipping writers beside it, this one puts every field even when it is
        // zero or false. A reader with non-zero or true fallbacks cannot treat a missing entry as
        // zero or false.
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 142), splashEndCardTKInfo.endCardCountDaily);
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 252), splashEndCardTKInfo.endCardShowSecond);
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 171), splashEndCardTKInfo.endCardFullScreenClick);
        JsonUtils.putValue(jSONObject2, guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 197), splashEndCardTKInfo.endCardShowCountDown);
        return jSONObject2;
    }
}
