/*
 * Maps a BlockEventInfo to and from JSON: timestamp and duration as longs, repeatCount as an int,
 * foreground as a boolean and stackTrace as a string. Reading fills each field from an opt* getter
 * and its default. Writing adds a field only when it differs from that default, except
 * repeatCount, which is always written.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent.BlockEventInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BlockEventParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseBlockEventInfo((BlockEventInfo) model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toBlockEventInfoJson((BlockEventInfo) model, jsonobject);
    }

    private static void parseBlockEventInfo(BlockEventInfo blockeventinfo, JSONObject jsonobject) {
        // Null input does nothing, and the model keeps its current values.
        if (jsonobject == null) {
            return;
        }
        blockeventinfo.timestamp = jsonobject.optLong(StringDecoder.decode(new byte[]{}, 178));
        // The fallback used when the key is missing is parsed from a decoded string by new
        // Integer, which throws NumberFormatException if that string is not an integer. This
        // fallback is evaluated on every call, even when the key is present.
        blockeventinfo.repeatCount = jsonobject.optInt(com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 183), new Integer(com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 165)).intValue());
        blockeventinfo.foreground = jsonobject.optBoolean(StringDecoder.decode(new byte[]{}, 210));
        blockeventinfo.stackTrace = jsonobject.optString(com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 242));
        // optString turns a JSON null into the text "null" (JSONObject.NULL.toString()), so that
        // case is mapped back to an empty string; a missing key already yields "".
        if (JSONObject.NULL.toString().equals(blockeventinfo.stackTrace)) {
            blockeventinfo.stackTrace = "";
        }
        blockeventinfo.duration = jsonobject.optLong(StringDecoder.decode(new byte[]{}, 149));
    }

    private static JSONObject toBlockEventInfoJson(BlockEventInfo blockeventinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (blockeventinfo.timestamp != 0) {
            JsonUtils.putValue(jsonobject, com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 117), blockeventinfo.timestamp);
        }
        // Written even when zero, unlike every other field here, so the output always carries a
        // repeat count.
        JsonUtils.putValue(jsonobject, com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 8), blockeventinfo.repeatCount);
        // Only true is emitted; false is left out and reads back as false through optBoolean's
        // default.
        if (blockeventinfo.foreground) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 87), blockeventinfo.foreground);
        }
        // Null and empty stack traces are both omitted, matching how parsing turns absent or
        // JSON-null values into "".
        if (blockeventinfo.stackTrace != null && !blockeventinfo.stackTrace.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(new byte[]{}, 59), blockeventinfo.stackTrace);
        }
        if (blockeventinfo.duration != 0) {
            JsonUtils.putValue(jsonobject, com.strings.codec.internal.StringDecoder.decode(new byte[]{}, 17), blockeventinfo.duration);
        }
        return jsonobject;
    }
}
