/*
 * Maps an AdInfo.H5Config model to and from JSON: parseJson fills three int flags, a tag tip
 * string and two booleans, and toJson writes them back. The output leaves out fields still at
 * their Java default (0, empty string, false), except deeplinkOptimizeSwitch, which is always
 * written, so a reader must treat absent keys as those defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.stringcrypt.runtime.decode.StringDecoder;

import org.json.JSONObject;

import stringshield.runtime.crypto.text.codec.StringCipher;

public final class H5ConfigConverter implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        AdInfo.H5Config h5Config = (AdInfo.H5Config) model;
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is absent or not numeric.
        h5Config.apiMisTouch = json.optInt(StringDecoder.decode(new byte[]{}, 36));
        h5Config.apiAdTag = json.optInt(StringCipher.decode(new byte[]{}, 22));
        h5Config.apiBreathLamp = json.optInt(StringDecoder.decode(new byte[]{}, 161));
        h5Config.tagTip = json.optString(StringCipher.decode(new byte[]{}, 193));
        // optString turns a JSON null into the text "null"; this check maps it back to an empty
        // string.
        if (JSONObject.NULL.toString().equals(h5Config.tagTip)) {
            h5Config.tagTip = "";
        }
        h5Config.aggregateMiddlePageShowPathSwitch = json.optBoolean(StringDecoder.decode(new byte[]{}, 32));
        // Boolean(String) is true only when the decoded text equals "true", ignoring case, so that
        // text alone sets the value used when the key is missing.
        h5Config.deeplinkOptimizeSwitch = json.optBoolean(StringCipher.decode(new byte[]{}, 68), new Boolean(StringCipher.decode(new byte[]{}, 126)).booleanValue());
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        AdInfo.H5Config h5Config = (AdInfo.H5Config) model;
        JSONObject result = json == null ? new JSONObject() : json;
        int apiMisTouch = h5Config.apiMisTouch;
        if (apiMisTouch != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 122), apiMisTouch);
        }
        int apiAdTag = h5Config.apiAdTag;
        if (apiAdTag != 0) {
            JsonUtils.putValue(result, StringCipher.decode(new byte[]{}, 34), apiAdTag);
        }
        int apiBreathLamp = h5Config.apiBreathLamp;
        if (apiBreathLamp != 0) {
            JsonUtils.putValue(result, StringCipher.decode(new byte[]{}, 153), apiBreathLamp);
        }
        String tagTip = h5Config.tagTip;
        // Null and empty tips are both left out, which matches the empty string parseJson stores
        // for missing or null values.
        if (tagTip != null && !tagTip.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 122), h5Config.tagTip);
        }
        boolean showPathSwitch = h5Config.aggregateMiddlePageShowPathSwitch;
        if (showPathSwitch) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 20), showPathSwitch);
        }
        JsonUtils.putValue(result, StringCipher.decode(new byte[]{}, 238), h5Config.deeplinkOptimizeSwitch);
        return result;
    }
}
