/*
 * Converts a DownloadParams model to and from an org.json JSONObject. The two JsonParser entry
 * points cast the generic JsonModel to DownloadParams and hand off to a private static helper, so
 * any other JsonModel type causes a ClassCastException. Reading uses the opt getters for every
 * field, so missing keys give "", 0 or false instead of failing. Writing goes through
 * JsonUtils.putValue and leaves out fields that hold those same defaults. Each key name is
 * computed by a decode call each time a field is read or written.
 */
package com.kwad.sdk.core.json.parser;

import codec.runtime.strings.text.decoder.StringDecoder;

import com.strings.text.cipher.StringCipher;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DownloadParamsJsonParser implements JsonParser {

    /**
     * Fills the given model in place. A null jsonObject leaves the model untouched.
     */
    @Override
    public final void parseJson(JsonModel kPJsonModel, JSONObject jsonObject) {
        fillParams((DownloadParams)kPJsonModel, jsonObject);
    }

    /**
     * Returns the object that was written to: the caller's object if it was non-null, or else the
     * new JSONObject made by buildJson.
     */
    @Override
    public final JSONObject toJson(JsonModel kPJsonModel, JSONObject jsonObject) {
        return buildJson((DownloadParams)kPJsonModel, jsonObject);
    }

    // String fields holding the literal "null" are reset to an empty string.
    private static void fillParams(DownloadParams downloadParams, JSONObject jSONObject) {
        // An early return keeps every field at its earlier value. Fields are not reset to
        // defaults, so a reused model keeps stale data.
        if (jSONObject == null) {
            return;
        }
        // optString returns "" for an absent key. For a JSON null it returns the text "null", for
        // example {"k": null} gives "null", which the check below turns into "".
        downloadParams.mDownloadid = jSONObject.optString(StringCipher.decode(new byte[0], 219));
        if (JSONObject.NULL.toString().equals(downloadParams.mDownloadid)) {
            downloadParams.mDownloadid = "";
        }
        downloadParams.mAppName = jSONObject.optString(StringCipher.decode(new byte[0], 6));
        if (JSONObject.NULL.toString().equals(downloadParams.mAppName)) {
            downloadParams.mAppName = "";
        }
        downloadParams.mPkgname = jSONObject.optString(StringCipher.decode(new byte[0], 151));
        if (JSONObject.NULL.toString().equals(downloadParams.mPkgname)) {
            downloadParams.mPkgname = "";
        }
        downloadParams.mVersion = jSONObject.optString(StringDecoder.decode(new byte[0], 120));
        if (JSONObject.NULL.toString().equals(downloadParams.mVersion)) {
            downloadParams.mVersion = "";
        }
        downloadParams.mVersionCode = jSONObject.optString(StringDecoder.decode(new byte[0], 99));
        if (JSONObject.NULL.toString().equals(downloadParams.mVersionCode)) {
            downloadParams.mVersionCode = "";
        }
        // optLong gives 0 when the key is missing or not numeric, so no "null" check is needed. 0
        // is also the value buildJson treats as unset.
        downloadParams.mAppSize = jSONObject.optLong(StringDecoder.decode(new byte[0], 137));
        downloadParams.mFileMd5 = jSONObject.optString(StringCipher.decode(new byte[0], 77));
        if (JSONObject.NULL.toString().equals(downloadParams.mFileMd5)) {
            downloadParams.mFileMd5 = "";
        }
        downloadParams.mFileUrl = jSONObject.optString(StringDecoder.decode(new byte[0], 147));
        if (JSONObject.NULL.toString().equals(downloadParams.mFileUrl)) {
            downloadParams.mFileUrl = "";
        }
        downloadParams.mAppIcon = jSONObject.optString(StringDecoder.decode(new byte[0], 121));
        if (JSONObject.NULL.toString().equals(downloadParams.mAppIcon)) {
            downloadParams.mAppIcon = "";
        }
        downloadParams.mShortDesc = jSONObject.optString(StringDecoder.decode(new byte[0], 203));
        if (JSONObject.NULL.toString().equals(downloadParams.mShortDesc)) {
            downloadParams.mShortDesc = "";
        }
        // optInt defaults to 0 and truncates a fractional number, so 3.7 is stored as 3.
        downloadParams.mTaskId = jSONObject.optInt(StringDecoder.decode(new byte[0], 60));
        downloadParams.filePath = jSONObject.optString(StringDecoder.decode(new byte[0], 102));
        if (JSONObject.NULL.toString().equals(downloadParams.filePath)) {
            downloadParams.filePath = "";
        }
        // optBoolean defaults to false and also accepts the string "true" as true.
        downloadParams.requestInstallPermission = jSONObject.optBoolean(StringDecoder.decode(new byte[0], 136));
        downloadParams.downloadEnablePause = jSONObject.optBoolean(StringCipher.decode(new byte[0], 54));
        downloadParams.downloadPlace = jSONObject.optInt(StringCipher.decode(new byte[0], 25));
    }

    // Only non-empty, non-zero and true values are written.
    private static JSONObject buildJson(DownloadParams downloadParams, JSONObject jSONObject) {
        // A caller's object is added to in place, and keys it already holds stay unless
        // overwritten. Only a null argument gets a fresh object.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = downloadParams.mDownloadid;
        // Null and "" both skip the key. When the result is parsed back, either case comes out as
        // "" through the optString default.
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 236), downloadParams.mDownloadid);
        }
        str = downloadParams.mAppName;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 0), downloadParams.mAppName);
        }
        str = downloadParams.mPkgname;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 135), downloadParams.mPkgname);
        }
        str = downloadParams.mVersion;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 217), downloadParams.mVersion);
        }
        str = downloadParams.mVersionCode;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 217), downloadParams.mVersionCode);
        }
        // Zero counts as unset, so a real size of 0 is never written. Parsing still gives 0 back
        // through the optLong default.
        if (downloadParams.mAppSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 104), downloadParams.mAppSize);
        }
        str = downloadParams.mFileMd5;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[0], 196), downloadParams.mFileMd5);
        }
        str = downloadParams.mFileUrl;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[0], 218), downloadParams.mFileUrl);
        }
        str = downloadParams.mAppIcon;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 98), downloadParams.mAppIcon);
        }
        str = downloadParams.mShortDesc;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 59), downloadParams.mShortDesc);
        }
        // As with mAppSize, a task id of 0 is left out and reads back as 0.
        if (downloadParams.mTaskId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 231), downloadParams.mTaskId);
        }
        str = downloadParams.filePath;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 90), downloadParams.filePath);
        }
        // Only true is written. False is left out and reads back as false through the optBoolean
        // default.
        if (downloadParams.requestInstallPermission) {
            JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[0], 232), downloadParams.requestInstallPermission);
        }
        if (downloadParams.downloadEnablePause) {
            JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[0], 138), downloadParams.downloadEnablePause);
        }
        // downloadPlace follows the same rule as the other int fields: 0 is left out.
        if (downloadParams.downloadPlace != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 246), downloadParams.downloadPlace);
        }
        // This is the caller's instance when one was passed, so the caller sees the added keys
        // even without using the return value.
        return jSONObject;
    }
}
