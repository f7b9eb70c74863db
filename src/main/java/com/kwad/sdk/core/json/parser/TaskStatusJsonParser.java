/*
 * Maps a task status of two ints, id and status, between org.json and the model; zero values are
 * left out when writing and read back as 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.TaskStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.obfuscation.text.decoder.TextDecoder;

import obfuscation.runtime.strings.codec.decoder.StringDecoder;

import org.json.JSONObject;

public final class TaskStatusJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        parseFields((TaskStatusHandler.TaskStatus) object, json);
    }

    /**
     * Null json leaves id and status unchanged, and a missing or non-numeric key gives 0.
     */
    private static void parseFields(TaskStatusHandler.TaskStatus target, JSONObject json) {
        if (json == null) {
            return;
        }
        target.id = json.optInt(StringDecoder.decode(new byte[]{}, 41));
        target.status = json.optInt(TextDecoder.decode(new byte[]{}, 128));
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return writeFields((TaskStatusHandler.TaskStatus) object, jsonObject);
    }

    /**
     * Adds to the given object, or to a new one when it is null, and returns it.
     */
    private static JSONObject writeFields(TaskStatusHandler.TaskStatus object, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // An id of 0 is treated as unset, so a task with id 0 is written without any id key.
        if (object.id != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 240), object.id);
        }

        if (object.status != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 46), object.status);
        }

        return jsonObject;
    }
}
