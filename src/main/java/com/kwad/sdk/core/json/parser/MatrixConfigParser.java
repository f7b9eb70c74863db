/*
 * Reads and writes a MatrixConfig, which holds an int type, three string lists and a nested
 * ReflectTarget model. parse rebuilds each list from the matching JSON array and passes the nested
 * object to ReflectTarget.parseJson. serialize writes the lists and the nested model through
 * JsonUtils helpers. Only the int type is skipped when it holds its default.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.codec.text.decode.PlaceholderStub;

import com.obfuscation.runtime.strings.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.m.reflect.MatrixConfig;
import com.kwad.sdk.m.reflect.ReflectTarget;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MatrixConfigParser implements JsonParser {
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return serialize((MatrixConfig) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((MatrixConfig) model, json);
    }

    /**
     * A null json returns before any list or ReflectTarget is created, so the model keeps whatever
     * it held before.
     */
    private static void parse(MatrixConfig matrixConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        matrixConfig.type = json.optInt(StringDecoder.decode(new byte[]{}, 151));
        // A fresh list is assigned before the array lookup, so an absent key or a non-array value
        // leaves an empty list rather than null, and earlier entries are always dropped.
        matrixConfig.classNameList = new ArrayList<>();
        JSONArray array = json.optJSONArray(PlaceholderStub.decode(new byte[]{}, 143));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Each element is cast to String, so the array must hold only strings; any other
                // JSON value, JSONObject.NULL included, throws ClassCastException.
                matrixConfig.classNameList.add((String) array.opt(i));
            }
        }
        // A new ReflectTarget replaces the previous one, and optJSONObject hands it null when the
        // key is missing or not an object.
        matrixConfig.reflectTarget = new ReflectTarget();
        matrixConfig.reflectTarget.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 203)));
        matrixConfig.methodNameList = new ArrayList<>();
        JSONArray array1 = json.optJSONArray(StringDecoder.decode(new byte[]{}, 137));
        if (array1 != null) {
            for (int i2 = 0; i2 < array1.length(); i2++) {
                matrixConfig.methodNameList.add((String) array1.opt(i2));
            }
        }
        matrixConfig.fieldNameList = new ArrayList<>();
        JSONArray array2 = json.optJSONArray(StringDecoder.decode(new byte[]{}, 183));
        if (array2 != null) {
            for (int i3 = 0; i3 < array2.length(); i3++) {
                matrixConfig.fieldNameList.add((String) array2.opt(i3));
            }
        }
    }

    private static JSONObject serialize(MatrixConfig matrixConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (matrixConfig.type != 0) {
            JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 223), matrixConfig.type);
        }
        // The lists and reflectTarget are put with no emptiness check, so even an empty list
        // reaches JsonUtils.putValue.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 149), matrixConfig.classNameList);
        JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{}, 91), matrixConfig.reflectTarget);
        JsonUtils.putValue(json, PlaceholderStub.decode(new byte[]{}, 188), matrixConfig.methodNameList);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 230), matrixConfig.fieldNameList);
        return json;
    }
}
