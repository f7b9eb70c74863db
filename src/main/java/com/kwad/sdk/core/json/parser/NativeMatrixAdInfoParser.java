/*
 * Moves AdMatrixInfo.NativeMatrixAdInfo's single nested interactionInfo model between the object
 * and JSON. Parsing creates a new AdInteractionInfo and has it read its own sub-object. toJson
 * gives the nested model to JsonUtils.putModel under one key.
 */
package com.kwad.sdk.core.json.parser;

import com.shield.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeMatrixAdInfoParser implements JsonParser {
    private static void readFields(AdMatrixInfo.NativeMatrixAdInfo info, JSONObject obj) {
        if (obj != null) {
            // Any earlier interactionInfo is replaced whenever the input is non-null; if the key
            // is absent, optJSONObject passes null to the new model's parseJson.
            AdMatrixInfo.AdInteractionInfo localadInteractionInfo = new AdMatrixInfo.AdInteractionInfo();
            info.interactionInfo = localadInteractionInfo;
            localadInteractionInfo.parseJson(obj.optJSONObject(StringDecoder.decode(new byte[]{}, 174)));
        }
    }

    private static JSONObject writeFields(AdMatrixInfo.NativeMatrixAdInfo info, JSONObject obj) {
        JSONObject objJson = obj;
        if (objJson == null) {
            objJson = new JSONObject();
        }
        // No null or default check is made here before writing.
        JsonUtils.putModel(objJson, StringDecoder.decode(new byte[]{}, 4), info.interactionInfo);
        return objJson;
    }

    @Override
    public final void parseJson(JsonModel obj, JSONObject json) {
        // Throws ClassCastException for another model type.
        readFields((AdMatrixInfo.NativeMatrixAdInfo) obj, json);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject json) {
        return writeFields((AdMatrixInfo.NativeMatrixAdInfo) obj, json);
    }
}
