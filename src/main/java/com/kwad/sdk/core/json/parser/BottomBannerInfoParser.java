/*
 * Converts a bottom banner's size type and ad type to and from JSON. Both are plain ints, read
 * with a 0 default and written only when non-zero. Together these make a round trip of any value
 * keep that value.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.TextDecoder;
import com.strings.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BottomBannerInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        BottomBannerInfoParser.parseBottomBannerInfo((AdMatrixInfo.BottomBannerInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return BottomBannerInfoParser.buildBottomBannerInfoJson((AdMatrixInfo.BottomBannerInfo) model, json);
    }

    private static void parseBottomBannerInfo(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt returns 0 for a missing key and also for a value that cannot be read as a number.
        bottomBannerInfo.bannerSizeType = json.optInt(StringDecoder.decode(new byte[]{}, 97));
        bottomBannerInfo.bannerAdType = json.optInt( TextDecoder.decode(new byte[]{}, 231));
    }

    private static JSONObject buildBottomBannerInfoJson(AdMatrixInfo.BottomBannerInfo bottomBannerInfo,
                                                        JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is skipped on output. For example, bannerSizeType 0 writes no key, and parsing that
        // object sets the field back to 0.
        if (bottomBannerInfo.bannerSizeType != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 218),
                    bottomBannerInfo.bannerSizeType);
        }
        if (bottomBannerInfo.bannerAdType != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 55),
                    bottomBannerInfo.bannerAdType);
        }
        return json;
    }
}
