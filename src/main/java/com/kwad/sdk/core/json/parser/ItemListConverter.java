/*
 * Converts a ReportEventJson to and from a JSON object. parseJson fills the event type and a list
 * of KeyValueModel items, and each item parses its own element. toJson writes both back into the
 * object it is given, or into a new one. Both public methods cast the model to ReportEventJson, so
 * any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import protection.strings.runtime.text.decoder.StringDecoder;

import com.protection.text.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.m.commercial.event.KeyValueModel;
import com.kwad.sdk.m.commercial.event.ReportEventJson;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ItemListConverter
implements JsonParser {
    private static void parseJsonObject(ReportEventJson reportEventJson, JSONObject jSONObject) {
        // A null object returns at once and leaves every field of the model as it was.
        if (jSONObject == null) {
            return;
        }
        reportEventJson.eventType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 183));
        // The list is replaced on every parse, so a missing or non-array value yields an empty
        // list rather than keeping old items.
        reportEventJson.items = new ArrayList();
        JSONArray jSONArray = jSONObject.optJSONArray(TextDecoder.decode(new byte[]{}, 77));
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); ++i) {
                KeyValueModel keyValueModel = new KeyValueModel();
                // optJSONObject gives null for an element that is not an object. That null still
                // goes to the item's parseJson and the item is still added, so the list size
                // always equals the array length.
                JSONObject jSONObject2 = jSONArray.optJSONObject(i);
                keyValueModel.parseJson(jSONObject2);
                reportEventJson.items.add(keyValueModel);
            }
        }
    }

    private static JSONObject toJsonObject(ReportEventJson reportEventJson, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        }
        // An event type of 0 counts as unset and is not written, but the items list is written
        // whatever its size.
        if (reportEventJson.eventType != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 90), reportEventJson.eventType);
        }
        JsonUtils.putValue(jSONObject2, TextDecoder.decode(new byte[]{}, 5), reportEventJson.items);
        return jSONObject2;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJsonObject((ReportEventJson) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        ReportEventJson reportEventJson = (ReportEventJson) jsonModel;
        return toJsonObject(reportEventJson, jSONObject);
    }
}
