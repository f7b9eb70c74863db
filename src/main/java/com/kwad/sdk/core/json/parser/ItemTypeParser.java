/*
 * Moves the two int fields of an ItemTypeData, type and count, between the model and a JSONObject.
 * parseJson and toJson cast the JsonModel and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.textcodec.runtime.core.StringDecoder;
import com.kwad.components.core.webview.jshandler.ItemTypeHandler.ItemTypeData;

import org.json.JSONObject;

public final class ItemTypeParser implements com.kwad.sdk.core.JsonParser {
    private static void fromJson(ItemTypeData aVar, JSONObject jSONObject) {

        // A null source leaves type and count as they were.
        if (jSONObject == null) {
            return;
        }
        aVar.type = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 232));
        aVar.count = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 178));
    }

    private static JSONObject toJson(ItemTypeData aVar, JSONObject jSONObject) {

        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = aVar.type;
        // A zero value is omitted. An item with type 0 and count 0 therefore serializes as an
        // empty object and parses back to 0 and 0 through optInt's default.
        if (i != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 47), i);
        }
        int i2 = aVar.count;
        if (i2 != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 191), i2);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {

        fromJson((ItemTypeData) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {

        return toJson((ItemTypeData) jsonModel, jSONObject);
    }
}
