/*
 * Serializes the show state of a TachikomaShowInfo: two flags, a show time and a timestamp.
 * parseJson and toJson cast the model and call applyJson or buildJson. Reading uses false or 0 for
 * absent keys. Writing includes a flag only when it is true and a number only when it is nonzero,
 * so a model holding only defaults adds nothing.
 */
package com.kwad.sdk.core.json.parser;

import strguard.runtime.shield.crypto.codec.StringDecryptor;

import com.textguard.core.codec.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaShowInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class TachikomaInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        applyJson((TachikomaShowInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((TachikomaShowInfo) jsonModel, json);
    }

    private static void applyJson(TachikomaShowInfo tachikomaInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean also accepts the strings "true" and "false" in any letter case; any other
        // value gives false.
        tachikomaInfo.shouldShow = json.optBoolean(StringDecryptor.decrypt(new byte[]{}, 24));
        tachikomaInfo.visible = json.optBoolean(StringDecoder.decode(new byte[]{}, 128));
        // showTime is narrowed to an int, while timestamp is kept as a long.
        tachikomaInfo.showTime = json.optInt(StringDecryptor.decrypt(new byte[]{}, 106));
        tachikomaInfo.timestamp = json.optLong(StringDecryptor.decrypt(new byte[]{}, 27));
    }

    private static JSONObject buildJson(TachikomaShowInfo tachikomaInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A false flag is left out; reading a missing flag yields false anyway.
        if (tachikomaInfo.shouldShow) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 36), tachikomaInfo.shouldShow);
        }
        if (tachikomaInfo.visible) {
            JsonHelper.putValue(json, StringDecryptor.decrypt(new byte[]{}, 119), tachikomaInfo.visible);
        }
        // Zero numbers are skipped the same way, and optInt or optLong read a missing key back as
        // 0.
        if (tachikomaInfo.showTime != 0) {
            JsonHelper.putValue(json, StringDecryptor.decrypt(new byte[]{}, 246), tachikomaInfo.showTime);
        }
        if (tachikomaInfo.timestamp != 0) {
            JsonHelper.putValue(json, StringDecryptor.decrypt(new byte[]{}, 227), tachikomaInfo.timestamp);
        }
        return json;
    }
}
