/*
 * Converts a callback strategy to and from JSON: two millisecond timings and two switches. The
 * timings fall back to defaults parsed from decoded strings, so they are always written out. The
 * switches are written only when true and otherwise read back as false.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.TextDecoder;
import com.strings.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CallBackStrategyParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        CallBackStrategyParser.parseCallBackStrategy((AdInfo.CallBackStrategyInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return CallBackStrategyParser.buildCallBackStrategyJson((AdInfo.CallBackStrategyInfo) model, json);
    }

    private static void parseCallBackStrategy(AdInfo.CallBackStrategyInfo callBackStrategyInfo,
                                              JSONObject json) {
        if (json == null) {
            return;
        }
        // Each int default comes from new Integer(...) on a decoded string. It is evaluated on
        // every call, and it throws NumberFormatException if that string is not numeric.
        callBackStrategyInfo.impressionCheckMs = json.optInt(StringDecoder.decode(new byte[]{}, 84),
                new Integer( TextDecoder.decode(new byte[]{}, 4)).intValue());

        callBackStrategyInfo.callBackAdvanceMs = json.optInt( StringDecoder.decode(new byte[]{}, 213),
                new Integer(StringDecoder.decode(new byte[]{}, 163)).intValue());

        callBackStrategyInfo.serverCheckSwitch = json.optBoolean( StringDecoder.decode(new byte[]{}, 105));

        callBackStrategyInfo.rewardAdvanceSwitch = json.optBoolean( TextDecoder.decode(new byte[]{}, 178));
    }

    private static JSONObject buildCallBackStrategyJson(AdInfo.CallBackStrategyInfo callBackStrategyInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The two timings are always written, even at 0. Omitting them would make a later parse
        // use the non-zero fallback instead.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 209),
                callBackStrategyInfo.impressionCheckMs);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},
                93), callBackStrategyInfo.callBackAdvanceMs);
        // A false switch is not written, because optBoolean already returns false for a missing
        // key.
        if (callBackStrategyInfo.serverCheckSwitch) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 227), callBackStrategyInfo.serverCheckSwitch);
        }
        if (callBackStrategyInfo.rewardAdvanceSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 209),
                    callBackStrategyInfo.rewardAdvanceSwitch);
        }
        return json;
    }
}
