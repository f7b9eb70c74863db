/*
 * Converts a JavaBackTraceElement, made of a declaring-class string plus three boolean flags, to
 * and from a JSONObject; parseJson and toJson cast the model and delegate to readFields and
 * writeFields.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.core.bytes.decode.ByteArrayStringDecoder;

import com.stringguard.text.decode.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.message.JavaBackTraceElement;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JavaBackTraceElementParser implements JsonParser {
    private static void readFields(JavaBackTraceElement javaBackTraceElement, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        javaBackTraceElement.mDeclaringClass = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 69));
        // The text "null" that optString gives for an explicit JSON null is cleared to an empty
        // string, so the class name is never that literal after parsing.
        if (JSONObject.NULL.toString().equals(javaBackTraceElement.mDeclaringClass)) {
            javaBackTraceElement.mDeclaringClass = "";
        }
        // optBoolean yields false for a missing key or for a value that is neither a boolean nor
        // the text "true" or "false", so an absent flag resets to false.
        javaBackTraceElement.mIsTitle = jsonObject.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 26));
        javaBackTraceElement.mIsCausedBy = jsonObject.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 92));
        javaBackTraceElement.mIsNative = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 195));
    }

    private static JSONObject writeFields(JavaBackTraceElement javaBackTraceElement, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (javaBackTraceElement.mDeclaringClass != null && !javaBackTraceElement.mDeclaringClass.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 82), javaBackTraceElement.mDeclaringClass);
        }
        // Only true flags are written, because a missing key already reads back as false. An
        // element with no flags set and no class name produces an empty object.
        if (javaBackTraceElement.mIsTitle) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 148), javaBackTraceElement.mIsTitle);
        }
        if (javaBackTraceElement.mIsCausedBy) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 164), javaBackTraceElement.mIsCausedBy);
        }
        if (javaBackTraceElement.mIsNative) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 247), javaBackTraceElement.mIsNative);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((JavaBackTraceElement) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((JavaBackTraceElement) jsonModel, jsonObject);
    }
}
