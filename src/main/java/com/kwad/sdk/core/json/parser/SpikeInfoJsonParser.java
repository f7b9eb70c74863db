/*
 * Transfers a SpikeInfo's end time and two stock counts between the model and JSON. parseJson and
 * toJson cast to AdProductInfo.SpikeInfo and delegate to the private helpers. Reading fills each
 * field with 0 when its key is absent or not numeric, and writing leaves out any field that is 0.
 */
package com.kwad.sdk.core.json.parser;

import strguard.runtime.shield.crypto.codec.StringDecryptor;

import com.textguard.core.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class SpikeInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        applyJson((AdProductInfo.SpikeInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdProductInfo.SpikeInfo) jsonModel, json);
    }

    /**
     * A null json returns early and keeps the model's previous values.
     */
    private static void applyJson(AdProductInfo.SpikeInfo spikeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // endTime is read as a long so large values are kept whole, while the two stock counts use
        // optInt, which narrows larger numbers to an int.
        spikeInfo.endTime = json.optLong(StringDecoder.decode(new byte[]{}, 6));
        spikeInfo.soldStock = json.optInt(StringDecoder.decode(new byte[]{}, 192));
        spikeInfo.originalStock = json.optInt(StringDecoder.decode(new byte[]{}, 105));
    }

    private static JSONObject buildJson(AdProductInfo.SpikeInfo spikeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // All three fields treat zero as unset: with soldStock 0, originalStock 100 and endTime 0,
        // only originalStock is written.
        if (spikeInfo.endTime != 0) {
            JsonHelper.putValue(json, StringDecryptor.decrypt(new byte[]{}, 48), spikeInfo.endTime);
        }
        if (spikeInfo.soldStock != 0) {
            JsonHelper.putValue(json, StringDecryptor.decrypt(new byte[]{}, 245), spikeInfo.soldStock);
        }
        if (spikeInfo.originalStock != 0) {
            JsonHelper.putValue(json, StringDecryptor.decrypt(new byte[]{}, 33), spikeInfo.originalStock);
        }
        return json;
    }
}
