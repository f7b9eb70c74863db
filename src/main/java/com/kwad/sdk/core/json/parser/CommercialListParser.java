/*
 * Reads and writes the keyword list of a FilterConfig as a JSON array under a single decoded key.
 * It uses the same cast-and-delegate JsonParser pattern as the other parsers.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import com.kwad.sdk.commercial.filter.FilteredReporter.FilterConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CommercialListParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseCommercialConfig((FilterConfig) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toCommercialConfigJson((FilterConfig) model, jsonobject);
    }

    private static void parseCommercialConfig(FilterConfig filterconfig, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        // The list is replaced before reading, so after parsing a non-null object, keywords is
        // never null. A missing or non-array value yields an empty list, and old entries are
        // dropped.
        filterconfig.keywords = new ArrayList();
        JSONArray optJSONArray = jsonobject.optJSONArray(StringDecoder.decode(new byte[]{}, 110));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Each element must be a String; a number, or a JSON null element
                // (JSONObject.NULL), fails this cast with ClassCastException.
                filterconfig.keywords.add((String) optJSONArray.opt(i));
            }
        }
    }

    private static JSONObject toCommercialConfigJson(FilterConfig filterconfig, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Written with no null or empty check, unlike the scalar fields in the other parsers, so
        // an empty or null list is passed to putValue as is.
        JsonUtils.putValue(jsonobject, com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 169), filterconfig.keywords);
        return jsonobject;
    }
}
