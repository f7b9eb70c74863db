/*
 * Reads and writes the single packageName string of a PackageHandler.PackageInfo2 as JSON.
 * parseJson and toJson cast the generic JsonModel before delegating to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.textcodec.runtime.core.StringDecoder;
import com.kwad.components.core.webview.jshandler.PackageHandler;

import org.json.JSONObject;

public final class PackageNameParser implements com.kwad.sdk.core.JsonParser {
    private static void fromJson(PackageHandler.PackageInfo2 packageInfo, JSONObject jSONObject) {

        if (jSONObject == null) {
            return;
        }
        packageInfo.packageName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 159));
        // Text equal to JSONObject.NULL's string form becomes an empty string, and a missing key
        // gives an empty string through optString's default.
        if (JSONObject.NULL.toString().equals(packageInfo.packageName)) {
            packageInfo.packageName = "";
        }
    }

    private static JSONObject toJson(PackageHandler.PackageInfo2 packageInfo, JSONObject jSONObject) {

        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = packageInfo.packageName;
        // Empty and null names are not written, so the key appears only when there is a name to
        // carry.
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 106), packageInfo.packageName);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {

        fromJson((PackageHandler.PackageInfo2) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {

        return toJson((PackageHandler.PackageInfo2) jsonModel, jSONObject);
    }
}
