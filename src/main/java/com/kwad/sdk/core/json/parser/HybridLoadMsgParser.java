/*
 * Maps a HybridLoadMsg's six string fields and three int fields to and from a JSONObject.
 * parseJson and toJson cast the JsonModel and delegate to the static helpers. On read, strings
 * default to empty and ints to 0 when their keys are absent. On write, empty or null strings and
 * zero ints are left out. A zero loadType, state or failState that is written and read back
 * therefore returns as 0 only because optInt defaults to 0.
 */
package com.kwad.sdk.core.json.parser;

import keycodec.strings.runtime.decode.support.AltStringDecoder;

import com.textcodec.runtime.core.StringDecoder;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

public final class HybridLoadMsgParser implements JsonParser {
    private static void fromJson(HybridLoadMsg hybridLoadMsg, JSONObject jSONObject) {

        // Returning early on a null source keeps whatever values the model already held.
        if (jSONObject == null) {
            return;
        }
        hybridLoadMsg.sceneId = jSONObject.optString(StringDecoder.decode(new byte[]{}, 129));
        // Text matching JSONObject.NULL's string form is turned into an empty string, so each
        // string field holds either real text or empty.
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.sceneId)) {
            hybridLoadMsg.sceneId = "";
        }
        hybridLoadMsg.h5Version = jSONObject.optString(AltStringDecoder.decode(new byte[]{}, 41));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.h5Version)) {
            hybridLoadMsg.h5Version = "";
        }
        // optInt yields 0 both for a missing key and for a value it cannot read as a number, so 0
        // does not tell an absent key from an explicit zero.
        hybridLoadMsg.loadType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 70));
        hybridLoadMsg.state = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 227));
        // interval is read as a string, not a number, so a numeric JSON value arrives in its text
        // form; for example, 250 becomes "250".
        hybridLoadMsg.interval = jSONObject.optString(AltStringDecoder.decode(new byte[]{}, 108));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.interval)) {
            hybridLoadMsg.interval = "";
        }
        hybridLoadMsg.failState = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 127));
        hybridLoadMsg.failReason = jSONObject.optString(StringDecoder.decode(new byte[]{}, 126));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.failReason)) {
            hybridLoadMsg.failReason = "";
        }
        hybridLoadMsg.url = jSONObject.optString(AltStringDecoder.decode(new byte[]{}, 18));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.url)) {
            hybridLoadMsg.url = "";
        }
        hybridLoadMsg.packageUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, 40));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.packageUrl)) {
            hybridLoadMsg.packageUrl = "";
        }
    }

    private static JSONObject toJson(HybridLoadMsg hybridLoadMsg, JSONObject jSONObject) {

        // Without a target a new JSONObject is made. With one, keys are added into it and the same
        // object is returned, so several models can be merged into one object.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = hybridLoadMsg.sceneId;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 45), hybridLoadMsg.sceneId);
        }
        String str2 = hybridLoadMsg.h5Version;
        if (str2 != null && !str2.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, AltStringDecoder.decode(new byte[]{}, 113), hybridLoadMsg.h5Version);
        }
        int i = hybridLoadMsg.loadType;
        // Zero counts as unset and is skipped, which matches optInt's default on the read side.
        if (i != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, AltStringDecoder.decode(new byte[]{}, 230), i);
        }
        int i2 = hybridLoadMsg.state;
        if (i2 != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, AltStringDecoder.decode(new byte[]{}, 109), i2);
        }
        String str3 = hybridLoadMsg.interval;
        if (str3 != null && !str3.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 243), hybridLoadMsg.interval);
        }
        int i3 = hybridLoadMsg.failState;
        if (i3 != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, AltStringDecoder.decode(new byte[]{}, 206), i3);
        }
        String str4 = hybridLoadMsg.failReason;
        if (str4 != null && !str4.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 111), hybridLoadMsg.failReason);
        }
        String str5 = hybridLoadMsg.url;
        if (str5 != null && !str5.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, AltStringDecoder.decode(new byte[]{}, 164), hybridLoadMsg.url);
        }
        String str6 = hybridLoadMsg.packageUrl;
        if (str6 != null && !str6.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, AltStringDecoder.decode(new byte[]{}, 115), hybridLoadMsg.packageUrl);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {

        fromJson((HybridLoadMsg) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {

        return toJson((HybridLoadMsg) jsonModel, jSONObject);
    }
}
