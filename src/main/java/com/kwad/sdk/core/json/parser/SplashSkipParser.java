/*
 * Transfers the skipSecond count of SplashSkipViewModel to and from a JSONObject through the
 * JsonParser pair, which casts the model and forwards to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashSkipParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((SplashSkipViewModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((SplashSkipViewModel) jsonModel, jSONObject);
    }

    private static void parseFields(SplashSkipViewModel splashSkipViewModel, JSONObject jSONObject) {
        SplashSkipViewModel splashSkipViewModel2 = splashSkipViewModel;
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject2 != null) {
            // optInt returns 0 for a missing key. A double such as 2.7 is truncated to 2, and a
            // numeric string is parsed.
            splashSkipViewModel2.skipSecond = jSONObject2.optInt(guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 225));
        }
    }

    private static JSONObject buildJson(SplashSkipViewModel splashSkipViewModel, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject2 == null) {
            jSONObject2 = new JSONObject();
        }
        // Only zero is filtered out, so a negative skipSecond is still written as is.
        if (splashSkipViewModel.skipSecond != 0) {
            JsonUtils.putValue(jSONObject2, guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 133), splashSkipViewModel.skipSecond);
        }
        return jSONObject2;
    }
}
