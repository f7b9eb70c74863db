/*
 * Copies the three text fields of an AnrReason crash record between an org.json object and the
 * model. parseJson and toJson only cast the JsonModel and hand it to the private static helpers,
 * so passing any other model type fails with a ClassCastException. Reading fills every field from
 * its key. Writing emits only fields that hold non-empty text, so a null field that is written and
 * read back returns as an empty string.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.model.message.AnrReason;
import com.kwad.sdk.utils.JsonUtils;
import com.obfuscation.text.decoder.TextDecoder;

import obfuscation.runtime.strings.codec.decoder.StringDecoder;

import org.json.JSONObject;

public final class AnrReasonJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        parseFields((AnrReason) object, json);
    }

    /**
     * A null json leaves the target untouched rather than clearing it, and a missing key yields
     * the empty string from optString.
     */
    private static void parseFields(AnrReason target, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString turns a JSON null into the text "null"; store an empty string instead
        target.mTag = json.optString(TextDecoder.decode(new byte[]{}, 82));
        if (JSONObject.NULL.toString().equals(target.mTag)) {
            target.mTag = "";
        }
        target.mShortMsg = json.optString(TextDecoder.decode(new byte[]{}, 66));
        if (JSONObject.NULL.toString().equals(target.mShortMsg)) {
            target.mShortMsg = "";
        }
        target.mLongMsg = json.optString(StringDecoder.decode(new byte[]{}, 202));
        if (JSONObject.NULL.toString().equals(target.mLongMsg)) {
            target.mLongMsg = "";
        }

    }


    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return writeFields((AnrReason) object, jsonObject);
    }

    /**
     * Keys are added to the caller's object when one is given, so its existing entries stay and
     * the same object is returned; null gets a fresh object.
     */
    private static JSONObject writeFields(AnrReason object, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // Null and empty text are both skipped, which keeps unset fields out of the output.
        if (object.mTag != null && !object.mTag.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 21), object.mTag);
        }

        if (object.mShortMsg != null && !object.mShortMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 51), object.mShortMsg);
        }

        if (object.mLongMsg != null && !object.mLongMsg.equals("")) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 76), object.mLongMsg);
        }

        return jsonObject;
    }
}
