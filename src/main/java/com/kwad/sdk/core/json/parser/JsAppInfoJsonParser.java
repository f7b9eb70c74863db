/*
 * Converts a JsAppInfo between its fields and an org.json object, covering int, string and boolean
 * fields. parseJson and toJson cast the model and forward to the private static pair, so another
 * JsonModel type fails with ClassCastException. fromJson overwrites every field, using 0, "" or
 * false where a key is missing. toJson writes only fields that differ from those defaults, which
 * keeps output small and lets absent keys decode back to the same values.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.codec.text.decode.StringDecoder;

import com.textguard.codec.decode.TextDecoder;
import com.kwad.components.core.webview.jshandler.JsAppInfoHandler.JsAppInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsAppInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel struct, JSONObject json) {
        fromJson((JsAppInfo) struct, json);
    }

    @Override
    public final JSONObject toJson(JsonModel struct, JSONObject json) {
        return toJson((JsAppInfo) struct, json);
    }

    /**
     * A null object leaves every field as it was, unlike a present but empty object, which resets
     * all fields to their defaults.
     */
    private static void fromJson(JsAppInfo struct, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt coerces numeric strings and gives 0 when the key is missing or unparsable; for
        // example a value of "3" sets type to 3.
        struct.type = json.optInt(TextDecoder.decode(new byte[]{}, 43));
        struct.appName = json.optString(TextDecoder.decode(new byte[]{}, 193));
        // A JSON null comes back from optString as the text "null"; each string field is reset to
        // "" in that case, so after parsing no string field is null. A real string "null" is
        // cleared the same way.
        if (JSONObject.NULL.toString().equals(struct.appName)) {
            struct.appName = "";
        }
        struct.pkgName = json.optString(TextDecoder.decode(new byte[]{}, 182));
        if (JSONObject.NULL.toString().equals(struct.pkgName)) {
            struct.pkgName = "";
        }
        struct.version = json.optString(TextDecoder.decode(new byte[]{}, 241));
        if (JSONObject.NULL.toString().equals(struct.version)) {
            struct.version = "";
        }
        struct.versionCode = json.optInt(StringDecoder.decode(new byte[]{}, 4));
        struct.appSize = json.optInt(StringDecoder.decode(new byte[]{}, 80));
        struct.md5 = json.optString(StringDecoder.decode(new byte[]{}, 96));
        if (JSONObject.NULL.toString().equals(struct.md5)) {
            struct.md5 = "";
        }
        struct.url = json.optString(StringDecoder.decode(new byte[]{}, 41));
        if (JSONObject.NULL.toString().equals(struct.url)) {
            struct.url = "";
        }
        struct.appDescription = json.optString(TextDecoder.decode(new byte[]{}, 232));
        if (JSONObject.NULL.toString().equals(struct.appDescription)) {
            struct.appDescription = "";
        }
        struct.icon = json.optString(StringDecoder.decode(new byte[]{}, 151));
        if (JSONObject.NULL.toString().equals(struct.icon)) {
            struct.icon = "";
        }
        struct.developerName = json.optString(TextDecoder.decode(new byte[]{}, 52));
        if (JSONObject.NULL.toString().equals(struct.developerName)) {
            struct.developerName = "";
        }
        struct.appId = json.optString(TextDecoder.decode(new byte[]{}, 4));
        if (JSONObject.NULL.toString().equals(struct.appId)) {
            struct.appId = "";
        }
        struct.marketUri = json.optString(StringDecoder.decode(new byte[]{}, 68));
        if (JSONObject.NULL.toString().equals(struct.marketUri)) {
            struct.marketUri = "";
        }
        // optBoolean is true only for true or a "true" string, ignoring case; anything else,
        // including a missing key, gives false.
        struct.autoInstall = json.optBoolean(TextDecoder.decode(new byte[]{}, 122));
        struct.silentInstall = json.optBoolean(StringDecoder.decode(new byte[]{}, 129));
        struct.wifiOnly = json.optBoolean(TextDecoder.decode(new byte[]{}, 12));
    }

    private static JSONObject toJson(JsAppInfo struct, JSONObject json) {
        // A null target yields a fresh object; otherwise the caller's object is filled in place
        // and returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero ints are omitted; a type of 0 writes nothing and reads back as 0 through optInt.
        if (struct.type != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 248), struct.type);
        }
        // Strings are written only when non-null and non-empty, so null and "" both disappear from
        // the output and both read back as "".
        if (struct.appName != null && !struct.appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 120), struct.appName);
        }
        if (struct.pkgName != null && !struct.pkgName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 89), struct.pkgName);
        }
        if (struct.version != null && !struct.version.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 32), struct.version);
        }
        if (struct.versionCode != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 159), struct.versionCode);
        }
        if (struct.appSize != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 109), struct.appSize);
        }
        if (struct.md5 != null && !struct.md5.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 56), struct.md5);
        }
        if (struct.url != null && !struct.url.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 212), struct.url);
        }
        if (struct.appDescription != null && !struct.appDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 71), struct.appDescription);
        }
        if (struct.icon != null && !struct.icon.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 211), struct.icon);
        }
        if (struct.developerName != null && !struct.developerName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 82), struct.developerName);
        }
        if (struct.appId != null && !struct.appId.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 229), struct.appId);
        }
        if (struct.marketUri != null && !struct.marketUri.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 190), struct.marketUri);
        }
        // Booleans go out only when true; a false flag is omitted and optBoolean restores it as
        // false.
        if (struct.autoInstall) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 77), struct.autoInstall);
        }
        if (struct.silentInstall) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 81), struct.silentInstall);
        }
        if (struct.wifiOnly) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 62), struct.wifiOnly);
        }
        return json;
    }
}
