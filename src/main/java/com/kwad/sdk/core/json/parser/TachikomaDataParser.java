/*
 * Moves the single data string of a TachikomaDataInfo between the model and a JSONObject;
 * parseJson and toJson cast the model and delegate to readFields and writeFields.
 */
package com.kwad.sdk.core.json.parser;

import com.stringguard.text.decode.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaDataInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaDataParser implements JsonParser {
    private static void readFields(TachikomaDataInfo tachikomaDataInfo, JSONObject jsonObject) {
        // A null object leaves data unchanged. Otherwise a missing key sets it to an empty string
        // through optString.
        if (jsonObject == null) {
            return;
        }
        tachikomaDataInfo.data = jsonObject.optString(StringDecoder.decode(new byte[]{}, 113));
        if (JSONObject.NULL.toString().equals(tachikomaDataInfo.data)) {
            tachikomaDataInfo.data = "";
        }
    }

    private static JSONObject writeFields(TachikomaDataInfo tachikomaDataInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null and empty data are both omitted, and readFields maps either case back to an empty
        // string.
        if (tachikomaDataInfo.data != null && !tachikomaDataInfo.data.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 230), tachikomaDataInfo.data);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((TachikomaDataInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((TachikomaDataInfo) jsonModel, jsonObject);
    }
}
