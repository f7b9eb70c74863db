/*
 * Reads and writes a daily limit's count and its last timestamp in milliseconds as JSON, through
 * the JsonParser interface. The public overrides cast the JsonModel to DailyLimit and delegate to
 * private static helpers. One helper fills the model in place. The other writes into the given
 * JSONObject, or a fresh one when given null.
 */
package com.kwad.sdk.core.json.parser;

import obfuscation.runtime.strings.codec.primary.StringDecoder;

import com.obfuscation.strings.secondary.SecondaryStringDecoder;
import com.kwad.components.core.limit.DailyLimit;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ConfigJsonParser
        implements JsonParser {
    /**
     * Returns the caller's object when it is non-null, so keys are merged into it; a null argument
     * yields a new empty object.
     */
    private static JSONObject toJson(DailyLimit dailyLimit, JSONObject jsonObject) {
        JSONObject result = jsonObject;
        if (jsonObject == null) {
            result = new JSONObject();
        }
        // Zero values are left out of the output
        if (dailyLimit.dailyCount != 0) {
            JsonUtils.putValue(result,
                    SecondaryStringDecoder.decode(new byte[]{},
                            74), dailyLimit.dailyCount);
        }
        // A time of 0 is treated as unset. A limit with count 3 and time 0 therefore serializes
        // with only the count key.
        if (dailyLimit.lastTimeMillis != 0L) {
            JsonUtils.putValue(result,
                    SecondaryStringDecoder.decode(new byte[]{},
                            57), dailyLimit.lastTimeMillis);
        }
        return result;
    }

    private static void parseJson(DailyLimit dailyLimit, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt and optLong return 0 when a key is absent or not numeric, the same values toJson
        // leaves out.
        dailyLimit.dailyCount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 227));
        dailyLimit.lastTimeMillis = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 70));
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Throws ClassCastException if the model is not a DailyLimit.
        parseJson((DailyLimit) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((DailyLimit) jsonModel, jsonObject);
    }
}
