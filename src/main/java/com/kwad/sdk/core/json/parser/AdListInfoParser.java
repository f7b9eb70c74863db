/*
 * Converts a BlockRuleManager.BlockRules model between JSON and its two lists: plain class-name
 * strings, and ActionInfo stack rules that each parse their own array element. Both lists are
 * rebuilt from scratch on every parse, so earlier contents are discarded. An absent array leaves
 * an empty list rather than null. Serialization hands both lists straight to JsonUtils.putValue
 * without skipping empty ones.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.text.util.StringDecoder;
import com.kwad.sdk.context.BlockRuleManager;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdListInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseAdListInfo((BlockRuleManager.BlockRules) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toAdListInfoJson((BlockRuleManager.BlockRules) model, json);
    }

    private static void parseAdListInfo(BlockRuleManager.BlockRules blockRules, JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is assigned before the array lookup, so a missing array still yields an empty,
        // non-null list.
        blockRules.classNames = new ArrayList<>();
        JSONArray classNameArray = json.optJSONArray(guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 199));
        if (classNameArray != null) {
            for (int i = 0; i < classNameArray.length(); i++) {
                // Every element must be a string: opt returns the raw element, and anything else,
                // including a JSON null entry, makes the cast throw ClassCastException.
                blockRules.classNames.add((String) classNameArray.opt(i));
            }
        }
        blockRules.stackRules = new ArrayList<>();
        JSONArray stackRuleArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 19));
        if (stackRuleArray != null) {
            for (int i = 0; i < stackRuleArray.length(); i++) {
                // One ActionInfo is built per array slot and added whether or not that slot held
                // an object; for a slot that is not an object, optJSONObject passes null to its
                // parse.
                BlockRuleManager.BlockRules.ActionInfo actionInfo = new BlockRuleManager.BlockRules.ActionInfo();
                actionInfo.parseJson(stackRuleArray.optJSONObject(i));
                blockRules.stackRules.add(actionInfo);
            }
        }
    }

    private static JSONObject toAdListInfoJson(BlockRuleManager.BlockRules blockRules, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 42), blockRules.classNames);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 59), blockRules.stackRules);
        return json;
    }
}
