/*
 * Serializes NativeAdMonitor.NativeReportMsg's state integer and its container type and name
 * strings. parseJson reads them with optInt and optString and turns a JSON null string into "".
 * toJson writes only a non-zero state and non-empty strings into the given object or a new one.
 * Defaults left out on write read back as 0 and "", so the round trip keeps the values.
 */
package com.kwad.sdk.core.json.parser;

import shield.text.runtime.codec.impl.TextDecoder;

import com.shield.strings.runtime.StringDecoder;
import com.kwad.components.ad.nativead.monitor.NativeAdMonitor;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeReportMsgParser implements JsonParser {
    private static void readFields(NativeAdMonitor.NativeReportMsg msg, JSONObject obj) {
        if (obj != null) {
            // A missing state key reads as 0.
            msg.state = obj.optInt(TextDecoder.decode(new byte[]{}, 185));
            msg.containerType = obj.optString(StringDecoder.decode(new byte[]{}, 225));
            // optString gives "null" for a JSON null; this maps it, and an actual "null" string,
            // to "".
            if (JSONObject.NULL.toString().equals(msg.containerType)) {
                msg.containerType = "";
            }
            msg.containerName = obj.optString(StringDecoder.decode(new byte[]{}, 235));
            if (JSONObject.NULL.toString().equals(msg.containerName)) {
                msg.containerName = "";
            }
        }
    }

    private static JSONObject writeFields(NativeAdMonitor.NativeReportMsg msg, JSONObject obj) {
        JSONObject objJson = obj;
        if (objJson == null) {
            objJson = new JSONObject();
        }
        // A state of 0 is skipped; for example, state 1 with both strings empty yields one key.
        if (msg.state != 0) {
            JsonUtils.putValue(objJson, TextDecoder.decode(new byte[]{}, 127), msg.state);
        }
        String str = msg.containerType;
        // Null and "" are both treated as unset.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(objJson, TextDecoder.decode(new byte[]{}, 102), msg.containerType);
        }
        String str2 = msg.containerName;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(objJson, StringDecoder.decode(new byte[]{}, 42), msg.containerName);
        }
        return objJson;
    }

    @Override
    public final void parseJson(JsonModel obj, JSONObject json) {
        // Casting requires a NativeReportMsg model.
        readFields((NativeAdMonitor.NativeReportMsg) obj, json);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject json) {
        return writeFields((NativeAdMonitor.NativeReportMsg) obj, json);
    }
}
