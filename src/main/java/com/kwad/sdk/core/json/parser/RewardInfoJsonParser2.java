/*
 * Reads and writes the single name string of a TkNameHandler.TkNameData as JSON. Null handling
 * matches the other parsers: the literal "null" becomes empty on read, and a null or empty name is
 * left out on write.
 */
package com.kwad.sdk.core.json.parser;

import stringobf.runtime.codec.decoder.primary.StringDecoder;

import com.stringobf.runtime.secondary.SecondaryStringDecoder;
import com.kwad.components.ad.reward.webview.TkNameHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardInfoJsonParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFields((TkNameHandler.TkNameData) model, jSONObject);
    }

    /**
     * A null object leaves name unchanged, and an absent key sets it to the empty string.
     */
    private static void parseFields(TkNameHandler.TkNameData data, JSONObject json) {
        if (json == null) {
            return;
        }
        data.name = json.optString(StringDecoder.decode(new byte[]{}, 22));
        if (JSONObject.NULL.toString().equals(data.name)) {
            data.name = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return buildJson((TkNameHandler.TkNameData) model, jSONObject);
    }

    /**
     * Adds into the supplied object when there is one and returns it, so the name can be merged
     * into an existing payload.
     */
    private static JSONObject buildJson(TkNameHandler.TkNameData data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String str = data.name;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 71), data.name);
        }
        return json;
    }
}
