/*
 * Maps a WebDownloadState's integer status and progress to and from JSON, with the public
 * JsonParser methods casting the model and delegating to private static overloads that use
 * runtime-decoded keys.
 */
package com.kwad.sdk.core.json.parser;

import com.stringcodec.runtime.support.StringDecoder;
import com.kwad.components.core.webview.download.model.WebDownloadState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DownloadStateParser implements JsonParser {
    private static void parseJson(WebDownloadState webDownloadState, JSONObject json) {
        if (json != null) {
            // optInt gives 0 for a missing or non-numeric value.
            webDownloadState.status = json.optInt(StringDecoder.decode(new byte[0], 93));
            webDownloadState.progress = json.optInt(StringDecoder.decode(new byte[0], 55));
        }
    }

    private static JSONObject toJson(WebDownloadState webDownloadState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero counts as unset, so a status or progress of 0 is omitted, which matches the 0
        // parseJson assigns for a missing key.
        if (webDownloadState.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 98), webDownloadState.status);
        }
        if (webDownloadState.progress != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 4), webDownloadState.progress);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((WebDownloadState) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((WebDownloadState) jsonModel, json);
    }
}
