/*
 * Converts a SplashPreloadManager.PreLoadItem to and from JSON: two long times, a preload id
 * string and an int material type. Parsing reads each key with org.json defaults, which are 0 for
 * numbers. Serialising writes a field only when it differs from that default, so zero times and an
 * empty id are left out. toJson adds to the object passed in, or to a new one when that is null.
 */
package com.kwad.sdk.core.json.parser;

import protection.strings.runtime.text.decoder.StringDecoder;

import com.protection.text.codec.TextDecoder;
import com.kwad.components.ad.splashscreen.SplashPreloadManager;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PreLoadItemConverter
implements JsonParser {
    private static void parseJsonObject(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject object) {
        if (object == null) {
            // Null input returns before any field is touched, so earlier values are kept.
            return;
        }
        preLoadItem.cacheTime = object.optLong(StringDecoder.decode(new byte[]{}, 178));
        preLoadItem.expiredTime = object.optLong(StringDecoder.decode(new byte[]{}, 185));
        // A missing key yields an empty string, not null.
        preLoadItem.preloadId = object.optString(TextDecoder.decode(new byte[]{}, 0));
        // optString turns a JSON null into the text "null"
        if (JSONObject.NULL.toString().equals(preLoadItem.preloadId)) {
            preLoadItem.preloadId = "";
        }
        preLoadItem.materialType = object.optInt(StringDecoder.decode(new byte[]{}, 64));
    }

    private static JSONObject toJsonObject(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject object) {
        JSONObject object2 = object;
        if (object == null) {
            object2 = new JSONObject();
        }
        // Zero is what parsing gives for a missing key, so it is skipped here. For example,
        // cacheTime 0 and expiredTime 5000 write only the expired-time key.
        if (preLoadItem.cacheTime != 0L) {
            JsonUtils.putValue(object2, TextDecoder.decode(new byte[]{}, 12), preLoadItem.cacheTime);
        }
        if (preLoadItem.expiredTime != 0L) {
            JsonUtils.putValue(object2, StringDecoder.decode(new byte[]{}, 66), preLoadItem.expiredTime);
        }
        // A JSON null that parsing turned into "" ends up here and is left out of the output.
        if (preLoadItem.preloadId != null && !preLoadItem.preloadId.equals("")) {
            JsonUtils.putValue(object2, StringDecoder.decode(new byte[]{}, 44), preLoadItem.preloadId);
        }
        if (preLoadItem.materialType != 0) {
            JsonUtils.putValue(object2, TextDecoder.decode(new byte[]{}, 32), preLoadItem.materialType);
        }
        return object2;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJsonObject((SplashPreloadManager.PreLoadItem) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        SplashPreloadManager.PreLoadItem receiver = (SplashPreloadManager.PreLoadItem) jsonModel;
        return toJsonObject(receiver, jSONObject);
    }
}
