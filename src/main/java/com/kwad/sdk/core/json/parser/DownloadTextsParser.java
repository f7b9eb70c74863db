/*
 * Reads and writes the three label strings of AdMatrixInfo.DownloadTexts. The JsonParser entry
 * points cast the model and call private static overloads. Parsing overwrites the model's fields
 * in place, while serializing adds keys to a given or new JSONObject. Keys come from runtime
 * decoder calls rather than literals.
 */
package com.kwad.sdk.core.json.parser;

import textcodec.core.util.decoding.impl.TextDecoder;

import com.stringcodec.runtime.support.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DownloadTextsParser implements JsonParser {
    /**
     * With a null json nothing is assigned, so the labels keep their previous values; with a
     * non-null json each label is overwritten and becomes "" when its key is absent.
     */
    private static void parseJson(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject json) {
        if (json != null) {
            // optString turns a JSON null into the text "null"; store it as empty instead
            downloadTexts.adActionDescription = json.optString(TextDecoder.decode(new byte[0], 169));
            if (JSONObject.NULL.toString().equals(downloadTexts.adActionDescription)) {
                downloadTexts.adActionDescription = "";
            }
            downloadTexts.installAppLabel = json.optString(TextDecoder.decode(new byte[0], 10));
            if (JSONObject.NULL.toString().equals(downloadTexts.installAppLabel)) {
                downloadTexts.installAppLabel = "";
            }
            downloadTexts.openAppLabel = json.optString(StringDecoder.decode(new byte[0], 126));
            if (JSONObject.NULL.toString().equals(downloadTexts.openAppLabel)) {
                downloadTexts.openAppLabel = "";
            }
        }
    }

    /**
     * Adds only non-null, non-empty labels, so a label that parsed to "" is left out of the
     * output; returns the object it wrote to, which is new if json was null.
     */
    private static JSONObject toJson(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String adActionDescription = downloadTexts.adActionDescription;
        if (adActionDescription != null && !adActionDescription.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[0], 132), downloadTexts.adActionDescription);
        }
        String installAppLabel = downloadTexts.installAppLabel;
        if (installAppLabel != null && !installAppLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 200), downloadTexts.installAppLabel);
        }
        String openAppLabel = downloadTexts.openAppLabel;
        if (openAppLabel != null && !openAppLabel.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[0], 214), downloadTexts.openAppLabel);
        }
        return json;
    }

    /**
     * Any JsonModel other than DownloadTexts makes the cast throw ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdMatrixInfo.DownloadTexts) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.DownloadTexts) jsonModel, json);
    }
}
