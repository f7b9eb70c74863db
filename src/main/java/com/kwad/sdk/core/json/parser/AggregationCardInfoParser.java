/*
 * Converts the display limits of an AdMatrixInfo.AggregationCardInfo to and from JSON, using the
 * same cast-and-delegate pattern as the other parsers. Two int counters default to 0 when absent.
 * intervalTime falls back to a numeric string from a decode call, parsed with Long.valueOf.
 * serialize omits zero counters but always writes intervalTime.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.codec.text.decode.PlaceholderStub;

import com.obfuscation.runtime.strings.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AggregationCardInfoParser implements JsonParser {
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return serialize((AdMatrixInfo.AggregationCardInfo) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((AdMatrixInfo.AggregationCardInfo) model, json);
    }

    /**
     * A null json keeps the current values; otherwise the fallback for intervalTime is parsed with
     * Long.valueOf on every call, even when the key is present, and a decoded string that is not a
     * valid long throws NumberFormatException.
     */
    private static void parse(AdMatrixInfo.AggregationCardInfo aggregationCardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        aggregationCardInfo.changeTime = json.optInt(PlaceholderStub.decode(new byte[]{}, 91));
        aggregationCardInfo.maxTimesPerDay = json.optInt(StringDecoder.decode(new byte[]{}, 5));
        // the default interval is itself stored as an encoded numeric string
        aggregationCardInfo.intervalTime = json.optLong(StringDecoder.decode(new byte[]{}, 215), Long.valueOf(StringDecoder.decode(new byte[]{}, 173)).longValue());
    }

    private static JSONObject serialize(AdMatrixInfo.AggregationCardInfo aggregationCardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (aggregationCardInfo.changeTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 110), aggregationCardInfo.changeTime);
        }
        if (aggregationCardInfo.maxTimesPerDay != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 150), aggregationCardInfo.maxTimesPerDay);
        }
        // intervalTime has no zero check, so the output always holds this entry; with changeTime 0
        // and maxTimesPerDay 3, only maxTimesPerDay and intervalTime are put.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 105), aggregationCardInfo.intervalTime);
        return json;
    }
}
