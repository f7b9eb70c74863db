/*
 * Reads and writes the needsPreload flag of a WebViewLaunchHandler.WebViewLaunchData through a
 * JSONObject, with the public JsonParser methods casting the model and delegating to private
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import shield.strings.runtime.codec.impl.StringDecoder;

import com.guard.text.decode.TextDecoder;
import com.kwad.components.ad.reward.webview.WebViewLaunchHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardFlagJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readRewardFlagFields((WebViewLaunchHandler.WebViewLaunchData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeRewardFlagFields((WebViewLaunchHandler.WebViewLaunchData) jsonModel, json);
    }

    private static void readRewardFlagFields(WebViewLaunchHandler.WebViewLaunchData webViewLaunchData, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean yields false when the key is absent or not a boolean, so incomplete input
        // clears an earlier true value.
        webViewLaunchData.needsPreload = json.optBoolean(TextDecoder.decode(new byte[]{}, 5));
    }

    private static JSONObject writeRewardFlagFields(WebViewLaunchHandler.WebViewLaunchData webViewLaunchData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean needsPreload = webViewLaunchData.needsPreload;
        // Only true is written and false is left out. The json object that is passed in is filled
        // in place and returned, or a new one is made when it is null.
        if (needsPreload) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 204), needsPreload);
        }
        return json;
    }
}
