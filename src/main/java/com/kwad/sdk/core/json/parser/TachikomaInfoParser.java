/*
 * Reads and writes the single int value of a TachikomaConfig through a JSONObject, and leaves it
 * out on write when it is 0.
 */
package com.kwad.sdk.core.json.parser;

import com.stringprotect.text.cipher.StringCipher;
import com.kwad.components.core.webview.tachikoma.model.TachikomaConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaInfoParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((TachikomaConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((TachikomaConfig) jsonModel, jSONObject);
    }

    private static void readFields(TachikomaConfig tachikomaConfig, JSONObject jSONObject) {
        // A null source keeps the current value.
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 when the key is missing or not numeric.
        tachikomaConfig.value = jSONObject.optInt(StringCipher.decrypt(new byte[]{}, 177));
    }

    private static JSONObject writeFields(TachikomaConfig tachikomaConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // For example, a value of 3 writes one key and a value of 0 writes an empty object, and
        // both read back unchanged.
        if (tachikomaConfig.value != 0) {
            JsonUtils.putValue(jSONObject, StringCipher.decrypt(new byte[]{}, 165), tachikomaConfig.value);
        }
        return jSONObject;
    }
}
