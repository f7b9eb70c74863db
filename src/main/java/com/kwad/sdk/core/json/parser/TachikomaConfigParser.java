/*
 * Reads and writes the type code and enabled flag of TachikomaConfig2 as a JSONObject. Reading
 * defaults them to 0 and false when the keys are missing. Writing leaves out a zero type and a
 * false flag, so a default config produces an empty object. Both interface methods cast the model
 * and throw ClassCastException for any other JsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.encrypted.strings.codec.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaConfig2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaConfigParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((TachikomaConfig2) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((TachikomaConfig2) jsonModel, jSONObject);
    }

    private static void parseFields(TachikomaConfig2 tachikomaConfig2, JSONObject jSONObject) {
        TachikomaConfig2 tachikomaConfig22 = tachikomaConfig2;
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject2 != null) {
            // optInt coerces numeric strings and truncates doubles, so a value of 2.9 becomes type
            // 2.
            tachikomaConfig22.type = jSONObject2.optInt(guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 159));
            tachikomaConfig22.enabled = jSONObject2.optBoolean(guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 54));
        }
    }

    private static JSONObject buildJson(TachikomaConfig2 tachikomaConfig2, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject2 == null) {
            jSONObject2 = new JSONObject();
        }
        if (tachikomaConfig2.type != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 188), tachikomaConfig2.type);
        }
        // Only true is written, because an absent key already reads back as false through
        // optBoolean.
        if (tachikomaConfig2.enabled) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 195), tachikomaConfig2.enabled);
        }
        return jSONObject2;
    }
}
