/*
 * Maps a CrashInfo model to and from a JSONObject. The model has two int fields, error type and
 * SDK type, and seven text fields covering the exception, stack trace, device model, version,
 * package and app version. parseJson and toJson cast the generic JsonModel and delegate to private
 * static helpers, so passing any other model type throws ClassCastException. Output skips default
 * values, and input turns absent keys back into those same defaults, so a sparse object still
 * yields a model with every field assigned.
 */
package com.kwad.sdk.core.json.parser;

import strings.runtime.decoding.internal.impl.PlaceholderStub;

import com.stringcodec.core.impl.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.model.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CrashInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((CrashInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((CrashInfo) jsonModel, jSONObject);
    }

    /**
     * Adds only non-default values: an int field equal to 0, or a string that is null or empty,
     * gets no key at all. When the caller passes an object, entries are put into that instance and
     * it is returned rather than copied; a new JSONObject is made only for a null argument.
     */
    private static JSONObject writeFields(CrashInfo crashInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        if (crashInfo.errorType != 0) {
            JsonUtils.putValue(jSONObject2, PlaceholderStub.decode(new byte[]{}, 125), crashInfo.errorType);
        }
        if (crashInfo.exceptionName != null && !crashInfo.exceptionName.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 191), crashInfo.exceptionName);
        }
        if (crashInfo.exceptionMessage != null && !crashInfo.exceptionMessage.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 178), crashInfo.exceptionMessage);
        }
        if (crashInfo.sdkType != 0) {
            JsonUtils.putValue(jSONObject2, PlaceholderStub.decode(new byte[]{}, 74), crashInfo.sdkType);
        }
        if (crashInfo.stackTrace != null && !crashInfo.stackTrace.equals("")) {
            JsonUtils.putValue(jSONObject2, PlaceholderStub.decode(new byte[]{}, 33), crashInfo.stackTrace);
        }
        if (crashInfo.deviceModel != null && !crashInfo.deviceModel.equals("")) {
            JsonUtils.putValue(jSONObject2, PlaceholderStub.decode(new byte[]{}, 131), crashInfo.deviceModel);
        }
        if (crashInfo.version != null && !crashInfo.version.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 176), crashInfo.version);
        }
        if (crashInfo.packageName != null && !crashInfo.packageName.equals("")) {
            JsonUtils.putValue(jSONObject2, PlaceholderStub.decode(new byte[]{}, 210), crashInfo.packageName);
        }
        if (crashInfo.appVersion != null && !crashInfo.appVersion.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 240), crashInfo.appVersion);
        }
        return jSONObject2;
    }

    /**
     * Returns without touching the model when the object is null. Otherwise every field is
     * assigned, so earlier values are lost. A missing key gives 0 for errorType and sdkType and an
     * empty string for the text fields, and a value that cannot be read as a number also gives 0
     * through optInt.
     */
    private static void readFields(CrashInfo crashInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        crashInfo.errorType = jSONObject.optInt(PlaceholderStub.decode(new byte[]{}, 87));
        crashInfo.exceptionName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 107));
        // optString renders a JSON null as the text "null". Comparing with JSONObject.NULL's
        // string form turns that, and any literal "null" string, into an empty string, the same
        // form writeFields treats as absent.
        if (JSONObject.NULL.toString().equals(crashInfo.exceptionName)) {
            crashInfo.exceptionName = "";
        }
        crashInfo.exceptionMessage = jSONObject.optString(StringDecoder.decode(new byte[]{}, 104));
        if (JSONObject.NULL.toString().equals(crashInfo.exceptionMessage)) {
            crashInfo.exceptionMessage = "";
        }
        crashInfo.sdkType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 43));
        crashInfo.stackTrace = jSONObject.optString(StringDecoder.decode(new byte[]{}, 85));
        if (JSONObject.NULL.toString().equals(crashInfo.stackTrace)) {
            crashInfo.stackTrace = "";
        }
        crashInfo.deviceModel = jSONObject.optString(StringDecoder.decode(new byte[]{}, 175));
        if (JSONObject.NULL.toString().equals(crashInfo.deviceModel)) {
            crashInfo.deviceModel = "";
        }
        crashInfo.version = jSONObject.optString(PlaceholderStub.decode(new byte[]{}, 249));
        if (JSONObject.NULL.toString().equals(crashInfo.version)) {
            crashInfo.version = "";
        }
        crashInfo.packageName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 3));
        if (JSONObject.NULL.toString().equals(crashInfo.packageName)) {
            crashInfo.packageName = "";
        }
        crashInfo.appVersion = jSONObject.optString(PlaceholderStub.decode(new byte[]{}, 31));
        if (JSONObject.NULL.toString().equals(crashInfo.appVersion)) {
            crashInfo.appVersion = "";
        }
    }
}
