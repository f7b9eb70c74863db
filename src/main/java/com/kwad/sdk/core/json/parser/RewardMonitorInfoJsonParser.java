/*
 * Converts a RewardMonitorInfo to and from a JSONObject. parseJson casts the model and copies each
 * field out of the object with opt getters, so a missing or mistyped key yields a default instead
 * of an exception. toJson casts the model and writes only the fields holding non-default values
 * into the given object, or into a new one. Each key is computed at call time by a decode call,
 * and the read and write sides each compute their own key for every field. Both methods visit the
 * same fields in the same order, so a field added to the model needs a line in each.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import com.obfuscated.text.decoder.TextDecoder;

import obfuscated.runtime.strings.decoder.StringDecoder;

import org.json.JSONObject;

/**
 * Stateless adapter whose work is done in two static helpers; the casts mean passing any JsonModel
 * other than a RewardMonitorInfo fails with ClassCastException before any field is touched.
 */
public final class RewardMonitorInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // A null jsonObject is accepted here and leaves the model unchanged, because the reader
        // checks for it.
        readRewardMonitorInfo((RewardMonitorInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Returns whatever the writer filled in, which is the caller's object when one is given
        // and a freshly created one when it is null.
        return writeRewardMonitorInfo((RewardMonitorInfo) jsonModel, jsonObject);
    }

    /**
     * Assigns every field only when jsonObject is non-null. Each opt getter returns 0, 0L, false
     * or "" when the key is absent or its value cannot be converted, so a partial object still
     * overwrites every field, resetting the missing ones to defaults.
     */
    private static void readRewardMonitorInfo(RewardMonitorInfo info, JSONObject jsonObject) {
        if (jsonObject != null) {
            // optInt converts numbers and numeric strings, truncating fractions, so 3.9 or "3"
            // both become 3. An absent key gives 0, the same value the writer treats as unset,
            // which lets absent and zero round-trip the same way.
            info.loadType = jsonObject.optInt(TextDecoder.decode(new byte[]{}, 93));
            info.loadStatus = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 101));
            info.adCount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 70));
            // Durations, sizes and ids are read with optLong, so values above the int range are
            // kept whole instead of being truncated.
            info.loadDataDuration = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 203));
            info.downloadDuration = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 147));
            info.totalDuration = jsonObject.optLong(TextDecoder.decode(new byte[]{}, 189));
            info.downloadType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 217));
            info.downloadSize = jsonObject.optLong(TextDecoder.decode(new byte[]{}, 244));
            info.creativeId = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 107));
            info.videoUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, 213));
            // optString turns an explicit JSON null into the text "null", and this maps it back to
            // the empty string so the writer later skips the field. A real string value "null" is
            // cleared the same way.
            if (JSONObject.NULL.toString().equals(info.videoUrl)) {
                info.videoUrl = "";
            }
            info.videoDuration = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 37));
            info.dataLoadInterval = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 124));
            info.dataDownloadInterval = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 42));
            info.adSceneType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 110));
            info.renderDuration = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 180));
            info.currentDuration = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 26));
            info.pageStatus = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 61));
            // Same null-to-empty normalization as videoUrl; each string field read with optString
            // is followed by this check.
            info.subStage = jsonObject.optString(StringDecoder.decode(new byte[]{}, 2));
            if (JSONObject.NULL.toString().equals(info.subStage)) {
                info.subStage = "";
            }
            info.launchFrom = jsonObject.optString(StringDecoder.decode(new byte[]{}, 1));
            if (JSONObject.NULL.toString().equals(info.launchFrom)) {
                info.launchFrom = "";
            }
            info.rewardType = jsonObject.optInt(TextDecoder.decode(new byte[]{}, 82));
            info.taskType = jsonObject.optInt(TextDecoder.decode(new byte[]{}, 59));
            info.taskStep = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 110));
            // posId is read as a long like creativeId, so large identifiers survive without
            // overflow.
            info.posId = jsonObject.optLong(TextDecoder.decode(new byte[]{}, 102));
            info.materialType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 21));
            info.materialRenderType = jsonObject.optString(TextDecoder.decode(new byte[]{}, 76));
            if (JSONObject.NULL.toString().equals(info.materialRenderType)) {
                info.materialRenderType = "";
            }
            info.operationType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 187));
            info.tkRenderType = jsonObject.optInt(TextDecoder.decode(new byte[]{}, 188));
            info.callbackType = jsonObject.optString(StringDecoder.decode(new byte[]{}, 109));
            if (JSONObject.NULL.toString().equals(info.callbackType)) {
                info.callbackType = "";
            }
            // optBoolean accepts a JSON boolean or the strings "true"/"false" in any letter case;
            // anything else, including 1, reads as false.
            info.enableRewardLayoutOptimise = jsonObject.optBoolean(TextDecoder.decode(new byte[]{}, 29));
            info.enableFullscreenLayoutOptimise = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 7));
            info.rewardTaskType = jsonObject.optInt(TextDecoder.decode(new byte[]{}, 39));
            info.fraudVerifyType = jsonObject.optInt(TextDecoder.decode(new byte[]{}, 75));
            info.fraudVerifyCode = jsonObject.optInt(TextDecoder.decode(new byte[]{}, 33));
            info.interceptReason = jsonObject.optString(StringDecoder.decode(new byte[]{}, 177));
            if (JSONObject.NULL.toString().equals(info.interceptReason)) {
                info.interceptReason = "";
            }
        }
    }

    /**
     * Writes into the caller's object in place when one is given. Keys for fields at their default
     * values are never written, so a key already present in that object from earlier data is left
     * as it was rather than removed.
     */
    private static JSONObject writeRewardMonitorInfo(RewardMonitorInfo info, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero counts as unset: loadType 0 writes nothing, loadType 2 writes 2. Since the reader
        // turns a missing key back into 0, skipping it loses no information on a round trip.
        if (info.loadType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 78), info.loadType);
        }
        if (info.loadStatus != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 233), info.loadStatus);
        }
        if (info.adCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 135), info.adCount);
        }
        // Long fields follow the same rule; a duration of 0L is omitted and a duration of 1500L is
        // written as is.
        if (info.loadDataDuration != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 135), info.loadDataDuration);
        }
        if (info.downloadDuration != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 255), info.downloadDuration);
        }
        if (info.totalDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 123), info.totalDuration);
        }
        if (info.downloadType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 204), info.downloadType);
        }
        if (info.downloadSize != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 86), info.downloadSize);
        }
        if (info.creativeId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 20), info.creativeId);
        }
        // Both null and "" are skipped, which matches the reader mapping JSON null to "" and keeps
        // the empty-string and null cases indistinguishable after a round trip.
        if (!(info.videoUrl == null || info.videoUrl.equals(""))) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 252), info.videoUrl);
        }
        if (info.videoDuration != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 21), info.videoDuration);
        }
        if (info.dataLoadInterval != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 29), info.dataLoadInterval);
        }
        if (info.dataDownloadInterval != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 161), info.dataDownloadInterval);
        }
        if (info.adSceneType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 33), info.adSceneType);
        }
        if (info.renderDuration != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 50), info.renderDuration);
        }
        if (info.currentDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 74), info.currentDuration);
        }
        if (info.pageStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 126), info.pageStatus);
        }
        if (!(info.subStage == null || info.subStage.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 0), info.subStage);
        }
        if (!(info.launchFrom == null || info.launchFrom.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 175), info.launchFrom);
        }
        if (info.rewardType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 61), info.rewardType);
        }
        if (info.taskType != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 94), info.taskType);
        }
        if (info.taskStep != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 162), info.taskStep);
        }
        if (info.posId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 46), info.posId);
        }
        if (info.materialType != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 194), info.materialType);
        }
        if (!(info.materialRenderType == null || info.materialRenderType.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 58), info.materialRenderType);
        }
        if (info.operationType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 80), info.operationType);
        }
        if (info.tkRenderType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 178), info.tkRenderType);
        }
        if (!(info.callbackType == null || info.callbackType.equals(""))) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 172), info.callbackType);
        }
        // Booleans are written only when true; false is omitted and comes back as false from
        // optBoolean.
        if (info.enableRewardLayoutOptimise) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 1), info.enableRewardLayoutOptimise);
        }
        if (info.enableFullscreenLayoutOptimise) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 254), info.enableFullscreenLayoutOptimise);
        }
        if (info.rewardTaskType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 181), info.rewardTaskType);
        }
        if (info.fraudVerifyType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 163), info.fraudVerifyType);
        }
        // A verification code of 0 is omitted like every other numeric field, so a genuine code of
        // 0 cannot be told apart from no code on the receiving side.
        if (info.fraudVerifyCode != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 246), info.fraudVerifyCode);
        }
        if (!(info.interceptReason == null || info.interceptReason.equals(""))) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 69), info.interceptReason);
        }
        // Returns the same instance that was passed in, or the new one created at the top, now
        // holding one key per non-default field.
        return jsonObject;
    }
}
