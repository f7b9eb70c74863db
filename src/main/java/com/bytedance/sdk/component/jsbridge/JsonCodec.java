/*
 * Wraps a JsonConverter with org.json shortcuts and a shape check: parsing checks the input before
 * converting, and serialising checks the output after converting. JSONObject targets and
 * JSONObject or JSONArray values bypass the converter.
 */
package com.bytedance.sdk.component.jsbridge;

import stringcodec.runtime.simple.keyed.bytes.ByteArrayStringDecoder;

import com.textdecode.internal.core.StringDecoder;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把{@link JsonConverter}封装一层，并用{@link #checkJsonShape(String)}检查JSON的格式
 */

public class JsonCodec {

    private JsonConverter converter;

    private JsonCodec(JsonConverter converter) {
        this.converter = converter;
    }

    public static JsonCodec wrap(JsonConverter converter) {
        return new JsonCodec(converter);
    }

    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, Type type) throws JSONException {
        checkJsonShape(json);
        // Any Class assignable to JSONObject, including subclasses, is parsed with org.json
        // directly; every other Type, generic ones included, goes to the converter.
        if (type.equals(JSONObject.class) || (type instanceof Class && JSONObject.class.isAssignableFrom((Class) type))) {
            return (T) new JSONObject(json);
        }
        return converter.fromJson(json, type);
    }

    public <T> String toJson(T obj) {
        if (obj == null) {
            // null serialises to a fixed constant and skips the shape check.
            return StringDecoder.decode(new byte[]{-87, -44}, 185);
        }
        String result;
        if (obj instanceof JSONObject || obj instanceof JSONArray) {
            result = obj.toString();
        } else {
            result = converter.toJson(obj);
        }
        checkJsonShape(result);
        return result;
    }

    private static void checkJsonShape(String json) {
        // Only the start and end of the text are checked against fixed markers; a mismatch goes
        // through DebugLog.rethrowIfEnabled with the offending JSON in the message.
        if (!json.startsWith(StringDecoder.decode(new byte[]{21}, 39)) || !json.endsWith(StringDecoder.decode(new byte[]{55}, 61))) {
            DebugLog.rethrowIfEnabled(new IllegalArgumentException(ByteArrayStringDecoder.decode(new byte[]{}, 97).concat(json)));
        }
    }

}
