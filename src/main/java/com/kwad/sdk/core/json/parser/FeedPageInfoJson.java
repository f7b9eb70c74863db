/*
 * Converts a FeedPageInfo.MaterialInfo between its fields and a JSONObject: parseJson and toJson
 * cast the model and call readFrom or writeTo. Reading takes an int type, a string URL and a long
 * creative id. Writing emits each only when it differs from its default, so 0, null and "" are
 * left out of the output.
 */
package com.kwad.sdk.core.json.parser;

import guard.strings.codec.text.decode.TextCipher;

import com.shield.text.codec.StringDecoder;
import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class FeedPageInfoJson implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((FeedPageInfo.MaterialInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((FeedPageInfo.MaterialInfo) model, json);
    }

    /**
     * With a null json nothing is assigned; missing keys give 0, "" and 0L from the opt getters.
     */
    private static void readFrom(FeedPageInfo.MaterialInfo materialInfo, JSONObject json) {
        if (json != null) {
            materialInfo.materialType = json.optInt(TextCipher.decrypt(new byte[]{}, 71));
            materialInfo.materialUrl = json.optString(TextCipher.decrypt(new byte[]{}, 173));
            // A JSON null arrives from optString as the text "null" and is stored as "".
            if (JSONObject.NULL.toString().equals(materialInfo.materialUrl)) {
                materialInfo.materialUrl = "";
            }
            materialInfo.creativeId = json.optLong(StringDecoder.decode(new byte[]{}, 13));
        }
    }

    private static JSONObject writeTo(FeedPageInfo.MaterialInfo materialInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (materialInfo.materialType != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, 18), materialInfo.materialType);
        }
        if (!(materialInfo.materialUrl == null || materialInfo.materialUrl.equals(""))) {
            JsonHelper.putValue(json, TextCipher.decrypt(new byte[]{}, 25), materialInfo.materialUrl);
        }
        if (materialInfo.creativeId != 0) {
            JsonHelper.putValue(json, TextCipher.decrypt(new byte[]{}, 225), materialInfo.creativeId);
        }
        return json;
    }
}
