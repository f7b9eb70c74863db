/*
 * Moves the download URL and package name held by the script download handler's package info
 * parameters between the model and a JSON object. The interface methods cast to the package info
 * parameter type and delegate to static helpers, throwing ClassCastException for other models.
 */
package com.kwad.sdk.core.json.parser;

import obfuscator.strings.runtime.decoder.bytes.ByteArrayStringDecoder;

import com.obfuscator.strings.runtime.StringDecoder;
import com.kwad.components.core.webview.jshandler.JsDownloadHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsPackageInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJsPackageInfo((JsDownloadHandler.JsPackageInfoParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsPackageInfoJson((JsDownloadHandler.JsPackageInfoParams) jsonModel, jSONObject);
    }

    private static void parseJsPackageInfo(JsDownloadHandler.JsPackageInfoParams jsPackageInfoParams, JSONObject jSONObject) {
        // A null source leaves both strings unchanged.
        if (jSONObject == null) {
            return;
        }
        // optString returns an empty string for a missing key and the text null for a JSON null,
        // which the next check turns into an empty string so callers see one empty value for both
        // cases.
        jsPackageInfoParams.downloadUrl = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 218));
        if (JSONObject.NULL.toString().equals(jsPackageInfoParams.downloadUrl)) {
            jsPackageInfoParams.downloadUrl = "";
        }
        jsPackageInfoParams.packageName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 164));
        if (JSONObject.NULL.toString().equals(jsPackageInfoParams.packageName)) {
            jsPackageInfoParams.packageName = "";
        }
    }

    private static JSONObject toJsPackageInfoJson(JsDownloadHandler.JsPackageInfoParams jsPackageInfoParams, JSONObject jSONObject) {
        // A null target yields a fresh object; otherwise the caller's object is extended and
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null or empty strings are left out of the output, so parsing and then serialising an
        // object that lacks these keys adds nothing for them.
        if (!(jsPackageInfoParams.downloadUrl == null || jsPackageInfoParams.downloadUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 99), jsPackageInfoParams.downloadUrl);
        }
        if (!(jsPackageInfoParams.packageName == null || jsPackageInfoParams.packageName.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 72), jsPackageInfoParams.packageName);
        }
        return jSONObject;
    }
}
