/*
 * Moves a splash action bar's title and its nested DownloadTexts between the model and JSON. The
 * JsonParser entry points cast the model and delegate to the helpers. Reading creates a new
 * DownloadTexts and lets it parse its own sub-object, and writing hands that nested model to
 * JsonHelper.putModel under its key.
 */
package com.kwad.sdk.core.json.parser;

import strguard.runtime.shield.crypto.codec.StringDecryptor;

import com.textguard.core.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class SplashActionBarInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        applyJson((AdMatrixInfo.SplashActionBarInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdMatrixInfo.SplashActionBarInfo) jsonModel, json);
    }

    private static void applyJson(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString yields the text "null" for a JSON null
        splashActionBarInfo.title = json.optString(StringDecoder.decode(new byte[]{}, 93));
        if (JSONObject.NULL.toString().equals(splashActionBarInfo.title)) {
            splashActionBarInfo.title = "";
        }
        // A new DownloadTexts is created on every parse, even when the key is absent; in that case
        // it receives null from optJSONObject.
        splashActionBarInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        splashActionBarInfo.downloadTexts.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 201)));
    }

    private static JSONObject buildJson(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String title = splashActionBarInfo.title;
        if (title != null && !title.equals("")) {
            JsonHelper.putValue(json, StringDecryptor.decrypt(new byte[]{}, 175), splashActionBarInfo.title);
        }
        // The nested model is passed without a null check, so a null downloadTexts is left for
        // JsonHelper.putModel to handle.
        JsonHelper.putModel(json, StringDecoder.decode(new byte[]{}, 138), splashActionBarInfo.downloadTexts);
        return json;
    }
}
