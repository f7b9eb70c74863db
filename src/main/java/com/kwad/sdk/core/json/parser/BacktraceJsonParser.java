/*
 * Converts a Backtrace, which is a list of BackTraceElement frames plus an integer frame field, to
 * and from JSON. Reading each frame is delegated to BackTraceElement.parseJson.
 */
package com.kwad.sdk.core.json.parser;

import stringobf.runtime.codec.decoder.primary.StringDecoder;

import com.stringobf.runtime.secondary.SecondaryStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.message.BackTraceElement;
import com.kwad.sdk.crash.message.Backtrace;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BacktraceJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFields((Backtrace) model, jSONObject);
    }

    private static void parseFields(Backtrace backtrace, JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced on every parse, so an absent array yields an empty list, not the
        // previous contents.
        backtrace.mBacktraces = new ArrayList();
        JSONArray optJSONArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, 170));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                BackTraceElement backTraceElement = new BackTraceElement();
                // optJSONObject returns null for an entry that is not an object. That null is
                // passed on and the resulting element is still added, so the list keeps one
                // element per array index.
                backTraceElement.parseJson(optJSONArray.optJSONObject(i));
                backtrace.mBacktraces.add(backTraceElement);
            }
        }
        backtrace.mFrame = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 76));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return buildJson((Backtrace) model, jSONObject);
    }

    private static JSONObject buildJson(Backtrace backtrace, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The frame list is passed to JsonUtils.putValue with no emptiness check. mFrame, by
        // contrast, is skipped when it is zero.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 107), backtrace.mBacktraces);
        if (backtrace.mFrame != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 85), backtrace.mFrame);
        }
        return jSONObject;
    }
}
