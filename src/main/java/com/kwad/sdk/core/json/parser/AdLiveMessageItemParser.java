/*
 * Converts a live-message item model to and from JSON through its two string fields, user name and
 * content. parseJson and toJson only cast the generic model and delegate to the static helpers, so
 * passing any other JsonModel type fails with a ClassCastException. Parsing turns both a missing
 * key and a JSON null into an empty string, and writing skips empty fields, so an item with blank
 * fields serialises to an empty object.
 */
package com.kwad.sdk.core.json.parser;

import obfuscation.strings.bytes.codec.text.StringDecoder;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdLiveMessageItemParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseLiveMessageItem((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeLiveMessageItem((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) jsonModel, jSONObject);
    }

    private static void parseLiveMessageItem(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageItemInfo, JSONObject jSONObject) {
        // A null source leaves the model's current field values untouched rather than resetting
        // them.
        if (jSONObject == null) {
            return;
        }
        adLiveMessageItemInfo.userName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 68));
        // optString returns a JSON null as the text "null"; this maps it, and a literal "null"
        // string, back to empty.
        if (JSONObject.NULL.toString().equals(adLiveMessageItemInfo.userName)) {
            adLiveMessageItemInfo.userName = "";
        }
        adLiveMessageItemInfo.content = jSONObject.optString(StringDecoder.decode(new byte[]{}, 102));
        if (JSONObject.NULL.toString().equals(adLiveMessageItemInfo.content)) {
            adLiveMessageItemInfo.content = "";
        }
    }

    private static JSONObject writeLiveMessageItem(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageItemInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A null target gets a fresh object, so callers may pass null and rely on the return
            // value.
            jSONObject = new JSONObject();
        }
        String str = adLiveMessageItemInfo.userName;
        // Null and empty names are omitted, matching what parsing produces for an absent key.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 137), adLiveMessageItemInfo.userName);
        }
        String str2 = adLiveMessageItemInfo.content;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 160), adLiveMessageItemInfo.content);
        }
        return jSONObject;
    }
}
