/*
 * Reads and writes an AdMatrixInfo.RewardVideoTaskInfo as JSON; parseJson and toJson cast the
 * model and delegate to readFields and writeFields. Reading takes a template id and four counters,
 * each counter with a default parsed from a decoded string. Writing emits the template id only
 * when it is non-empty and all four counters unconditionally.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.internal.codec.primary.StringDecoder;

import com.stringprotect.codec.secondary.SecondaryStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class RewardVideoTaskInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdMatrixInfo.RewardVideoTaskInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdMatrixInfo.RewardVideoTaskInfo) model, json);
    }

    private static void readFields(AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject json) {
        // Null input returns at once and leaves the existing field values in place.
        if (json == null) {
            return;
        }
        rewardVideoTaskInfo.templateId = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 57));
        // Maps the "null" text that optString gives for a JSON null to an empty string.
        if (JSONObject.NULL.toString().equals(rewardVideoTaskInfo.templateId)) {
            rewardVideoTaskInfo.templateId = "";
        }
        // If the key is missing or its value is not numeric, optInt returns the default; a default
        // string that is not an integer makes new Integer throw NumberFormatException.
        rewardVideoTaskInfo.showTime = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 174), new Integer(SecondaryStringDecoder.decode(new byte[]{}, 79)).intValue());
        rewardVideoTaskInfo.duration = json.optInt(StringDecoder.decode(new byte[]{}, 15), new Integer(SecondaryStringDecoder.decode(new byte[]{}, 119)).intValue());
        rewardVideoTaskInfo.taskType = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 213), new Integer(StringDecoder.decode(new byte[]{}, 141)).intValue());
        rewardVideoTaskInfo.thresholdTime = json.optInt(StringDecoder.decode(new byte[]{}, 245), new Integer(SecondaryStringDecoder.decode(new byte[]{}, 233)).intValue());
    }

    private static JSONObject writeFields(AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject json) {
        // A null target is replaced by a new object, so the return value is never null.
        if (json == null) {
            json = new JSONObject();
        }
        String templateId = rewardVideoTaskInfo.templateId;
        if (templateId != null && !templateId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 10), rewardVideoTaskInfo.templateId);
        }
        // The counters are written even when they are 0, unlike the template id, which is skipped
        // when null or empty.
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 191), rewardVideoTaskInfo.showTime);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 35), rewardVideoTaskInfo.duration);
        com.kwad.sdk.utils.JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 76), rewardVideoTaskInfo.taskType);
        com.kwad.sdk.utils.JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 15), rewardVideoTaskInfo.thresholdTime);
        return json;
    }
}
