/*
 * Moves the single boolean flag of a PageVisibilityHandler.VisibilityData between the model and a
 * JSONObject. The JsonParser methods cast the JsonModel to VisibilityData and call private static
 * helpers, so another model type throws ClassCastException. A null object is ignored when reading
 * and replaced with a new one when writing.
 */
package com.kwad.sdk.core.json.parser;

import shield.strings.runtime.cipher.primary.StringDecoder;

import com.kwad.components.ad.reward.webview.PageVisibilityHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardSwitchJsonParser implements JsonParser {
    private static void parseFields(PageVisibilityHandler.VisibilityData visibilityData, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean yields false when the key is missing or its value is not convertible to a
        // boolean, so parsing always overwrites the flag.
        visibilityData.flag = json.optBoolean(StringDecoder.decode(new byte[]{}, 203));
    }

    private static JSONObject buildJson(PageVisibilityHandler.VisibilityData visibilityData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean flag = visibilityData.flag;
        // Only true is written; false is omitted, so an output without the key stands for false.
        if (flag) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 155), flag);
        }
        return json;
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((PageVisibilityHandler.VisibilityData) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((PageVisibilityHandler.VisibilityData) model, json);
    }
}
