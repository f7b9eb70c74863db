/*
 * Maps the fields of an AdTrackLog to and from a JSONObject: strings come in through optString and
 * integers through optInt, and go out through guarded JsonUtils.putValue calls. The interface
 * methods cast the model and delegate to two private static helpers that share no state. Reading
 * and writing agree on defaults: a value that toJson omits comes back from parseJson as the same
 * empty string or zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils;
import com.strdecoder.text.codec.StringDecoder;

import org.json.JSONObject;

import strdecoder.runtime.text.codec.bytes.BytesDecoder;

public final class AdTrackLogJsonParser implements JsonParser {
    /**
     * Throws ClassCastException if the model is not an AdTrackLog, so a parser registered for the
     * wrong type fails here.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdTrackLog) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((AdTrackLog) model, json);
    }

    private static void parseFields(AdTrackLog adTrackLog, JSONObject rootObject) {
        // A null object leaves every field of the log as it was, rather than resetting the fields
        // to defaults.
        if (rootObject == null) {
            return;
        }
        // A missing string key gives "", and a JSON null or the literal text "null" is also
        // cleared to "". These string fields are therefore non-null after a parse.
        adTrackLog.templateId = rootObject.optString(StringDecoder.decode(new byte[]{}, 42));
        if (JSONObject.NULL.toString().equals(adTrackLog.templateId)) {
            adTrackLog.templateId = "";
        }
        adTrackLog.sceneId = rootObject.optString(StringDecoder.decode(new byte[]{}, 184));
        if (JSONObject.NULL.toString().equals(adTrackLog.sceneId)) {
            adTrackLog.sceneId = "";
        }
        // optInt returns 0 for a missing key or a value it cannot convert. A numeric string such
        // as "2" is coerced to 2, while "yes" becomes 0.
        adTrackLog.preLandingPageSwitch = rootObject.optInt(StringDecoder.decode(new byte[]{}, 64));
        adTrackLog.preLandingPageShowType = rootObject.optInt(BytesDecoder.decode(new byte[]{}, 236));
        adTrackLog.adLiveSwitch = rootObject.optInt(BytesDecoder.decode(new byte[]{}, 82));
        adTrackLog.adTkLiveSwitch = rootObject.optInt(StringDecoder.decode(new byte[]{}, 24));
        adTrackLog.adLiveComponentReady = rootObject.optInt(StringDecoder.decode(new byte[]{}, 192));
        adTrackLog.serverCheckSwitch = rootObject.optInt(BytesDecoder.decode(new byte[]{}, 187));
        adTrackLog.rewardAdvanceSwitch = rootObject.optInt(BytesDecoder.decode(new byte[]{}, 105));
        adTrackLog.rewardSkipShowTime = rootObject.optInt(StringDecoder.decode(new byte[]{}, 224));
        adTrackLog.isPlugin = rootObject.optInt(BytesDecoder.decode(new byte[]{}, 109));
        adTrackLog.apiSdkVersion = rootObject.optString(BytesDecoder.decode(new byte[]{}, 53));
        if (JSONObject.NULL.toString().equals(adTrackLog.apiSdkVersion)) {
            adTrackLog.apiSdkVersion = "";
        }
        adTrackLog.rewardDetailStatusBarHeight = rootObject.optInt(StringDecoder.decode(new byte[]{}, 206));
        adTrackLog.rewardDetailCallPositionY = rootObject.optInt(BytesDecoder.decode(new byte[]{}, 30));
        adTrackLog.screenOrientation = rootObject.optInt(BytesDecoder.decode(new byte[]{}, 89));
    }

    private static JSONObject toJsonFields(AdTrackLog adTrackLog, JSONObject rootObject) {
        // With no object from the caller a fresh one is built. Otherwise the given object is
        // filled in place and its other keys are kept, so several parsers can write into one
        // object.
        if (rootObject == null) {
            rootObject = new JSONObject();
        }
        if (adTrackLog.templateId != null && !adTrackLog.templateId.equals("")) {
            JsonUtils.putValue(rootObject, BytesDecoder.decode(new byte[]{}, 224), adTrackLog.templateId);
        }
        if (adTrackLog.sceneId != null && !adTrackLog.sceneId.equals("")) {
            JsonUtils.putValue(rootObject, BytesDecoder.decode(new byte[]{}, 226), adTrackLog.sceneId);
        }
        // Zero counts as unset and is not written. Because parseJson reads an absent key as 0, a
        // switch of 0 round-trips as 0, while 1 is written and read back as 1.
        if (adTrackLog.preLandingPageSwitch != 0) {
            JsonUtils.putValue(rootObject, StringDecoder.decode(new byte[]{}, 139), adTrackLog.preLandingPageSwitch);
        }
        if (adTrackLog.preLandingPageShowType != 0) {
            JsonUtils.putValue(rootObject, BytesDecoder.decode(new byte[]{}, 31), adTrackLog.preLandingPageShowType);
        }
        if (adTrackLog.adLiveSwitch != 0) {
            JsonUtils.putValue(rootObject, BytesDecoder.decode(new byte[]{}, 220), adTrackLog.adLiveSwitch);
        }
        if (adTrackLog.adTkLiveSwitch != 0) {
            JsonUtils.putValue(rootObject, StringDecoder.decode(new byte[]{}, 121), adTrackLog.adTkLiveSwitch);
        }
        if (adTrackLog.adLiveComponentReady != 0) {
            JsonUtils.putValue(rootObject, StringDecoder.decode(new byte[]{}, 145), adTrackLog.adLiveComponentReady);
        }
        if (adTrackLog.serverCheckSwitch != 0) {
            JsonUtils.putValue(rootObject, BytesDecoder.decode(new byte[]{}, 158), adTrackLog.serverCheckSwitch);
        }
        if (adTrackLog.rewardAdvanceSwitch != 0) {
            JsonUtils.putValue(rootObject, StringDecoder.decode(new byte[]{}, 136), adTrackLog.rewardAdvanceSwitch);
        }
        if (adTrackLog.rewardSkipShowTime != 0) {
            JsonUtils.putValue(rootObject, StringDecoder.decode(new byte[]{}, 246), adTrackLog.rewardSkipShowTime);
        }
        if (adTrackLog.isPlugin != 0) {
            JsonUtils.putValue(rootObject, StringDecoder.decode(new byte[]{}, 126), adTrackLog.isPlugin);
        }
        // Follows the same null-or-empty rule as the other string fields, so the output never
        // carries an empty value.
        if (adTrackLog.apiSdkVersion != null && !adTrackLog.apiSdkVersion.equals("")) {
            JsonUtils.putValue(rootObject, BytesDecoder.decode(new byte[]{}, 35), adTrackLog.apiSdkVersion);
        }
        if (adTrackLog.rewardDetailStatusBarHeight != 0) {
            JsonUtils.putValue(rootObject, StringDecoder.decode(new byte[]{}, 215), adTrackLog.rewardDetailStatusBarHeight);
        }
        if (adTrackLog.rewardDetailCallPositionY != 0) {
            JsonUtils.putValue(rootObject, StringDecoder.decode(new byte[]{}, 80), adTrackLog.rewardDetailCallPositionY);
        }
        if (adTrackLog.screenOrientation != 0) {
            JsonUtils.putValue(rootObject, StringDecoder.decode(new byte[]{}, 193), adTrackLog.screenOrientation);
        }
        // Returns either the caller's instance or the new one, so results can be passed on to
        // another parser.
        return rootObject;
    }
}
