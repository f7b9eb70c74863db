/*
 * Converts StatusInfo.SplashAdInfo, a daily show count plus a nested SplashStyleControl, to and
 * from JSON. parseJson and toJson cast the model and delegate; the nested control is parsed by its
 * own parseJson and written through JsonHelper.putModel.
 */
package com.kwad.sdk.core.json.parser;

import strguard.runtime.shield.crypto.codec.StringDecryptor;

import com.textguard.core.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class SplashAdInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        applyJson((StatusInfo.SplashAdInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((StatusInfo.SplashAdInfo) jsonModel, json);
    }

    private static void applyJson(StatusInfo.SplashAdInfo splashAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // An absent or non-numeric count reads as 0.
        splashAdInfo.dailyShowCount = json.optInt(StringDecoder.decode(new byte[]{}, 169));
        // A fresh SplashStyleControl replaces the old one on every parse, and receives null from
        // optJSONObject when the key is missing or is not an object.
        splashAdInfo.splashStyleControl = new StatusInfo.SplashStyleControl();
        splashAdInfo.splashStyleControl.parseJson(json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, 210)));
    }

    private static JSONObject buildJson(StatusInfo.SplashAdInfo splashAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int dailyShowCount = splashAdInfo.dailyShowCount;
        // A zero count is left out, which matches the 0 that applyJson reads for a missing key.
        if (dailyShowCount != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 70), dailyShowCount);
        }
        // The nested control is written with no null check, so a null splashStyleControl is left
        // for putModel to handle.
        JsonHelper.putModel(json, StringDecryptor.decrypt(new byte[]{}, 128), splashAdInfo.splashStyleControl);
        return json;
    }
}
