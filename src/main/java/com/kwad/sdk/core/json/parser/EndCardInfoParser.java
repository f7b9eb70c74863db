/*
 * Converts an AdMatrixInfo.EndCardInfo to and from JSON through its two int fields,
 * cardShowPlayCount and cardType. The public methods only cast the JsonModel and call private
 * static helpers.
 */
package com.kwad.sdk.core.json.parser;

import protect.runtime.protect.text.text.StringDecoder;

import com.shield.strings.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class EndCardInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel endCardInfo, JSONObject endCardInfoJson) {
        readEndCardInfo((AdMatrixInfo.EndCardInfo) endCardInfo, endCardInfoJson);
    }

    @Override
    public final JSONObject toJson(JsonModel endCardInfo, JSONObject endCardInfoJson) {
        return writeEndCardInfo((AdMatrixInfo.EndCardInfo) endCardInfo, endCardInfoJson);
    }

    /**
     * A null JSON leaves the model as it was; otherwise both fields are overwritten, and optInt
     * yields 0 for a missing key.
     */
    private static void readEndCardInfo(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject endCardInfoJson) {
        if (endCardInfoJson == null) {
            return;
        }
        endCardInfo.cardShowPlayCount = endCardInfoJson.optInt(StringDecoder.decode(new byte[]{}, 136));
        endCardInfo.cardType = endCardInfoJson.optInt(TextDecoder.decode(new byte[]{}, 64));
    }

    /**
     * Each int is written only when it is nonzero, so a model with cardShowPlayCount 3 and
     * cardType 0 adds just the first key to the object.
     */
    private static JSONObject writeEndCardInfo(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject endCardInfoJson) {
        if (endCardInfoJson == null) {
            endCardInfoJson = new JSONObject();
        }

        if (endCardInfo.cardShowPlayCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(endCardInfoJson, StringDecoder.decode(new byte[]{}, 89), endCardInfo.cardShowPlayCount);
        }
        if (endCardInfo.cardType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(endCardInfoJson, TextDecoder.decode(new byte[]{}, 148), endCardInfo.cardType);
        }

        return endCardInfoJson;
    }
}
