/*
 * Reads and writes the wrapper that holds a list of live-message items, handing each array element
 * to the item model's own parseJson. Parsing always replaces the list with a new one, so a present
 * source object with no array yields an empty list and any earlier items are discarded. Writing
 * passes the whole list to JsonUtils.putValue under one key, with no check for null or empty.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscation.strings.text.TextDecoder;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdLiveMessageListParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseLiveMessageList((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeLiveMessageList((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) jsonModel, jSONObject);
    }

    private static void parseLiveMessageList(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList adLiveMessageInfoList, JSONObject jSONObject) {
        if (jSONObject == null) {
            // Returning here keeps the previous list, unlike the non-null path below, which always
            // replaces it.
            return;
        }
        adLiveMessageInfoList.adLiveMessageInfos = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(TextDecoder.decode(new byte[]{}, 239));
        if (optJSONArray != null) {
            // One item is added per array element, even when optJSONObject returns null for a
            // non-object element, so the list size always equals the array length.
            for (int i = 0; i < optJSONArray.length(); i++) {
                WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageItemInfo = new WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo();
                adLiveMessageItemInfo.parseJson(optJSONArray.optJSONObject(i));
                adLiveMessageInfoList.adLiveMessageInfos.add(adLiveMessageItemInfo);
            }
        }
    }

    private static JSONObject writeLiveMessageList(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList adLiveMessageInfoList, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 132), adLiveMessageInfoList.adLiveMessageInfos);
        return jSONObject;
    }
}
