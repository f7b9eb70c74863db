/*
 * Converts a list of named entries to and from a JSON array held under one key. readFields builds
 * a new entry for each array element and delegates that element's parsing to the entry's own
 * parseJson, while writeFields hands the whole list to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.codec.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.m.commercial.event.NamedEntry;
import com.kwad.sdk.m.commercial.event.NamedEntryList;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NamedEntryListParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((NamedEntryList) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((NamedEntryList) model, jSONObject);
    }

    private static void readFields(NamedEntryList namedEntryList, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the array is looked up, so a missing or non-array value
        // still leaves an empty list rather than the old one.
        namedEntryList.entries = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 193));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                NamedEntry namedEntry = new NamedEntry();
                // optJSONObject gives null for a non-object element; the entry is still created
                // and added, so the list length always equals the array length.
                namedEntry.parseJson(optJSONArray.optJSONObject(i));
                namedEntryList.entries.add(namedEntry);
            }
        }
    }

    private static JSONObject writeFields(NamedEntryList namedEntryList, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the string fields in the other parsers, no emptiness check guards this write.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 165), namedEntryList.entries);
        return jSONObject;
    }
}
