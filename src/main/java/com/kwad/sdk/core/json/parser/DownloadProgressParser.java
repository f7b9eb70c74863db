/*
 * Maps a download-progress model to and from a JSONObject. parseJson and toJson cast the generic
 * model to DownloadProgressHandler.Progress and pass it to readFields or writeFields, which hold
 * all the field logic. Each key string is produced at run time by a decoder call. Reading
 * overwrites all five fields from whatever keys exist, while writing emits only the fields that
 * differ from their zero default.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.core.bytes.decode.ByteArrayStringDecoder;

import com.stringguard.text.decode.StringDecoder;
import com.kwad.components.core.webview.jshandler.DownloadProgressHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DownloadProgressParser implements JsonParser {
    /**
     * A null object leaves every field untouched. Otherwise every field is assigned, so a missing
     * key resets an int or long to 0 and a double to NaN, since optDouble falls back to NaN.
     */
    private static void readFields(DownloadProgressHandler.Progress progress, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        progress.progress = jsonObject.optDouble(ByteArrayStringDecoder.decode(new byte[]{}, 30));
        progress.status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 30));
        progress.totalBytes = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 87));
        progress.soFarBytes = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 186));
        progress.speed = jsonObject.optDouble(StringDecoder.decode(new byte[]{}, 100));
    }

    /**
     * Zero-valued fields are left out. For example, progress 0.0 with status 3 yields one entry,
     * for status only, and reading that back gives progress NaN, not 0.0.
     */
    private static JSONObject writeFields(DownloadProgressHandler.Progress progress, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (progress.progress != 0.0d) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 19), progress.progress);
        }
        if (progress.status != 0) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 211), progress.status);
        }
        if (progress.totalBytes != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 154), progress.totalBytes);
        }
        if (progress.soFarBytes != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 149), progress.soFarBytes);
        }
        if (progress.speed != 0.0d) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 222), progress.speed);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((DownloadProgressHandler.Progress) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((DownloadProgressHandler.Progress) jsonModel, jsonObject);
    }
}
