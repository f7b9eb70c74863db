/*
 * Maps a block-rule action info's title and content strings to and from a JSON object. parseJson
 * and toJson cast the generic model to that action info type and hand off to the private
 * readFields and writeFields, so passing any other model type throws ClassCastException. Reading
 * overwrites both fields; writing adds only the non-empty ones, so an empty string and a missing
 * key come back the same.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.codec.runtime.StringDecoder;
import com.kwad.sdk.context.BlockRuleManager;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdInfoTagParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((BlockRuleManager.BlockRules.ActionInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((BlockRuleManager.BlockRules.ActionInfo) model, jSONObject);
    }

    private static void readFields(BlockRuleManager.BlockRules.ActionInfo actionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        actionInfo.title = jSONObject.optString(StringDecoder.decode(new byte[]{}, 119));
        // optString yields the text "null" for a JSON null, so that case is folded into the empty
        // string here.
        if (JSONObject.NULL.toString().equals(actionInfo.title)) {
            actionInfo.title = "";
        }
        actionInfo.content = jSONObject.optString(StringDecoder.decode(new byte[]{}, 181));
        if (JSONObject.NULL.toString().equals(actionInfo.content)) {
            actionInfo.content = "";
        }
    }

    private static JSONObject writeFields(BlockRuleManager.BlockRules.ActionInfo actionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null or empty titles are left out entirely rather than written as empty values.
        if (actionInfo.title != null && !actionInfo.title.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 43), actionInfo.title);
        }
        if (actionInfo.content != null && !actionInfo.content.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 57), actionInfo.content);
        }
        return jSONObject;
    }
}
