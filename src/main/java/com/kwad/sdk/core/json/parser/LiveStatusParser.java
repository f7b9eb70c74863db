/*
 * Transfers the two integer live-display settings of a LiveStatusModel to and from a JSONObject.
 * Reading defaults each to 0 when absent or non-numeric. Writing skips any setting equal to 0, so
 * a model with both at 0 adds nothing to the target.
 */
package com.kwad.sdk.core.json.parser;

import strings.codec.runtime.decode.impl.StringDecoder;

import com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatusModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.obfuscator.text.codec.TextDecoder;

import org.json.JSONObject;

public final class LiveStatusParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((LiveStatusModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((LiveStatusModel) jsonModel, jSONObject);
    }

    private static void readFields(LiveStatusModel liveStatusModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each setting is read independently with optInt, so a numeric string "1" reads as 1 and a
        // missing one as 0.
        liveStatusModel.showLiveStatus = jSONObject.optInt(StringDecoder.decode(new byte[0], 228));
        liveStatusModel.showLiveStyle = jSONObject.optInt(TextDecoder.decode(new byte[0], 89));
    }

    private static JSONObject buildJson(LiveStatusModel liveStatusModel, JSONObject jSONObject) {
        // Supplying a target lets the caller merge these settings into an object it already holds;
        // passing null gets a new object back.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only nonzero settings are written; negative values still pass the check.
        if (liveStatusModel.showLiveStatus != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 68), liveStatusModel.showLiveStatus);
        }
        if (liveStatusModel.showLiveStyle != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[0], 253), liveStatusModel.showLiveStyle);
        }
        return jSONObject;
    }
}
