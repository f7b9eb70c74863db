/*
 * Moves a single package-name string between a JSON object and the package-name info model used by
 * a web-view handler. parseJson and toJson cast the model and delegate to readFields and
 * writeFields.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.codec.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PackageInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageNameInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageNameInfo) model, jSONObject);
    }

    private static void readFields(com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageNameInfo packageNameInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString returns "" when the key is missing, and the next check turns a JSON null's
        // "null" text into "" too, so after a read the field is never null.
        packageNameInfo.packageName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 229));
        if (JSONObject.NULL.toString().equals(packageNameInfo.packageName)) {
            packageNameInfo.packageName = "";
        }
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageNameInfo packageNameInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Skipping empty names means a model holding "" produces an object without the key.
        if (packageNameInfo.packageName != null && !packageNameInfo.packageName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 250), packageNameInfo.packageName);
        }
        return jSONObject;
    }
}
