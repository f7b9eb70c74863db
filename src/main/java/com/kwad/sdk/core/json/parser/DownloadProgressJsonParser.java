/*
 * Converts a download progress snapshot between org.json and the model: progress, status, total
 * and received byte counts, and speed. Parsing reads each key with the org.json defaults, and
 * writing omits each field left at zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.DownloadProgressHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.obfuscation.text.decoder.TextDecoder;

import obfuscation.runtime.strings.codec.decoder.StringDecoder;

import org.json.JSONObject;

public final class DownloadProgressJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        parseFields((DownloadProgressHandler.DownloadProgress) object, json);
    }

    /**
     * With null json nothing in the target is changed.
     */
    private static void parseFields(DownloadProgressHandler.DownloadProgress target, JSONObject json) {
        if (json == null) {
            return;
        }
        // optDouble yields NaN, not 0.0, when the key is missing, so a missing progress or speed
        // is carried as NaN rather than as the zero that writeFields skips.
        target.progress = json.optDouble(StringDecoder.decode(new byte[]{}, 4));
        target.status = json.optInt(StringDecoder.decode(new byte[]{}, 27));
        // Byte counts default to 0L when their keys are missing.
        target.totalBytes = json.optLong(StringDecoder.decode(new byte[]{}, 6));
        target.soFarBytes = json.optLong(StringDecoder.decode(new byte[]{}, 62));
        target.speed = json.optDouble(TextDecoder.decode(new byte[]{}, 216));
    }


    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return writeFields((DownloadProgressHandler.DownloadProgress) object, jsonObject);
    }

    /**
     * Appends to the given object, or to a new one when it is null, and returns it.
     */
    private static JSONObject writeFields(DownloadProgressHandler.DownloadProgress object, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // Only non-zero values are written, so a progress of 0.0 at the start of a download leaves
        // its key out.
        if (object.progress != 0.0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 130), object.progress);
        }

        if (object.status != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 234), object.status);
        }

        // totalBytes and soFarBytes of 0L are omitted, as is a speed of exactly 0.0.
        if (object.totalBytes != 0L) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 89), object.totalBytes);
        }

        if (object.soFarBytes != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 185), object.soFarBytes);
        }

        if (object.speed != 0.0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 71), object.speed);
        }

        return jsonObject;
    }
}
