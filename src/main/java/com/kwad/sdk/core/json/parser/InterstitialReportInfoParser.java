/*
 * Serializes an interstitial report record to and from a JSONObject: status and type codes,
 * timings, download figures, video details, click types and a visible percentage. parseJson and
 * toJson cast the generic model to InterstitialReportInfo and delegate to readFields and
 * writeFields, which hold all the field mapping. Reading assigns every field whether or not its
 * key is present, while writing skips any field still at its default. Keys come from decoder calls
 * made on each read or write.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.core.bytes.decode.ByteArrayStringDecoder;

import com.stringguard.text.decode.StringDecoder;
import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class InterstitialReportInfoParser implements JsonParser {
    /**
     * With a null object the record is left as it was. Otherwise each of the twenty fields is
     * overwritten, so a parse fully replaces earlier values rather than merging with them.
     */
    private static void readFields(InterstitialReportInfo interstitialReportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        interstitialReportInfo.status = jsonObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 146));
        interstitialReportInfo.type = jsonObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 85));
        // Timings and sizes are read with optLong, so a missing key or a non-numeric value yields
        // 0.
        interstitialReportInfo.loadDataTime = jsonObject.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 76));
        interstitialReportInfo.renderDuration = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 63));
        interstitialReportInfo.renderType = jsonObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 39));
        interstitialReportInfo.expectedRenderType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 158));
        interstitialReportInfo.materialType = jsonObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 20));
        interstitialReportInfo.downloadDuration = jsonObject.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 180));
        interstitialReportInfo.downloadType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 5));
        interstitialReportInfo.downloadSize = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 120));
        interstitialReportInfo.creativeId = jsonObject.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 3));
        interstitialReportInfo.videoUrl = jsonObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 214));
        // optString returns an explicit JSON null as the text "null". It is replaced with an empty
        // string so it is treated like a missing URL and is not written out again.
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.videoUrl)) {
            interstitialReportInfo.videoUrl = "";
        }
        interstitialReportInfo.videoDuration = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 106));
        interstitialReportInfo.playStartedDuration = jsonObject.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 209));
        interstitialReportInfo.abParams = jsonObject.optString(StringDecoder.decode(new byte[]{}, 232));
        // Same null-text handling as videoUrl, so abParams never keeps the text "null" after
        // parsing.
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.abParams)) {
            interstitialReportInfo.abParams = "";
        }
        // These click and callback types are read with optLong, so a fractional JSON value such as
        // 2.7 is truncated to 2.
        interstitialReportInfo.actionType = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 206));
        interstitialReportInfo.callbackType = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 130));
        interstitialReportInfo.clickSceneType = jsonObject.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 191));
        interstitialReportInfo.itemClickType = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 94));
        // optDouble returns NaN, not 0, when the key is missing, and NaN is not caught by the
        // exact 0.0 check in writeFields.
        interstitialReportInfo.visiblePercent = jsonObject.optDouble(StringDecoder.decode(new byte[]{}, 171));
    }

    /**
     * Creates a new object when given null. Otherwise it adds entries to the caller's object and
     * returns that same instance, so the fields can be merged into an existing JSON payload.
     */
    private static JSONObject writeFields(InterstitialReportInfo interstitialReportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Each numeric field is written only when non-zero. For example, status 0 with type 2 adds
        // only the type entry, and parsing that output restores status as 0.
        if (interstitialReportInfo.status != 0) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 115), interstitialReportInfo.status);
        }
        if (interstitialReportInfo.type != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 246), interstitialReportInfo.type);
        }
        if (interstitialReportInfo.loadDataTime != 0) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 40), interstitialReportInfo.loadDataTime);
        }
        if (interstitialReportInfo.renderDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 162), interstitialReportInfo.renderDuration);
        }
        if (interstitialReportInfo.renderType != 0) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 191), interstitialReportInfo.renderType);
        }
        if (interstitialReportInfo.expectedRenderType != 0) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 118), interstitialReportInfo.expectedRenderType);
        }
        if (interstitialReportInfo.materialType != 0) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 13), interstitialReportInfo.materialType);
        }
        if (interstitialReportInfo.downloadDuration != 0) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 241), interstitialReportInfo.downloadDuration);
        }
        if (interstitialReportInfo.downloadType != 0) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 187), interstitialReportInfo.downloadType);
        }
        if (interstitialReportInfo.downloadSize != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 62), interstitialReportInfo.downloadSize);
        }
        if (interstitialReportInfo.creativeId != 0) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 236), interstitialReportInfo.creativeId);
        }
        // Strings are written only when non-null and non-empty, which pairs with readFields
        // turning missing or null values into an empty string.
        if (interstitialReportInfo.videoUrl != null && !interstitialReportInfo.videoUrl.equals("")) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 217), interstitialReportInfo.videoUrl);
        }
        if (interstitialReportInfo.videoDuration != 0) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 149), interstitialReportInfo.videoDuration);
        }
        if (interstitialReportInfo.playStartedDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 213), interstitialReportInfo.playStartedDuration);
        }
        if (interstitialReportInfo.abParams != null && !interstitialReportInfo.abParams.equals("")) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 2), interstitialReportInfo.abParams);
        }
        if (interstitialReportInfo.actionType != 0) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 246), interstitialReportInfo.actionType);
        }
        if (interstitialReportInfo.callbackType != 0) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 133), interstitialReportInfo.callbackType);
        }
        if (interstitialReportInfo.clickSceneType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 130), interstitialReportInfo.clickSceneType);
        }
        if (interstitialReportInfo.itemClickType != 0) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 133), interstitialReportInfo.itemClickType);
        }
        // The exact comparison against 0.0 means any non-zero percentage, however small (such as
        // 0.001), is written.
        if (interstitialReportInfo.visiblePercent != 0.0d) {
            JsonUtils.putValue(jsonObject, ByteArrayStringDecoder.decode(new byte[]{}, 52), interstitialReportInfo.visiblePercent);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((InterstitialReportInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((InterstitialReportInfo) jsonModel, jsonObject);
    }
}
