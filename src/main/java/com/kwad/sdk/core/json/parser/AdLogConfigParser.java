/*
 * Maps the ad-log configuration, an enable flag, a reporting interval, size and count limits and a
 * report flag, to and from JSON. The two flags default to false when absent and are written only
 * when true. The three numeric limits fall back to defaults parsed from decoded strings when
 * absent and are always written, even when 0.
 */
package com.kwad.sdk.core.json.parser;

import obfuscation.strings.bytes.codec.text.StringDecoder;

import com.obfuscation.strings.text.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.adlog.report.AdLogConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdLogConfigParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseConfigInfo((AdLogConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeConfigInfo((AdLogConfig) jsonModel, jSONObject);
    }

    private static void parseConfigInfo(AdLogConfig adLogConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adLogConfig.enable = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 174));
        // A missing interval takes this parsed default instead of optInt's 0; the size and count
        // limits below follow the same pattern.
        adLogConfig.interval = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 129), new Integer(StringDecoder.decode(new byte[]{}, 225)).intValue());
        adLogConfig.maxSize = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 55), new Long(StringDecoder.decode(new byte[]{}, 255)).longValue());
        adLogConfig.maxCount = jSONObject.optInt(TextDecoder.decode(new byte[]{}, 177), new Integer(TextDecoder.decode(new byte[]{}, 166)).intValue());
        adLogConfig.reportEnabled = jSONObject.optBoolean(TextDecoder.decode(new byte[]{}, 159));
    }

    private static JSONObject writeConfigInfo(AdLogConfig adLogConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        boolean z = adLogConfig.enable;
        if (z) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 111), z);
        }
        // Written unconditionally, so a zero interval or limit still appears in the output, unlike
        // the two flags.
        JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 90), adLogConfig.interval);
        JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 176), adLogConfig.maxSize);
        JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 106), adLogConfig.maxCount);
        boolean z2 = adLogConfig.reportEnabled;
        if (z2) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 146), z2);
        }
        return jSONObject;
    }
}
