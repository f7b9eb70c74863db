/*
 * Maps a ReflectTarget between org.json and the model: the text fields key, path and name, an
 * isArray flag, a nested Invocation under arguments and a nested ReflectTarget under next, so
 * targets form a linked chain. The casting entry points hand off to private static helpers. Nested
 * objects are read through their own parseJson and written through putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.m.reflect.ReflectTarget;
import com.kwad.sdk.utils.JsonUtils;
import com.obfuscation.text.decoder.TextDecoder;

import obfuscation.runtime.strings.codec.decoder.StringDecoder;

import org.json.JSONObject;

public final class GenericInfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        parseFields((ReflectTarget) object, json);
    }

    /**
     * With null json the target and its nested objects are left as they were.
     */
    private static void parseFields(ReflectTarget target, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString turns a JSON null into the text "null"; store an empty string instead
        target.key = json.optString(StringDecoder.decode(new byte[]{}, 120));
        if (JSONObject.NULL.toString().equals(target.key)) {
            target.key = "";
        }
        target.path = json.optString(StringDecoder.decode(new byte[]{}, 1));
        if (JSONObject.NULL.toString().equals(target.path)) {
            target.path = "";
        }
        // optBoolean gives false for a missing key, and false is the value writeFields skips.
        target.isArray = json.optBoolean(TextDecoder.decode(new byte[]{}, 68));
        target.name = json.optString(StringDecoder.decode(new byte[]{}, 180));
        if (JSONObject.NULL.toString().equals(target.name)) {
            target.name = "";
        }
        // arguments and next are replaced with new objects on each parse of non-null json, even
        // when their keys are absent and optJSONObject returns null, so after parsing neither
        // field is null.
        target.arguments = new ReflectTarget.Invocation();
        target.arguments.parseJson(json.optJSONObject(TextDecoder.decode(new byte[]{}, 250)));
        target.next = new ReflectTarget();
        target.next.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 199)));
    }


    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return writeFields((ReflectTarget) object, jsonObject);
    }

    /**
     * Appends to the given object, or to a fresh one when it is null, and returns it.
     */
    private static JSONObject writeFields(ReflectTarget object, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        if (object.key != null && !object.key.equals("")) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 186), object.key);
        }

        if (object.path != null && !object.path.equals("")) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 156), object.path);
        }

        // Only a true isArray is written.
        if (object.isArray) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 136), object.isArray);
        }

        if (object.name != null && !object.name.equals("")) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 153), object.name);
        }

        // arguments and next are passed on here without the null or empty check used for the text
        // fields, leaving those cases to putJsonModel.
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(new byte[]{}, 22), object.arguments);

        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(new byte[]{}, 230), object.next);

        return jsonObject;
    }
}
