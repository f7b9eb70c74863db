/*
 * Converts the load counts and the duration held by an ImageLoaderInfo to and from JSON. parseJson
 * and toJson cast the JsonModel and hand it to static helpers. These read with optInt and
 * optDouble and write only non-zero values.
 */
package com.kwad.sdk.core.json.parser;

import keycodec.strings.runtime.decode.support.AltStringDecoder;

import com.textcodec.runtime.core.StringDecoder;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;

import org.json.JSONObject;

public final class ImageLoaderInfoParser implements com.kwad.sdk.core.JsonParser {
    private static void fromJson(ImageLoaderInfo imageLoaderInfo, JSONObject jSONObject) {

        if (jSONObject == null) {
            return;
        }
        // Each count is read on its own; no relation between totalCount, failedCount and
        // successCount is checked.
        imageLoaderInfo.totalCount = jSONObject.optInt(AltStringDecoder.decode(new byte[]{}, 12));
        imageLoaderInfo.failedCount = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 112));
        imageLoaderInfo.successCount = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 21));
        // optDouble returns NaN, not 0.0, when the key is missing or not numeric, so an absent
        // duration reads back as NaN.
        imageLoaderInfo.duration = jSONObject.optDouble(AltStringDecoder.decode(new byte[]{}, 30));
    }

    private static JSONObject toJson(ImageLoaderInfo imageLoaderInfo, JSONObject jSONObject) {

        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = imageLoaderInfo.totalCount;
        if (i != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 175), i);
        }
        int i2 = imageLoaderInfo.failedCount;
        if (i2 != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 231), i2);
        }
        int i3 = imageLoaderInfo.successCount;
        if (i3 != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, AltStringDecoder.decode(new byte[]{}, 186), i3);
        }
        double d = imageLoaderInfo.duration;
        // Only an exact 0.0 is skipped. NaN never equals 0.0, so a NaN duration passes this check
        // and is handed to putValue.
        if (d != 0.0d) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, AltStringDecoder.decode(new byte[]{}, 227), d);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {

        fromJson((ImageLoaderInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {

        return toJson((ImageLoaderInfo) jsonModel, jSONObject);
    }
}
