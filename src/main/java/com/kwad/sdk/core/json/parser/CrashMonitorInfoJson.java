/*
 * Binds a CrashConfig to JSON by delegating its one nested MonitorSettings model. Reading builds a
 * new MonitorSettings and lets its own parseJson read the nested object, and writing hands the
 * field to JsonHelper.putModel.
 */
package com.kwad.sdk.core.json.parser;

import guard.strings.codec.text.decode.TextCipher;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.model.CrashConfig;
import com.kwad.sdk.crash.online.monitor.model.MonitorSettings;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class CrashMonitorInfoJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((CrashConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((CrashConfig) model, json);
    }

    private static void readFrom(CrashConfig crashConfig, JSONObject json) {
        if (json != null) {
            // The settings object is replaced on every non-null read, even when the nested key is
            // absent and optJSONObject yields null.
            crashConfig.monitorSettings = new MonitorSettings();
            crashConfig.monitorSettings.parseJson(json.optJSONObject(TextCipher.decrypt(new byte[]{}, 240)));
        }
    }

    private static JSONObject writeTo(CrashConfig crashConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // No default check guards this call, so the field is passed whether it is set or not.
        JsonHelper.putModel(json, TextCipher.decrypt(new byte[]{}, 105), crashConfig.monitorSettings);
        return json;
    }
}
