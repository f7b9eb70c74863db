/*
 * Copies a TachikomaAction's url, actionType, actionValue and actionParams between the model and a
 * JSONObject. toJson and parseJson cast the JsonModel to TachikomaAction and delegate to private
 * static helpers, so another model type throws ClassCastException. Parsing stores missing or null
 * strings as empty text and missing ints as 0; building writes only non-empty strings and non-zero
 * ints.
 */
package com.kwad.sdk.core.json.parser;

import shield.strings.runtime.cipher.primary.StringDecoder;

import com.kwad.components.core.webview.tachikoma.model.TachikomaAction;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.shield.cipher.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public final class TachikomaActionJsonParser implements JsonParser {
    private static void parseFields(TachikomaAction tachikomaAction, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString yields the text "null" for a JSON null; such values are stored as empty
        String url = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 105));
        // A missing key gives "" from optString, so url is never null after parsing.
        tachikomaAction.url = url;
        if (JSONObject.NULL.toString().equals(url)) {
            tachikomaAction.url = "";
        }
        // optInt returns 0 for an absent or non-numeric key, so both ints are always overwritten.
        tachikomaAction.actionType = json.optInt(StringDecoder.decode(new byte[]{}, 11));
        tachikomaAction.actionValue = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 82));
        String actionParams = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 242));
        tachikomaAction.actionParams = actionParams;
        // The same rule as url applies, so actionParams given as "null" or left out is stored as
        // "".
        if (JSONObject.NULL.toString().equals(actionParams)) {
            tachikomaAction.actionParams = "";
        }
    }

    /**
     * Adds entries to the passed object, or to a new one when null, and returns that object.
     */
    private static JSONObject buildJson(TachikomaAction tachikomaAction, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String url = tachikomaAction.url;
        // Strings are written only when non-null and non-empty, so a url cleared from "null"
        // during parsing is not written.
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 45), tachikomaAction.url);
        }
        int actionType = tachikomaAction.actionType;
        // Zero ints count as unset; actionType 3 with actionValue 0 adds only the actionType
        // entry.
        if (actionType != 0) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 227), actionType);
        }
        int actionValue = tachikomaAction.actionValue;
        if (actionValue != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 58), actionValue);
        }
        String actionParams = tachikomaAction.actionParams;
        if (actionParams != null && !actionParams.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 21), tachikomaAction.actionParams);
        }
        return json;
    }

    /**
     * Entry point for writing; the JsonModel must be a TachikomaAction or the cast fails.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((TachikomaAction) model, json);
    }

    /**
     * Entry point for reading; a null object leaves the model unchanged.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((TachikomaAction) model, json);
    }
}
