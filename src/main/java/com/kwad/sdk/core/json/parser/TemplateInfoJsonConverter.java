/*
 * Converts a FieldEntry tree to and from JSON. parseTemplate fills the entry's keys, names, list
 * type and list of string values. It then builds a child FieldEntry for each element of a nested
 * array, using that child's own parseJson. buildTemplate writes the non-empty strings and passes
 * the value list and child list to putValue without checks. Both interface methods cast their
 * model to FieldEntry.
 */
package com.kwad.sdk.core.json.parser;

import bytecodec.text.support.runtime.decode.ByteArrayStringDecoder;

import com.text.codec.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.m.reflect.ReflectTarget.FieldEntry;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TemplateInfoJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseTemplate((FieldEntry) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildTemplate((FieldEntry) jsonModel, jSONObject);
    }

    private static void parseTemplate(FieldEntry fieldEntry, JSONObject jSONObject) {
        if (jSONObject != null) {
            fieldEntry.classKey = jSONObject.optString(StringDecoder.decode(new byte[]{}, 5));
            // A JSON null is read back as the text "null"; keep it as empty instead
            if (JSONObject.NULL.toString().equals(fieldEntry.classKey)) {
                fieldEntry.classKey = "";
            }
            fieldEntry.fieldKey = jSONObject.optString(StringDecoder.decode(new byte[]{}, 14));
            if (JSONObject.NULL.toString().equals(fieldEntry.fieldKey)) {
                fieldEntry.fieldKey = "";
            }
            fieldEntry.listType = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 41));
            if (JSONObject.NULL.toString().equals(fieldEntry.listType)) {
                fieldEntry.listType = "";
            }
            // A new list is made on every parse, even when the array is absent, so listValues is
            // never null afterward and earlier values are replaced rather than appended to.
            fieldEntry.listValues = new ArrayList();
            JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 229));
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    // Each element is cast to String, so a non-string element, including a JSON
                    // null, raises ClassCastException.
                    fieldEntry.listValues.add((String) optJSONArray.opt(i));
                }
            }
            fieldEntry.fieldName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 238));
            if (JSONObject.NULL.toString().equals(fieldEntry.fieldName)) {
                fieldEntry.fieldName = "";
            }
            fieldEntry.className = jSONObject.optString(StringDecoder.decode(new byte[]{}, 205));
            if (JSONObject.NULL.toString().equals(fieldEntry.className)) {
                fieldEntry.className = "";
            }
            // children is likewise reset to an empty list before it is filled, so an absent array
            // yields no children.
            fieldEntry.children = new ArrayList();
            JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 53));
            if (optJSONArray2 != null) {
                for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                    // A fresh FieldEntry is made for each element and filled by its own parseJson,
                    // then added in array order; for example, an array of three objects gives
                    // three children in the same order.
                    BaseJsonModel fieldEntry2 = new FieldEntry();
                    fieldEntry2.parseJson(optJSONArray2.optJSONObject(i2));
                    ((List) fieldEntry.children).add((Object) fieldEntry2);
                }
            }
        }
    }

    private static JSONObject buildTemplate(FieldEntry fieldEntry, JSONObject jSONObject) {
        // Writes into the caller's object when one is given, otherwise into a new one, and returns
        // whichever was used.
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        if (!(fieldEntry.classKey == null || fieldEntry.classKey.equals(""))) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 92), fieldEntry.classKey);
        }
        if (!(fieldEntry.fieldKey == null || fieldEntry.fieldKey.equals(""))) {
            JsonUtils.putValue(jSONObject2, ByteArrayStringDecoder.decode(new byte[]{}, 75), fieldEntry.fieldKey);
        }
        if (!(fieldEntry.listType == null || fieldEntry.listType.equals(""))) {
            JsonUtils.putValue(jSONObject2, ByteArrayStringDecoder.decode(new byte[]{}, 131), fieldEntry.listType);
        }
        // listValues is passed to putValue with no null or empty check, unlike the string fields
        // around it.
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 209), fieldEntry.listValues);
        if (!(fieldEntry.fieldName == null || fieldEntry.fieldName.equals(""))) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 232), fieldEntry.fieldName);
        }
        if (!(fieldEntry.className == null || fieldEntry.className.equals(""))) {
            JsonUtils.putValue(jSONObject2, ByteArrayStringDecoder.decode(new byte[]{}, 33), fieldEntry.className);
        }
        // children is likewise passed without a check, after all other fields have been written.
        JsonUtils.putValue(jSONObject2, ByteArrayStringDecoder.decode(new byte[]{}, 212), fieldEntry.children);
        return jSONObject2;
    }
}
