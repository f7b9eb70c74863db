/*
 * Maps a DownloadInfo event between org.json and the model: status, error code and error type as
 * ints, three timestamps as longs, and the URL, save path, download id, package name and app name
 * as text. parseJson and toJson cast the model and defer to the private static helpers. Parsing
 * reads every key and supplies 0 or "" for missing ones. Writing leaves out each field still at 0,
 * null or empty, so both directions treat absent and default alike.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.event.DownloadInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.obfuscation.text.decoder.TextDecoder;

import obfuscation.runtime.strings.codec.decoder.StringDecoder;

import org.json.JSONObject;

public final class DownloadInfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        parseFields((DownloadInfo) object, json);
    }

    /**
     * Returns at once on null json, so the target keeps whatever values it had.
     */
    private static void parseFields(DownloadInfo target, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 when the key is missing or not a number, and converts other values, so
        // 3.7 becomes 3 and the string "12" becomes 12.
        target.status = json.optInt(StringDecoder.decode(new byte[]{}, 212));
        // optString turns a JSON null into the text "null"; store an empty string instead
        target.url = json.optString(StringDecoder.decode(new byte[]{}, 101));

        if (JSONObject.NULL.toString().equals(target.url)) {
            target.url = "";
        }
        target.savePath = json.optString(StringDecoder.decode(new byte[]{}, 201));

        if (JSONObject.NULL.toString().equals(target.savePath)) {
            target.savePath = "";
        }
        target.downloadId = json.optString(TextDecoder.decode(new byte[]{}, 148));

        if (JSONObject.NULL.toString().equals(target.downloadId)) {
            target.downloadId = "";
        }
        target.packageName = json.optString(StringDecoder.decode(new byte[]{}, 190));
        if (JSONObject.NULL.toString().equals(target.packageName)) {
            target.packageName = "";
        }
        target.appName = json.optString(TextDecoder.decode(new byte[]{}, 52));
        if (JSONObject.NULL.toString().equals(target.appName)) {
            target.appName = "";
        }
        // The three times are read as longs with the same defaulting, so a missing startTime reads
        // as 0L, which writeFields then omits.
        target.startTime = json.optLong(TextDecoder.decode(new byte[]{}, 30));
        target.downloadTime = json.optLong(TextDecoder.decode(new byte[]{}, 3));
        target.endTime = json.optLong(TextDecoder.decode(new byte[]{}, 75));
        target.errorCode = json.optInt(TextDecoder.decode(new byte[]{}, 149));
        target.errorType = json.optInt(TextDecoder.decode(new byte[]{}, 104));
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return writeFields((DownloadInfo) object, jsonObject);
    }

    /**
     * Adds to the given object, or to a new one when it is null, and returns that object, so a
     * caller can merge these keys into a larger payload.
     */
    private static JSONObject writeFields(DownloadInfo object, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // A status of 0 is treated as unset and not written; reading the missing key back gives 0
        // again.
        if (object.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 37), object.status);
        }

        // A null url is skipped like an empty one, so after a round trip it comes back as "".
        if (object.url != null && !object.url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 140), object.url);
        }

        if (object.savePath != null && !object.savePath.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 249), object.savePath);
        }

        if (object.downloadId != null && !object.downloadId.equals("")) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 128), object.downloadId);
        }

        if (object.packageName != null && !object.packageName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 228), object.packageName);
        }

        if (object.appName != null && !object.appName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 46), object.appName);
        }

        // Zero timestamps are dropped, so a start time of 0L and a missing one look the same in
        // the output.
        if (object.startTime != 0L) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 187), object.startTime);
        }

        if (object.downloadTime != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 7), object.downloadTime);
        }

        if (object.endTime != 0L) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 107), object.endTime);
        }

        // Error code and error type follow the same rule: only non-zero values reach the JSON.
        if (object.errorCode != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 61), object.errorCode);
        }

        if (object.errorType != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 70), object.errorType);
        }

        return jsonObject;
    }
}
