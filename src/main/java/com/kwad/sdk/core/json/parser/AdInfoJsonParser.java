/*
 * Maps a DeviceInfo model to and from a JSONObject for the generic JsonParser interface: parseJson
 * fills the model's fields from the object, and toJson writes them back. Each JSON key is produced
 * at the moment of use by a StringDecoder or TextDecoder call. Reading is lenient: a missing key
 * resets its field to an empty string, zero or false. Writing is sparse: a field at one of those
 * default values adds no key. As a result, a default-valued field survives a write-then-read cycle
 * without ever appearing in the JSON.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.cache.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.handler.DeviceInfoHandler.DeviceInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.util.TextDecoder;

import org.json.JSONObject;

/**
 * Holds no fields; both interface methods cast their model and hand off to static helpers, so all
 * state lives in the DeviceInfo and JSONObject passed in.
 */
public final class AdInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if this parser is handed any model other than a
        // DeviceInfo.
        parseAdInfo((DeviceInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The returned object is the caller's jSONObject when it is non-null, now holding the
        // added keys, or a fresh object otherwise.
        return serializeAdInfo((DeviceInfo) jsonModel, jSONObject);
    }

    /**
     * A null jsonObject leaves every field untouched. Otherwise every field is assigned, so values
     * already in the model are overwritten even when their key is absent from the JSON.
     */
    private static void parseAdInfo(DeviceInfo deviceInfo, JSONObject jsonObject) {
        // optString yields the text "null" for JSON null values; those are stored as empty strings
        if (jsonObject != null) {
            // A missing key makes optString return an empty string, so sdkVersion becomes ""
            // rather than null.
            deviceInfo.sdkVersion = jsonObject.optString(StringDecoder.decode(new byte[0], 44));
            // The check compares against the text of JSONObject.NULL, so a stored string that is
            // literally "null" is also turned into "".
            if (JSONObject.NULL.toString().equals(deviceInfo.sdkVersion)) {
                deviceInfo.sdkVersion = "";
            }
            // optInt returns 0 when the key is missing or its value cannot be read as a number,
            // and int fields get no further normalization.
            deviceInfo.sdkVersionCode = jsonObject.optInt(TextDecoder.decode(new byte[0], 143));
            deviceInfo.packageName = jsonObject.optString(StringDecoder.decode(new byte[0], 205));
            if (JSONObject.NULL.toString().equals(deviceInfo.packageName)) {
                deviceInfo.packageName = "";
            }
            deviceInfo.apiVersion = jsonObject.optString(StringDecoder.decode(new byte[0], 191));
            if (JSONObject.NULL.toString().equals(deviceInfo.apiVersion)) {
                deviceInfo.apiVersion = "";
            }
            deviceInfo.apiVersionCode = jsonObject.optInt(TextDecoder.decode(new byte[0], 205));
            // As with the other int fields, 0 here means unset to serializeAdInfo, which will not
            // write it back.
            deviceInfo.sdkType = jsonObject.optInt(TextDecoder.decode(new byte[0], 204));
            deviceInfo.appVersion = jsonObject.optString(StringDecoder.decode(new byte[0], 201));
            if (JSONObject.NULL.toString().equals(deviceInfo.appVersion)) {
                deviceInfo.appVersion = "";
            }
            deviceInfo.appName = jsonObject.optString(TextDecoder.decode(new byte[0], 49));
            if (JSONObject.NULL.toString().equals(deviceInfo.appName)) {
                deviceInfo.appName = "";
            }
            deviceInfo.appId = jsonObject.optString(TextDecoder.decode(new byte[0], 180));
            if (JSONObject.NULL.toString().equals(deviceInfo.appId)) {
                deviceInfo.appId = "";
            }
            deviceInfo.sessionId = jsonObject.optString(StringDecoder.decode(new byte[0], 86));
            if (JSONObject.NULL.toString().equals(deviceInfo.sessionId)) {
                deviceInfo.sessionId = "";
            }
            deviceInfo.ipAddress = jsonObject.optString(StringDecoder.decode(new byte[0], 24));
            if (JSONObject.NULL.toString().equals(deviceInfo.ipAddress)) {
                deviceInfo.ipAddress = "";
            }
            deviceInfo.extraInfo = jsonObject.optString(StringDecoder.decode(new byte[0], 8));
            if (JSONObject.NULL.toString().equals(deviceInfo.extraInfo)) {
                deviceInfo.extraInfo = "";
            }
            deviceInfo.networkType = jsonObject.optString(TextDecoder.decode(new byte[0], 73));
            if (JSONObject.NULL.toString().equals(deviceInfo.networkType)) {
                deviceInfo.networkType = "";
            }
            deviceInfo.manufacturer = jsonObject.optString(TextDecoder.decode(new byte[0], 22));
            if (JSONObject.NULL.toString().equals(deviceInfo.manufacturer)) {
                deviceInfo.manufacturer = "";
            }
            deviceInfo.model = jsonObject.optString(StringDecoder.decode(new byte[0], 119));
            if (JSONObject.NULL.toString().equals(deviceInfo.model)) {
                deviceInfo.model = "";
            }
            deviceInfo.brand = jsonObject.optString(TextDecoder.decode(new byte[0], 73));
            if (JSONObject.NULL.toString().equals(deviceInfo.brand)) {
                deviceInfo.brand = "";
            }
            deviceInfo.osVersionCode = jsonObject.optInt(TextDecoder.decode(new byte[0], 87));
            deviceInfo.osVersion = jsonObject.optString(StringDecoder.decode(new byte[0], 55));
            if (JSONObject.NULL.toString().equals(deviceInfo.osVersion)) {
                deviceInfo.osVersion = "";
            }
            // An absent orientation reads as 0, the same value the serializer treats as nothing to
            // write.
            deviceInfo.screenOrientation = jsonObject.optInt(TextDecoder.decode(new byte[0], 0));
            deviceInfo.language = jsonObject.optString(TextDecoder.decode(new byte[0], 241));
            if (JSONObject.NULL.toString().equals(deviceInfo.language)) {
                deviceInfo.language = "";
            }
            deviceInfo.locale = jsonObject.optString(StringDecoder.decode(new byte[0], 38));
            if (JSONObject.NULL.toString().equals(deviceInfo.locale)) {
                deviceInfo.locale = "";
            }
            deviceInfo.deviceId = jsonObject.optString(TextDecoder.decode(new byte[0], 27));
            if (JSONObject.NULL.toString().equals(deviceInfo.deviceId)) {
                deviceInfo.deviceId = "";
            }
            // optBoolean yields false when the key is missing or the value is not a boolean.
            deviceInfo.isAdLimited = jsonObject.optBoolean(StringDecoder.decode(new byte[0], 58));
            // A missing width or height reads as 0, and the serializer later omits a 0.
            deviceInfo.screenWidth = jsonObject.optInt(TextDecoder.decode(new byte[0], 202));
            deviceInfo.screenHeight = jsonObject.optInt(StringDecoder.decode(new byte[0], 191));
            deviceInfo.bootId = jsonObject.optString(StringDecoder.decode(new byte[0], 174));
            if (JSONObject.NULL.toString().equals(deviceInfo.bootId)) {
                deviceInfo.bootId = "";
            }
            deviceInfo.oaid = jsonObject.optString(StringDecoder.decode(new byte[0], 155));
            if (JSONObject.NULL.toString().equals(deviceInfo.oaid)) {
                deviceInfo.oaid = "";
            }
            deviceInfo.deviceSignature = jsonObject.optString(StringDecoder.decode(new byte[0], 144));
            if (JSONObject.NULL.toString().equals(deviceInfo.deviceSignature)) {
                deviceInfo.deviceSignature = "";
            }
            deviceInfo.macAddress = jsonObject.optString(TextDecoder.decode(new byte[0], 130));
            if (JSONObject.NULL.toString().equals(deviceInfo.macAddress)) {
                deviceInfo.macAddress = "";
            }
            // Bar heights follow the same rule: missing reads as 0, and 0 is never written.
            deviceInfo.statusBarHeight = jsonObject.optInt(TextDecoder.decode(new byte[0], 224));
            deviceInfo.titleBarHeight = jsonObject.optInt(StringDecoder.decode(new byte[0], 245));
            // sdkChannel is the last field read, and it is also the last key written by
            // serializeAdInfo.
            deviceInfo.sdkChannel = jsonObject.optString(TextDecoder.decode(new byte[0], 90));
            if (JSONObject.NULL.toString().equals(deviceInfo.sdkChannel)) {
                deviceInfo.sdkChannel = "";
            }
        }
    }

    /**
     * Keys are only ever added. When a reused jsonObject already holds a key for a field that is
     * now empty or zero, that old key stays in place and is not removed.
     */
    private static JSONObject serializeAdInfo(DeviceInfo deviceInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String str = deviceInfo.sdkVersion;
        // str is reused as scratch for each string field, and str2 is the empty-string value that
        // marks a string field as unset.
        String str2 = "";
        // Both null and "" skip the write; for example, sdkVersion "" adds no key, while a
        // non-empty value is put under its decoded key.
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 74), deviceInfo.sdkVersion);
        }
        // A genuine value of 0 cannot be told apart from unset here; it is left out and reads back
        // as 0 through optInt anyway.
        if (deviceInfo.sdkVersionCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 172), deviceInfo.sdkVersionCode);
        }
        str = deviceInfo.packageName;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 14), deviceInfo.packageName);
        }
        str = deviceInfo.apiVersion;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 118), deviceInfo.apiVersion);
        }
        if (deviceInfo.apiVersionCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 75), deviceInfo.apiVersionCode);
        }
        // sdkType follows the same skip-on-zero rule as every int field in this method.
        if (deviceInfo.sdkType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 143), deviceInfo.sdkType);
        }
        str = deviceInfo.appVersion;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[0], 133), deviceInfo.appVersion);
        }
        str = deviceInfo.appName;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 161), deviceInfo.appName);
        }
        str = deviceInfo.appId;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[0], 131), deviceInfo.appId);
        }
        str = deviceInfo.sessionId;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 38), deviceInfo.sessionId);
        }
        str = deviceInfo.ipAddress;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 233), deviceInfo.ipAddress);
        }
        str = deviceInfo.extraInfo;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[0], 154), deviceInfo.extraInfo);
        }
        str = deviceInfo.networkType;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[0], 108), deviceInfo.networkType);
        }
        str = deviceInfo.manufacturer;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 35), deviceInfo.manufacturer);
        }
        str = deviceInfo.model;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[0], 77), deviceInfo.model);
        }
        str = deviceInfo.brand;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 35), deviceInfo.brand);
        }
        if (deviceInfo.osVersionCode != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[0], 57), deviceInfo.osVersionCode);
        }
        str = deviceInfo.osVersion;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 114), deviceInfo.osVersion);
        }
        // An orientation of 0 is omitted, matching the value parseAdInfo assigns when the key is
        // missing.
        if (deviceInfo.screenOrientation != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 204), deviceInfo.screenOrientation);
        }
        str = deviceInfo.language;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[0], 56), deviceInfo.language);
        }
        str = deviceInfo.locale;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 152), deviceInfo.locale);
        }
        str = deviceInfo.deviceId;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 52), deviceInfo.deviceId);
        }
        // Only true is written; false is omitted, and optBoolean restores false on the next read.
        if (deviceInfo.isAdLimited) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[0], 127), deviceInfo.isAdLimited);
        }
        // For example, a screenWidth of 1080 adds a key, while 0 adds nothing.
        if (deviceInfo.screenWidth != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[0], 2), deviceInfo.screenWidth);
        }
        if (deviceInfo.screenHeight != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[0], 125), deviceInfo.screenHeight);
        }
        str = deviceInfo.bootId;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 29), deviceInfo.bootId);
        }
        str = deviceInfo.oaid;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[0], 228), deviceInfo.oaid);
        }
        str = deviceInfo.deviceSignature;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[0], 56), deviceInfo.deviceSignature);
        }
        str = deviceInfo.macAddress;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[0], 183), deviceInfo.macAddress);
        }
        // A height of 0 is skipped here, as with the other bar height below.
        if (deviceInfo.statusBarHeight != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 61), deviceInfo.statusBarHeight);
        }
        if (deviceInfo.titleBarHeight != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[0], 174), deviceInfo.titleBarHeight);
        }
        str = deviceInfo.sdkChannel;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[0], 209), deviceInfo.sdkChannel);
        }
        // Returns the same instance that received the writes, so a caller-supplied object is
        // modified in place.
        return jsonObject;
    }
}
