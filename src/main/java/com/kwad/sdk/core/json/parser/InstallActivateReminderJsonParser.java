/*
 * Reads and writes the install-activation reminder settings, four int fields covering total notice
 * count, per-app notice count, appear time and continue time, between the config model and a JSON
 * object. The interface methods cast to the reminder config type and delegate to static helpers,
 * so another model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import obfuscator.strings.runtime.decoder.bytes.ByteArrayStringDecoder;

import com.obfuscator.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class InstallActivateReminderJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseReminderConfig((InstallActivateReminderConfigItem.InstallActivateReminderConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toReminderConfigJson((InstallActivateReminderConfigItem.InstallActivateReminderConfig) jsonModel, jSONObject);
    }

    private static void parseReminderConfig(InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig, JSONObject jSONObject) {
        // With a null source the config keeps its current values.
        if (jSONObject == null) {
            return;
        }
        // Each missing or non-int key falls back to a default that is parsed from a decoded string
        // with new Integer every time the line runs, so each field always gets a concrete value
        // instead of zero.
        installActivateReminderConfig.noticeTotalCount = jSONObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 133), new Integer(StringDecoder.decode(new byte[]{}, 180)).intValue());
        installActivateReminderConfig.perAppNoticeCount = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 1), new Integer(ByteArrayStringDecoder.decode(new byte[]{}, 79)).intValue());
        installActivateReminderConfig.noticeAppearTime = jSONObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 75), new Integer(StringDecoder.decode(new byte[]{}, 172)).intValue());
        installActivateReminderConfig.noticeContinueTime = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 119), new Integer(ByteArrayStringDecoder.decode(new byte[]{}, 78)).intValue());
    }

    private static JSONObject toReminderConfigJson(InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig, JSONObject jSONObject) {
        // A null target yields a fresh object; a given one is filled in place and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // All four values are passed to JsonUtils.putValue with no zero check, so a count of 0 is
        // written out just like any other count.
        JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 47), installActivateReminderConfig.noticeTotalCount);
        JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 36), installActivateReminderConfig.perAppNoticeCount);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 123), installActivateReminderConfig.noticeAppearTime);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 216), installActivateReminderConfig.noticeContinueTime);
        return jSONObject;
    }
}
