/*
 * Converts AdMatrixInfo.SplashSlideInfo, with two strings, two ints and a nested DownloadTexts,
 * between the model and a JSONObject. Reading turns JSON nulls in the strings into empty strings
 * and rebuilds DownloadTexts through its own parseJson. Writing omits empty strings and zero ints
 * but always passes downloadTexts to JsonUtils.putJsonModel. Since null text becomes "" on read
 * and "" is skipped on write, a null title or subtitle in the input leaves no entry in the output.
 */
package com.kwad.sdk.core.json.parser;

import com.encrypted.strings.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashSlideInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdMatrixInfo.SplashSlideInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AdMatrixInfo.SplashSlideInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject jSONObject) {
        AdMatrixInfo.SplashSlideInfo splashSlideInfo2 = splashSlideInfo;
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject2 != null) {
            // optString already returns "" for a missing key, so only an explicit JSON null needs
            // the check below.
            splashSlideInfo2.title = jSONObject2.optString(StringDecoder.decode(new byte[]{}, 235));
            // a JSON null comes back as the text "null"
            if (JSONObject.NULL.toString().equals(splashSlideInfo2.title)) {
                splashSlideInfo2.title = "";
            }
            // Same null-to-empty handling as for title.
            splashSlideInfo2.subtitle = jSONObject2.optString(guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 122));
            if (JSONObject.NULL.toString().equals(splashSlideInfo2.subtitle)) {
                splashSlideInfo2.subtitle = "";
            }
            // A missing or non-numeric value gives 0 for both ints.
            splashSlideInfo2.style = jSONObject2.optInt(StringDecoder.decode(new byte[]{}, 42));
            splashSlideInfo2.convertDistance = jSONObject2.optInt(StringDecoder.decode(new byte[]{}, 31));
            // Each non-null parse replaces any earlier DownloadTexts with a new one. If the nested
            // key is absent or not an object, its parseJson receives null.
            AdMatrixInfo.DownloadTexts downloadTexts = new AdMatrixInfo.DownloadTexts();
            splashSlideInfo2.downloadTexts = downloadTexts;
            downloadTexts.parseJson(jSONObject2.optJSONObject(StringDecoder.decode(new byte[]{}, 154)));
        }
    }

    private static JSONObject buildJson(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject2 == null) {
            jSONObject2 = new JSONObject();
        }
        String str = splashSlideInfo.title;
        // Both null and "" count as absent. For example, a title holding JSON null is stored as ""
        // by parseFields and then skipped here.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(new byte[]{}, 110), splashSlideInfo.title);
        }
        String str2 = splashSlideInfo.subtitle;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject2, guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 201), splashSlideInfo.subtitle);
        }
        // Zero style and zero distance are left out, matching the 0 that optInt reads for an
        // absent key.
        if (splashSlideInfo.style != 0) {
            JsonUtils.putValue(jSONObject2, guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 248), splashSlideInfo.style);
        }
        if (splashSlideInfo.convertDistance != 0) {
            JsonUtils.putValue(jSONObject2, guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 0), splashSlideInfo.convertDistance);
        }
        // The nested model goes through putJsonModel on every call, not only when it is set.
        JsonUtils.putJsonModel(jSONObject2, guard.strings.runtime.codec.text.StringDecoder.decode(new byte[]{}, 128), splashSlideInfo.downloadTexts);
        return jSONObject2;
    }
}
