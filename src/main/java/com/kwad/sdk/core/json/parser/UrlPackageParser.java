/*
 * Maps a URLPackage's int page and string identity to and from a JSONObject. Parsing overwrites
 * both fields, turning a missing page into 0 and a missing or JSON-null identity into "".
 * Serialising writes each field only when it differs from those values.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class UrlPackageParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseUrlPackage((URLPackage) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toUrlPackageJson((URLPackage) model, jsonobject);
    }

    private static void parseUrlPackage(URLPackage urlpackage, JSONObject jsonobject) {
        // Returns before touching the model when there is no source object.
        if (jsonobject == null) {
            return;
        }
        urlpackage.page = jsonobject.optInt(com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 172));
        urlpackage.identity = jsonobject.optString(com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 18));
        // Needed because optString reports a JSON null as the text "null".
        if (JSONObject.NULL.toString().equals(urlpackage.identity)) {
            urlpackage.identity = "";
        }
    }

    private static JSONObject toUrlPackageJson(URLPackage urlpackage, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // A page of 0 is treated as unset and left out.
        if (urlpackage.page != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 90), urlpackage.page);
        }
        // Both null and "" count as no identity; the null check also keeps equals from being
        // called on null.
        if (urlpackage.identity != null && !urlpackage.identity.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 57), urlpackage.identity);
        }
        return jsonobject;
    }
}
