/*
 * Serialises a ThreadConfig to and from JSON. It is a flat record of eleven settings: name,
 * priority, core and max pool size, keep-alive, start delay, timeout, interval, queue size, delay
 * and thread count. parseJson and toJson cast the generic model and hand off to two private static
 * helpers that read or write one decoded key per field. Reading assigns every field, so a missing
 * key resets it to 0 or "". Writing omits any field that holds that same default.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.threads.ThreadConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ThreadConfigParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        // A model of any other type fails this cast with ClassCastException.
        parseThreadConfig((ThreadConfig) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toThreadConfigJson((ThreadConfig) model, jsonobject);
    }

    private static void parseThreadConfig(ThreadConfig threadconfig, JSONObject jsonobject) {
        // With no source object the method returns early and every field keeps its prior value.
        if (jsonobject == null) {
            return;
        }
        // optString returns "" for a missing key and the text "null" for a JSON null, which the
        // next check turns into "".
        threadconfig.name = jsonobject.optString(com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 175));
        if (JSONObject.NULL.toString().equals(threadconfig.name)) {
            threadconfig.name = "";
        }
        // Values are stored as read, with no range check, so a negative or zero pool size passes
        // through unchanged. A missing or non-numeric value becomes 0, and a number read through
        // optInt is narrowed to int.
        threadconfig.priority = jsonobject.optInt(StringDecoder.decode(new byte[]{}, 216));
        threadconfig.corePoolSize = jsonobject.optInt(com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 56));
        threadconfig.maxPoolSize = jsonobject.optInt(StringDecoder.decode(new byte[]{}, 243));
        threadconfig.keepAliveSeconds = jsonobject.optInt(StringDecoder.decode(new byte[]{}, 222));
        // startDelay, timeout, interval and delay are longs read with optLong; the fields between
        // them are ints.
        threadconfig.startDelay = jsonobject.optLong(com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 215));
        threadconfig.timeout = jsonobject.optLong(StringDecoder.decode(new byte[]{}, 119));
        threadconfig.interval = jsonobject.optLong(com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 72));
        threadconfig.queueSize = jsonobject.optInt(com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 119));
        threadconfig.delay = jsonobject.optLong(StringDecoder.decode(new byte[]{}, 172));
        threadconfig.threadCount = jsonobject.optInt(com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 143));
    }

    private static JSONObject toThreadConfigJson(ThreadConfig threadconfig, JSONObject jsonobject) {
        // Callers may pass an existing object to merge into; null means a new one is created and
        // returned.
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Null and empty names are both skipped.
        if (threadconfig.name != null && !threadconfig.name.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 209), threadconfig.name);
        }
        // Each numeric field is emitted only when non-zero, so 0 and absent mean the same. For
        // example, a ThreadConfig whose only non-default field is maxPoolSize = 8 triggers exactly
        // one putValue call.
        if (threadconfig.priority != 0) {
            JsonUtils.putValue(jsonobject, com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 214), threadconfig.priority);
        }
        if (threadconfig.corePoolSize != 0) {
            JsonUtils.putValue(jsonobject, com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 22), threadconfig.corePoolSize);
        }
        if (threadconfig.maxPoolSize != 0) {
            JsonUtils.putValue(jsonobject, com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 250), threadconfig.maxPoolSize);
        }
        if (threadconfig.keepAliveSeconds != 0) {
            JsonUtils.putValue(jsonobject, com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 143), threadconfig.keepAliveSeconds);
        }
        if (threadconfig.startDelay != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 119), threadconfig.startDelay);
        }
        if (threadconfig.timeout != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 177), threadconfig.timeout);
        }
        if (threadconfig.interval != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 223), threadconfig.interval);
        }
        if (threadconfig.queueSize != 0) {
            JsonUtils.putValue(jsonobject, com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 216), threadconfig.queueSize);
        }
        if (threadconfig.delay != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 207), threadconfig.delay);
        }
        if (threadconfig.threadCount != 0) {
            JsonUtils.putValue(jsonobject, com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 14), threadconfig.threadCount);
        }
        return jsonobject;
    }
}
