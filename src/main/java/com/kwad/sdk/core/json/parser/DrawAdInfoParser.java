/*
 * Carries the single forcedWatch flag of a draw ad's play-detail info between its model and JSON,
 * using the same cast-and-delegate pattern as the parsers above.
 */
package com.kwad.sdk.core.json.parser;

import textcodec.core.util.decoding.impl.TextDecoder;

import com.stringcodec.runtime.support.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DrawAdInfoParser implements JsonParser {
    private static void parseJson(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json != null) {
            // A missing or non-boolean value yields false.
            drawAdInfo.forcedWatch = json.optBoolean(TextDecoder.decode(new byte[0], 187));
        }
    }

    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written, so a false flag adds no key and gives an empty object when json
        // was null.
        if (drawAdInfo.forcedWatch) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 167), drawAdInfo.forcedWatch);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdStyleInfo.PlayDetailInfo.DrawAdInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdStyleInfo.PlayDetailInfo.DrawAdInfo) jsonModel, json);
    }
}
