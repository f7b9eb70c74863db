/*
 * Converts a ThreadSettings, holding corePoolSize, queueSize and interval, between JSON and the
 * model. It uses the same cast-and-delegate JsonParser pattern as the other parsers. Reads
 * overwrite all three fields with the value or 0, and writes emit only the non-zero ones.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.threads.ThreadSettings;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ThreadSettingsParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseThreadSettings((ThreadSettings) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toThreadSettingsJson((ThreadSettings) model, jsonobject);
    }

    private static void parseThreadSettings(ThreadSettings threadsettings, JSONObject jsonobject) {
        // With null input the method returns without changing the model.
        if (jsonobject == null) {
            return;
        }
        threadsettings.corePoolSize = jsonobject.optInt(com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 18));
        threadsettings.queueSize = jsonobject.optInt(StringDecoder.decode(new byte[]{}, 251));
        // interval is the only long here; the two sizes are ints read with optInt, so a missing or
        // non-numeric value becomes 0.
        threadsettings.interval = jsonobject.optLong(com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 102));
    }

    private static JSONObject toThreadSettingsJson(ThreadSettings threadsettings, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Example: corePoolSize 4, queueSize 0 and interval 500 lead to two putValue calls.
        // queueSize is skipped and would read back as 0 from its absent key.
        if (threadsettings.corePoolSize != 0) {
            JsonUtils.putValue(jsonobject, com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 52), threadsettings.corePoolSize);
        }
        if (threadsettings.queueSize != 0) {
            JsonUtils.putValue(jsonobject, com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 143), threadsettings.queueSize);
        }
        if (threadsettings.interval != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 85), threadsettings.interval);
        }
        return jsonobject;
    }
}
