/*
 * Reads and writes the ad style and page type integers of a PageStyleInfo in a JSONObject. The
 * JsonParser methods cast the generic model and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import app.text.runtime.codec.strings.StringDecoder;

import com.support.text.codec.ByteStringDecoder;
import com.kwad.components.core.page.style.PageStyleInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PageStyleInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((PageStyleInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((PageStyleInfo) model, json);
    }

    private static void parse(PageStyleInfo pageStyleInfo, JSONObject json) {
        if (json != null) {
            // optInt gives 0 for absent keys, so a missing style or page type becomes 0.
            pageStyleInfo.adStyle = json.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 169));
            pageStyleInfo.pageType = json.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 191));
        }
    }

    private static JSONObject toJson(PageStyleInfo pageStyleInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // A value of 0 is treated as unset and not written. This matches what parse assigns for a
        // missing key.
        if (pageStyleInfo.adStyle != 0) {
            JsonUtils.putValue(result, ByteStringDecoder.decodeBytes(new byte[]{}, 230), pageStyleInfo.adStyle);
        }
        if (pageStyleInfo.pageType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 246), pageStyleInfo.pageType);
        }
        return result;
    }
}
