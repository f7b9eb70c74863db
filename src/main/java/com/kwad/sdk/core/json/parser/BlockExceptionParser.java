/*
 * Converts block exception details (class name, error message, crash flag and stack flag) to and
 * from JSON for BlockExceptionInfo. Each interface method casts the model and delegates to one
 * static helper. Writing emits only non-empty strings and true flags, which the reader restores as
 * empty strings and false when the keys are absent.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.TextDecoder;
import com.strings.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.block.BlockExceptionInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BlockExceptionParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        BlockExceptionParser.parseBlockException((BlockExceptionInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return BlockExceptionParser.buildBlockExceptionJson((BlockExceptionInfo) model, json);
    }

    /**
     * A null object is ignored. Any other object overwrites all four fields, and absent keys
     * become "" or false.
     */
    private static void parseBlockException(BlockExceptionInfo blockExceptionInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        blockExceptionInfo.className = json.optString(TextDecoder.decode(new byte[]{}, 203));
        // A JSON null arrives from optString as "null" and is normalised to "", as in the other
        // parsers here.
        if (JSONObject.NULL.toString().equals(blockExceptionInfo.className)) {
            blockExceptionInfo.className = "";
        }
        blockExceptionInfo.errorMsg = json.optString(StringDecoder.decode(new byte[]{}, 221));
        if (JSONObject.NULL.toString().equals(blockExceptionInfo.errorMsg)) {
            blockExceptionInfo.errorMsg = "";
        }

        // optBoolean yields false when the key is missing or not a boolean value.
        blockExceptionInfo.crashed = json.optBoolean( TextDecoder.decode(new byte[]{}, 13));

        blockExceptionInfo.hasStack = json.optBoolean(StringDecoder.decode(new byte[]{}, 13));
    }

    /**
     * The target object is created when none is passed in, so the result is never null.
     */
    private static JSONObject buildBlockExceptionJson(BlockExceptionInfo blockExceptionInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String className = blockExceptionInfo.className;
        if (className != null && !className.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 235),
                    blockExceptionInfo.className);
        }
        String errorMsg = blockExceptionInfo.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 30),
                    blockExceptionInfo.errorMsg);
        }
        // Only true flags are written. A false flag reads back as false from a missing key, so
        // leaving it out loses nothing.
        if (blockExceptionInfo.crashed) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 107),
                    blockExceptionInfo.crashed);
        }
        if (blockExceptionInfo.hasStack) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 160),
                    blockExceptionInfo.hasStack);
        }
        return json;
    }
}
