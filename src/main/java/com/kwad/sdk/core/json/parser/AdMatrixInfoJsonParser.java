/*
 * Maps an AdMatrixInfo model to and from a JSONObject, with parseJson and toJson casting the
 * generic JsonModel and handing off to the private static helpers. Reading builds fresh Styles and
 * AdDataV2 objects and a new tag list, and lets each nested model parse its own sub-object.
 * Writing passes the two nested models to JsonUtils.putJsonModel and adds the tag list as one
 * value.
 */
package com.kwad.sdk.core.json.parser;

import protect.strings.runtime.codec.impl.StringDecoder;

import com.textguard.codec.alt.AltStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// Reads and writes AdMatrixInfo fields from and to JSON.
public final class AdMatrixInfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        // The cast throws ClassCastException for any other JsonModel type, so this parser must
        // only be paired with AdMatrixInfo.
        fillFromJson((AdMatrixInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeToJson((AdMatrixInfo) model, jsonObject);
    }

    private static void fillFromJson(AdMatrixInfo adMatrixInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // Nested models are replaced even when their key is absent; optJSONObject then yields
        // null, and that null is what reaches parseJson.
        adMatrixInfo.styles = new AdMatrixInfo.Styles();
        adMatrixInfo.styles.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 59)));
        adMatrixInfo.adDataV2 = new AdMatrixInfo.AdDataV2();

        adMatrixInfo.adDataV2.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 9)));
        adMatrixInfo.tag = new ArrayList<>();
        JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, 19));
        if (jsonArray != null) {
            // A non-object element still adds a MatrixTag, because optJSONObject gives null for
            // it, so an array of three entries always yields three tags.
            for (int i = 0; i < jsonArray.length(); i++) {
                AdMatrixInfo.MatrixTag matrixTag = new AdMatrixInfo.MatrixTag();
                matrixTag.parseJson(jsonArray.optJSONObject(i));
                adMatrixInfo.tag.add(matrixTag);
            }
        }
    }

    private static JSONObject writeToJson(AdMatrixInfo adMatrixInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(new byte[]{}, 197), adMatrixInfo.styles);
        JsonUtils.putJsonModel(jsonObject, AltStringDecoder.decode(new byte[]{}, 200), adMatrixInfo.adDataV2);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 63), adMatrixInfo.tag);
        return jsonObject;
    }
}
