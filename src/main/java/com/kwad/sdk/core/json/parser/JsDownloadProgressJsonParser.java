/*
 * Converts the download progress parameters used by the web view script download handler to and
 * from JSON: status, progress, bytes so far, total bytes and error code. The interface methods
 * cast the model to the progress parameter type and call static helpers; other model types throw
 * ClassCastException. Parsing sets absent keys to zero, and serialising drops zero fields, so both
 * sides treat zero as not present.
 */
package com.kwad.sdk.core.json.parser;

import obfuscator.strings.runtime.decoder.bytes.ByteArrayStringDecoder;

import com.obfuscator.strings.runtime.StringDecoder;
import com.kwad.components.core.webview.jshandler.JsDownloadHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsDownloadProgressJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJsDownloadProgress((JsDownloadHandler.JsDownloadProgressParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsDownloadProgressJson((JsDownloadHandler.JsDownloadProgressParams) jsonModel, jSONObject);
    }

    private static void parseJsDownloadProgress(JsDownloadHandler.JsDownloadProgressParams jsDownloadProgressParams, JSONObject jSONObject) {
        // A null source leaves the current values untouched.
        if (jSONObject == null) {
            return;
        }
        // optInt and optLong return 0 for missing or unconvertible values; no explicit defaults
        // are given here.
        jsDownloadProgressParams.status = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 40));
        jsDownloadProgressParams.progress = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 206));
        jsDownloadProgressParams.soFarBytes = jSONObject.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 42));
        jsDownloadProgressParams.totalBytes = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 155));
        jsDownloadProgressParams.errorCode = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 151));
    }

    private static JSONObject toJsDownloadProgressJson(JsDownloadHandler.JsDownloadProgressParams jsDownloadProgressParams, JSONObject jSONObject) {
        // A null target yields a fresh object; a given one is filled in place and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero fields are omitted, so a reader must treat an absent key as zero; for example
        // progress 0 with totalBytes 1000 writes the totalBytes key but no progress key.
        if (jsDownloadProgressParams.status != 0) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 142), jsDownloadProgressParams.status);
        }
        if (jsDownloadProgressParams.progress != 0) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 164), jsDownloadProgressParams.progress);
        }
        if (jsDownloadProgressParams.soFarBytes != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 135), jsDownloadProgressParams.soFarBytes);
        }
        if (jsDownloadProgressParams.totalBytes != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 159), jsDownloadProgressParams.totalBytes);
        }
        if (jsDownloadProgressParams.errorCode != 0) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 26), jsDownloadProgressParams.errorCode);
        }
        return jSONObject;
    }
}
