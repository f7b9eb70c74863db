/*
 * Copies the two string fields of a ConfigItemValue between the model and a JSONObject in both
 * directions. The public parseJson and toJson cast the generic JsonModel and hand it to the
 * private static helpers, so passing any other model type throws ClassCastException. Reading turns
 * missing or null values into empty strings, and writing leaves empty ones out, so an empty field
 * comes back from a round trip as an absent key.
 */
package com.kwad.sdk.core.json.parser;

import keycodec.strings.runtime.decode.support.AltStringDecoder;

import com.textcodec.runtime.core.StringDecoder;
import com.kwad.sdk.core.config.item.SdkConfigItem.ConfigItemValue;

import org.json.JSONObject;

public final class ConfigItemParser implements com.kwad.sdk.core.JsonParser {
    private static void fromJson(ConfigItemValue configItemValue, JSONObject jSONObject) {

        if (jSONObject == null) {
            return;
        }
        configItemValue.key = jSONObject.optString(StringDecoder.decode(new byte[]{}, 50));
        // Text equal to JSONObject.NULL's string form is replaced by empty, so a null that
        // optString renders as text reads the same as a missing key.
        if (JSONObject.NULL.toString().equals(configItemValue.key)) {
            configItemValue.key = "";
        }
        configItemValue.value = jSONObject.optString(AltStringDecoder.decode(new byte[]{}, 174));
        if (JSONObject.NULL.toString().equals(configItemValue.value)) {
            configItemValue.value = "";
        }
    }

    private static JSONObject toJson(ConfigItemValue configItemValue, JSONObject jSONObject) {

        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = configItemValue.key;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 242), configItemValue.key);
        }
        String str2 = configItemValue.value;
        if (str2 != null && !str2.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 197), configItemValue.value);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {

        fromJson((ConfigItemValue) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {

        return toJson((ConfigItemValue) jsonModel, jSONObject);
    }
}
