/*
 * Converts a NativeBackTraceElement's two strings, mBuildId and mPc, to and from JSON. Reading
 * uses optString and turns a JSON null into an empty string, and writing omits null or empty
 * strings. An element whose strings are unset or empty therefore serializes to no keys and parses
 * back with both fields as "".
 */
package com.kwad.sdk.core.json.parser;

import shield.text.runtime.codec.impl.TextDecoder;

import com.shield.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.message.NativeBackTraceElement;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeBackTraceElementParser implements JsonParser {
    private static void readFields(NativeBackTraceElement element, JSONObject obj) {
        if (obj != null) {
            element.mBuildId = obj.optString(StringDecoder.decode(new byte[]{}, 121));
            // optString returns the text "null" for an explicit JSON null, so that text is mapped
            // to "", and so is a real string value "null"; a missing key already gives "".
            if (JSONObject.NULL.toString().equals(element.mBuildId)) {
                element.mBuildId = "";
            }
            element.mPc = obj.optString(TextDecoder.decode(new byte[]{}, 227));
            if (JSONObject.NULL.toString().equals(element.mPc)) {
                element.mPc = "";
            }
        }
    }

    private static JSONObject writeFields(NativeBackTraceElement element, JSONObject obj) {
        JSONObject objJson = obj;
        if (objJson == null) {
            objJson = new JSONObject();
        }
        String str = element.mBuildId;
        // Both null and "" count as unset and are not written.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(objJson, StringDecoder.decode(new byte[]{}, 86), element.mBuildId);
        }
        String str2 = element.mPc;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(objJson, StringDecoder.decode(new byte[]{}, 17), element.mPc);
        }
        return objJson;
    }

    @Override
    public final void parseJson(JsonModel obj, JSONObject json) {
        // The model must be a NativeBackTraceElement or the cast throws.
        readFields((NativeBackTraceElement) obj, json);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject json) {
        return writeFields((NativeBackTraceElement) obj, json);
    }
}
