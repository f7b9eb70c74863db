/*
 * Converts an AppConfig to and from a JSONObject. Its seven text fields hold the app id and name,
 * SDK version, package name, channel, device id and OS version. The JsonParser entry points cast
 * the model and delegate to private static helpers that keep no state. Every field is handled the
 * same way: null or empty values are left out on output, and on input both missing keys and JSON
 * null become an empty string rather than null.
 */
package com.kwad.sdk.core.json.parser;

import strings.runtime.decoding.internal.impl.PlaceholderStub;

import com.stringcodec.core.impl.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.model.AppConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CrashMonitorInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AppConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AppConfig) jsonModel, jSONObject);
    }

    /**
     * Fills the caller's object when one is passed and returns that same instance; a new object is
     * created only when the argument is null. A null or empty value produces no key, so an
     * AppConfig whose fields are all empty adds nothing to the target.
     */
    private static JSONObject writeFields(AppConfig appConfig, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        if (appConfig.appId != null && !appConfig.appId.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 86), appConfig.appId);
        }
        if (appConfig.appName != null && !appConfig.appName.equals("")) {
            JsonUtils.putValue(jSONObject2, PlaceholderStub.decode(new byte[]{}, 69), appConfig.appName);
        }
        if (appConfig.sdkVersion != null && !appConfig.sdkVersion.equals("")) {
            JsonUtils.putValue(jSONObject2, PlaceholderStub.decode(new byte[]{}, 129), appConfig.sdkVersion);
        }
        if (appConfig.packageName != null && !appConfig.packageName.equals("")) {
            JsonUtils.putValue(jSONObject2, PlaceholderStub.decode(new byte[]{}, 7), appConfig.packageName);
        }
        if (appConfig.channel != null && !appConfig.channel.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 53), appConfig.channel);
        }
        if (appConfig.deviceId != null && !appConfig.deviceId.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 161), appConfig.deviceId);
        }
        if (appConfig.osVersion != null && !appConfig.osVersion.equals("")) {
            JsonUtils.putValue(jSONObject2, PlaceholderStub.decode(new byte[]{}, 159), appConfig.osVersion);
        }
        return jSONObject2;
    }

    /**
     * A null object does nothing and keeps the model's current values. For a non-null object, all
     * seven fields are replaced even when their keys are absent, so parsing into an AppConfig that
     * was already filled clears anything the JSON lacks.
     */
    private static void readFields(AppConfig appConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        appConfig.appId = jSONObject.optString(PlaceholderStub.decode(new byte[]{}, 30));
        // Maps the text "null", which optString yields for a JSON null value, to an empty string.
        if (JSONObject.NULL.toString().equals(appConfig.appId)) {
            appConfig.appId = "";
        }
        appConfig.appName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 205));
        if (JSONObject.NULL.toString().equals(appConfig.appName)) {
            appConfig.appName = "";
        }
        appConfig.sdkVersion = jSONObject.optString(PlaceholderStub.decode(new byte[]{}, 24));
        if (JSONObject.NULL.toString().equals(appConfig.sdkVersion)) {
            appConfig.sdkVersion = "";
        }
        appConfig.packageName = jSONObject.optString(PlaceholderStub.decode(new byte[]{}, 184));
        if (JSONObject.NULL.toString().equals(appConfig.packageName)) {
            appConfig.packageName = "";
        }
        appConfig.channel = jSONObject.optString(StringDecoder.decode(new byte[]{}, 65));
        if (JSONObject.NULL.toString().equals(appConfig.channel)) {
            appConfig.channel = "";
        }
        appConfig.deviceId = jSONObject.optString(PlaceholderStub.decode(new byte[]{}, 33));
        if (JSONObject.NULL.toString().equals(appConfig.deviceId)) {
            appConfig.deviceId = "";
        }
        appConfig.osVersion = jSONObject.optString(PlaceholderStub.decode(new byte[]{}, 165));
        if (JSONObject.NULL.toString().equals(appConfig.osVersion)) {
            appConfig.osVersion = "";
        }
    }
}
