/*
 * Converts an AdInfo.AdConversionInfo.DeeplinkItemInfo, two integer lists and a URL string, to and
 * from a JSONObject. Reading replaces both lists with new ones filled from JSON arrays. Writing
 * always puts both lists but puts the URL only when it is non-empty.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.text.decode.core.StringDecoder;

import com.stringprotect.text.cipher.StringCipher;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeeplinkItemInfoParser implements com.kwad.sdk.core.JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonModel, jSONObject);
    }

    private static void readFields(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A null source keeps the existing lists and URL.
            return;
        }
        // The list is replaced on every parse, so a missing or non-array value leaves an empty
        // list rather than the old contents.
        deeplinkItemInfo.sceneConf = new ArrayList();
        JSONArray sceneArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 200));
        if (sceneArray != null) {
            for (int i = 0; i < sceneArray.length(); i++) {
                // Each element must already be an Integer. Any other element type, including
                // JSONObject.NULL for a JSON null, makes the cast throw ClassCastException.
                deeplinkItemInfo.sceneConf.add((Integer) sceneArray.opt(i));
            }
        }
        deeplinkItemInfo.areaConf = new ArrayList();
        JSONArray areaArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 32));
        if (areaArray != null) {
            for (int i = 0; i < areaArray.length(); i++) {
                deeplinkItemInfo.areaConf.add((Integer) areaArray.opt(i));
            }
        }
        deeplinkItemInfo.url = jSONObject.optString(StringDecoder.decode(new byte[]{}, 7));
        // Maps the "null" that optString returns for a JSON null back to "".
        if (JSONObject.NULL.toString().equals(deeplinkItemInfo.url)) {
            deeplinkItemInfo.url = "";
        }
    }

    private static JSONObject writeFields(AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the URL, both lists are passed to putValue with no null or empty check.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 71), deeplinkItemInfo.sceneConf);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 99), deeplinkItemInfo.areaConf);
        String str = deeplinkItemInfo.url;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringCipher.decrypt(new byte[]{}, 59), deeplinkItemInfo.url);
        }
        return jSONObject;
    }
}
