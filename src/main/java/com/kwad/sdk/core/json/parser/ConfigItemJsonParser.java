/*
 * Converts an integer-pair config item to and from a JSON object, reading and writing its two int
 * fields under keys produced by string decoder calls. The two interface methods cast the generic
 * model to the pair type and hand off to static helpers, so passing any other model type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import obfuscator.strings.runtime.decoder.bytes.ByteArrayStringDecoder;

import com.obfuscator.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.config.item.IntPairConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ConfigItemJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseConfigItem((IntPairConfigItem.ConfigItemIntPair) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toConfigItemJson((IntPairConfigItem.ConfigItemIntPair) jsonModel, jSONObject);
    }

    private static void parseConfigItem(IntPairConfigItem.ConfigItemIntPair configItemIntPair, JSONObject jSONObject) {
        // A null source leaves both fields unchanged rather than resetting them.
        if (jSONObject == null) {
            return;
        }
        // optInt falls back to a default when the key is absent or cannot be converted to an int;
        // that default is parsed from a decoded string with new Integer each time this line runs.
        configItemIntPair.firstValue = jSONObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 204), new Integer(ByteArrayStringDecoder.decode(new byte[]{}, 186)).intValue());
        configItemIntPair.secondValue = jSONObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 163), new Integer(ByteArrayStringDecoder.decode(new byte[]{}, 164)).intValue());
    }

    private static JSONObject toConfigItemJson(IntPairConfigItem.ConfigItemIntPair configItemIntPair, JSONObject jSONObject) {
        // With no target object a new one is created; otherwise the caller's object is filled in
        // place and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both values are handed to JsonUtils.putValue even when zero, unlike the zero-skipping
        // writers elsewhere in this package.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 158), configItemIntPair.firstValue);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 214), configItemIntPair.secondValue);
        return jSONObject;
    }
}
