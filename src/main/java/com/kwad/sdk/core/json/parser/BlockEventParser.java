/*
 * Converts a block-monitoring event to and from a JSON object. It reads duration, threshold, loop
 * interval, overhead, activity, process name and an array of stack samples, and writes them back.
 * Both interface methods cast the generic model to BlockEvent, so passing any other model type
 * throws ClassCastException. Reading and writing are independent static helpers with no shared
 * state. Writing mirrors reading: fields that parse back to their default when absent are left
 * out.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.TextDecoder;
import com.strings.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.base.JsonParseModel;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BlockEventParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        BlockEventParser.parseBlockEvent((BlockEvent) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return BlockEventParser.buildBlockEventJson((BlockEvent) model, json);
    }

    /**
     * A null source leaves every field of the event unchanged. Otherwise each field is
     * overwritten, so a key missing from the JSON resets its field to the opt default rather than
     * keeping an earlier value.
     */
    private static void parseBlockEvent(BlockEvent blockEvent, JSONObject json) {
        if (json == null) {
            return;
        }
        blockEvent.blockDuration = json.optLong(TextDecoder.decode(new byte[]{}, 245));

        // The fallback is parsed from a decoded string with new Long(...). If that string is not a
        // valid number, parsing throws NumberFormatException even when the key is present.
        blockEvent.blockTimeThreshold = json.optLong( TextDecoder.decode(new byte[]{}, 169), new Long(StringDecoder.decode(new byte[]{}, 131)).longValue());

        blockEvent.blockLoopInterval = json.optLong(  TextDecoder.decode(new byte[]{}, 208), new Long(StringDecoder.decode(new byte[]{}, 213)).longValue());

        blockEvent.calcBlockOverhead = json.optLong(StringDecoder.decode(new byte[]{}, 78));

        blockEvent.currentActivity = json.optString( TextDecoder.decode(new byte[]{}, 250));
        // optString turns a JSON null into the text "null". That text is mapped to an empty string
        // so that null and missing read the same way.
        if (JSONObject.NULL.toString().equals(blockEvent.currentActivity)) {
            blockEvent.currentActivity = "";
        }
        blockEvent.processName = json.optString(StringDecoder.decode(new byte[]{}, 62));
        if (JSONObject.NULL.toString().equals(blockEvent.processName)) {
            blockEvent.processName = "";
        }
        // A fresh list is assigned before the array is read. A missing or non-array value
        // therefore yields an empty list and drops any earlier samples.
        blockEvent.stackTraceSample = new ArrayList<>();
        JSONArray sampleArray = json.optJSONArray(TextDecoder.decode(new byte[]{}, 234));
        if (sampleArray != null) {
            for (int i = 0; i < sampleArray.length(); i++) {
                JsonParseModel stackSample = new BlockEvent.BlockEventInfo();
                // optJSONObject gives null for an element that is not an object, and that null is
                // handed straight to the sample's own parser.
                stackSample.parseJson(sampleArray.optJSONObject(i));
                // the sample is held as its base type, so it goes in through the raw list
                ((List) blockEvent.stackTraceSample).add(stackSample);
            }
        }
    }

    /**
     * Writes into the given object, or into a new one when it is null, and returns that object so
     * the caller can chain or reuse it.
     */
    private static JSONObject buildBlockEventJson(BlockEvent blockEvent, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero duration is omitted because optLong already reads a missing key back as 0, so the
        // round trip keeps the value.
        if (blockEvent.blockDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 156), blockEvent.blockDuration);
        }
        // Threshold and interval are always written. If a 0 were left out, reading it back would
        // give the non-zero fallback instead of 0.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 222), blockEvent.blockTimeThreshold);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 90), blockEvent.blockLoopInterval);
        if (blockEvent.calcBlockOverhead != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 36), blockEvent.calcBlockOverhead);
        }
        if (blockEvent.currentActivity != null && !blockEvent.currentActivity.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 223), blockEvent.currentActivity);
        }
        if (blockEvent.processName != null && !blockEvent.processName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 220), blockEvent.processName);
        }
        // The sample list goes in unconditionally, even when it is empty or null; how it is stored
        // depends on JsonUtils.putValue.
        JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 219), blockEvent.stackTraceSample);
        return json;
    }
}
