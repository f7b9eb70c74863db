/*
 * Serializes a splash web monitoring record: three strings (event, url, scene id), two ints
 * (status, time type) and one long duration. readFields overwrites every field using the opt
 * getters, so missing strings become "", missing numbers become 0, and a JSON null string becomes
 * "". writeFields mirrors those defaults by writing a field only when it differs from them, which
 * keeps the output small. Each key string comes from a separate decoder call on each side.
 */
package com.kwad.sdk.core.json.parser;

import stringcrypt.runtime.text.bytes.decoder.ByteArrayStringDecoder;

import com.strings.codec.runtime.StringDecoder;
import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashWebMonitorInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((SplashWebMonitorInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((SplashWebMonitorInfo) model, jSONObject);
    }

    private static void readFields(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing event yields "" from optString; a JSON null yields the text "null", which the
        // next check handles.
        splashWebMonitorInfo.event = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 250));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.event)) {
            splashWebMonitorInfo.event = "";
        }
        // optInt returns 0 when the key is missing or the value can't be read as a number,
        // matching the writer's skip of zero.
        splashWebMonitorInfo.status = jSONObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 27));
        splashWebMonitorInfo.url = jSONObject.optString(StringDecoder.decode(new byte[]{}, 128));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.url)) {
            splashWebMonitorInfo.url = "";
        }
        splashWebMonitorInfo.sceneId = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 144));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.sceneId)) {
            splashWebMonitorInfo.sceneId = "";
        }
        // Duration is read as a long, so values beyond the int range survive; optLong also falls
        // back to 0.
        splashWebMonitorInfo.durationMs = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 65));
        splashWebMonitorInfo.timeType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 139));
    }

    private static JSONObject writeFields(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (splashWebMonitorInfo.event != null && !splashWebMonitorInfo.event.equals("")) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 0), splashWebMonitorInfo.event);
        }
        // A zero status is not written; a reader sees the same 0 from optInt, so status 0 and an
        // absent key mean the same.
        if (splashWebMonitorInfo.status != 0) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 218), splashWebMonitorInfo.status);
        }
        if (splashWebMonitorInfo.url != null && !splashWebMonitorInfo.url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 240), splashWebMonitorInfo.url);
        }
        if (splashWebMonitorInfo.sceneId != null && !splashWebMonitorInfo.sceneId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 77), splashWebMonitorInfo.sceneId);
        }
        // For example, a durationMs of 0 leaves the key out, while 1500 is written as 1500.
        if (splashWebMonitorInfo.durationMs != 0) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 83), splashWebMonitorInfo.durationMs);
        }
        if (splashWebMonitorInfo.timeType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 16), splashWebMonitorInfo.timeType);
        }
        return jSONObject;
    }
}
