/*
 * Copies app and device description fields between an AppInfoParam and a JSONObject in both
 * directions; the public JsonParser overrides cast the model and delegate to static helpers.
 * Reading uses optString and optInt, so missing keys give "" or 0, and string results equal to
 * "null" are blanked. Writing emits a key only for non-empty strings and non-zero ints, so those
 * default values are dropped on the way out and the reader restores them as the same "" and 0.
 */
package com.kwad.sdk.core.json.parser;

import textshield.crypto.support.strings.internal.TextDecoder;

import com.stringguard.codec.runtime.StringDecoder;
import com.kwad.components.core.webview.jshandler.AppInfoHandler.AppInfoParam;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AppInfoJsonConverter implements JsonParser {
    private static void parseJson(AppInfoParam appInfoParam, JSONObject json) {
        // A null object returns early and leaves every field unchanged, unlike an empty object,
        // which resets each field to "" or 0.
        if (json == null) {
            return;
        }
        // For each string field, a JSON null read as a string counts as empty
        appInfoParam.sdkVersionName = json.optString(TextDecoder.decode(new byte[]{}, 204));
        // Since JSONObject.NULL.toString() is "null", a stored literal string "null" is blanked
        // the same way as a JSON null.
        if (JSONObject.NULL.toString().equals(appInfoParam.sdkVersionName)) {
            appInfoParam.sdkVersionName = "";
        }
        // Ints come from optInt, which gives 0 for an absent key or a value that cannot be read as
        // a number, so 0 also stands for unknown here.
        appInfoParam.sdkVersionCode = json.optInt(TextDecoder.decode(new byte[]{}, 155));
        appInfoParam.apiVersionName = json.optString(StringDecoder.decode(new byte[]{}, 203));
        if (JSONObject.NULL.toString().equals(appInfoParam.apiVersionName)) {
            appInfoParam.apiVersionName = "";
        }
        appInfoParam.apiVersionCode = json.optInt(StringDecoder.decode(new byte[]{}, 117));
        appInfoParam.sdkType = json.optInt(TextDecoder.decode(new byte[]{}, 170));
        // Every string goes through the same two steps: optString, which returns "" for an absent
        // key, then the "null" check, so after reading a non-null object no string field is left
        // null.
        appInfoParam.appVersion = json.optString(StringDecoder.decode(new byte[]{}, 207));
        if (JSONObject.NULL.toString().equals(appInfoParam.appVersion)) {
            appInfoParam.appVersion = "";
        }
        appInfoParam.appName = json.optString(StringDecoder.decode(new byte[]{}, 255));
        if (JSONObject.NULL.toString().equals(appInfoParam.appName)) {
            appInfoParam.appName = "";
        }
        appInfoParam.appId = json.optString(StringDecoder.decode(new byte[]{}, 228));
        if (JSONObject.NULL.toString().equals(appInfoParam.appId)) {
            appInfoParam.appId = "";
        }
        appInfoParam.deviceId = json.optString(TextDecoder.decode(new byte[]{}, 175));
        if (JSONObject.NULL.toString().equals(appInfoParam.deviceId)) {
            appInfoParam.deviceId = "";
        }
        appInfoParam.secondaryDeviceId = json.optString(TextDecoder.decode(new byte[]{}, 147));
        if (JSONObject.NULL.toString().equals(appInfoParam.secondaryDeviceId)) {
            appInfoParam.secondaryDeviceId = "";
        }
        appInfoParam.model = json.optString(TextDecoder.decode(new byte[]{}, 132));
        if (JSONObject.NULL.toString().equals(appInfoParam.model)) {
            appInfoParam.model = "";
        }
        appInfoParam.brand = json.optString(TextDecoder.decode(new byte[]{}, 146));
        if (JSONObject.NULL.toString().equals(appInfoParam.brand)) {
            appInfoParam.brand = "";
        }
        appInfoParam.osType = json.optInt(StringDecoder.decode(new byte[]{}, 34));
        appInfoParam.osVersion = json.optString(StringDecoder.decode(new byte[]{}, 17));
        if (JSONObject.NULL.toString().equals(appInfoParam.osVersion)) {
            appInfoParam.osVersion = "";
        }
        appInfoParam.osApiLevel = json.optInt(TextDecoder.decode(new byte[]{}, 137));
        appInfoParam.language = json.optString(StringDecoder.decode(new byte[]{}, 83));
        if (JSONObject.NULL.toString().equals(appInfoParam.language)) {
            appInfoParam.language = "";
        }
        appInfoParam.locale = json.optString(StringDecoder.decode(new byte[]{}, 76));
        if (JSONObject.NULL.toString().equals(appInfoParam.locale)) {
            appInfoParam.locale = "";
        }
        // Screen and bar sizes are plain ints with no range check, so negative values pass through
        // unchanged.
        appInfoParam.screenWidth = json.optInt(TextDecoder.decode(new byte[]{}, 200));
        appInfoParam.screenHeight = json.optInt(StringDecoder.decode(new byte[]{}, 194));
        appInfoParam.statusBarHeight = json.optInt(StringDecoder.decode(new byte[]{}, 73));
        appInfoParam.titleBarHeight = json.optInt(TextDecoder.decode(new byte[]{}, 176));
    }

    private static JSONObject toJson(AppInfoParam appInfoParam, JSONObject json) {
        // When the caller passes an existing object the fields are added to it, and any keys it
        // already holds for skipped fields stay in place.
        if (json == null) {
            json = new JSONObject();
        }
        String sdkVersionName = appInfoParam.sdkVersionName;
        // The null test comes first so an unset field is skipped instead of throwing on equals; an
        // empty string is skipped too, matching what the reader produces for a missing key.
        if (sdkVersionName != null && !sdkVersionName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 43), appInfoParam.sdkVersionName);
        }
        // Zero is the optInt default on read, so omitting it here loses nothing: a value of 0
        // reads back as 0.
        if (appInfoParam.sdkVersionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 238), appInfoParam.sdkVersionCode);
        }
        String apiVersionName = appInfoParam.apiVersionName;
        if (apiVersionName != null && !apiVersionName.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 72), appInfoParam.apiVersionName);
        }
        if (appInfoParam.apiVersionCode != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 25), appInfoParam.apiVersionCode);
        }
        if (appInfoParam.sdkType != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 159), appInfoParam.sdkType);
        }
        String appVersion = appInfoParam.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 187), appInfoParam.appVersion);
        }
        String appName = appInfoParam.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 27), appInfoParam.appName);
        }
        String appId = appInfoParam.appId;
        if (appId != null && !appId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 168), appInfoParam.appId);
        }
        String deviceId = appInfoParam.deviceId;
        if (deviceId != null && !deviceId.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 70), appInfoParam.deviceId);
        }
        String secondaryDeviceId = appInfoParam.secondaryDeviceId;
        if (secondaryDeviceId != null && !secondaryDeviceId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 53), appInfoParam.secondaryDeviceId);
        }
        String model = appInfoParam.model;
        if (model != null && !model.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 216), appInfoParam.model);
        }
        String brand = appInfoParam.brand;
        if (brand != null && !brand.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 90), appInfoParam.brand);
        }
        // osType follows the int rule: it is skipped at 0, so after a round trip an OS type coded
        // as 0 cannot be told apart from a missing one.
        if (appInfoParam.osType != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 24), appInfoParam.osType);
        }
        String osVersion = appInfoParam.osVersion;
        if (osVersion != null && !osVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 136), appInfoParam.osVersion);
        }
        if (appInfoParam.osApiLevel != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 138), appInfoParam.osApiLevel);
        }
        String language = appInfoParam.language;
        if (language != null && !language.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 169), appInfoParam.language);
        }
        String locale = appInfoParam.locale;
        if (locale != null && !locale.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 50), appInfoParam.locale);
        }
        // Each dimension is written only when non-zero; a width of 0 leaves the key out and a
        // later parse restores it as 0.
        if (appInfoParam.screenWidth != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 224), appInfoParam.screenWidth);
        }
        if (appInfoParam.screenHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 68), appInfoParam.screenHeight);
        }
        if (appInfoParam.statusBarHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 136), appInfoParam.statusBarHeight);
        }
        if (appInfoParam.titleBarHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 12), appInfoParam.titleBarHeight);
        }
        // Returns the same instance that was passed in, or the new one made above.
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        // A model that is not an AppInfoParam fails here with ClassCastException before any field
        // is read.
        parseJson((AppInfoParam) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Same cast as parseJson; the returned object is the one produced by the typed helper.
        return toJson((AppInfoParam) model, json);
    }
}
