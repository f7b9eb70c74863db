/*
 * Builds a DynamicInfo from a JSONObject: a list of typed content blocks plus three top-level
 * string fields. The block list is read as a JSON array stored inside a string value, and each
 * block's data is a JSON object also stored as a string, so both levels are parsed again. Parse
 * errors are logged, not thrown.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import stringguard.core.codec.bytearray.impl.ByteArrayStringDecoder;

import com.textcodec.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DynamicInfo - wraps a JSONObject containing dynamic content.
 */
public class DynamicInfo {

    // Parsed content blocks
    public List<Block> blocks;
    public String title;
    public String pageUrl;
    public String templateName;

    /**
     * A single block of dynamic content.
     */
    public static class Block {
        public int type;
        public JSONObject data;
    }

    /**
     * Parse a DynamicInfo from a JSONObject.
     */
    public static DynamicInfo parse(JSONObject json) {
        // A null input yields null rather than an empty DynamicInfo.
        if (json == null) return null;
        DynamicInfo info = new DynamicInfo();
        
        // Parse content list
        String contentStr = json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 157));
        List<Block> blocks = new ArrayList<>();
        // A JSONException anywhere stops the loop but keeps blocks already added. A missing
        // content key gives "" from optString, which fails to parse and leaves the list empty.
        try {
            JSONArray arr = new JSONArray(contentStr);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject b = arr.optJSONObject(i);
                // Array entries that are not objects are skipped.
                if (b == null) continue;
                Block block = new Block();
                block.type = b.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 23));
                // A data string that does not parse as an object aborts all remaining entries.
                block.data = new JSONObject(b.optString(StringDecoder.decode(new byte[]{}, 86)));
                blocks.add(block);
            }
        } catch (JSONException e) {
            LogUtils.printException(e);
        }
        // After parse, blocks is never null.
        info.blocks = blocks;

        // Parse top-level fields
        info.title = json.optString(StringDecoder.decode(new byte[]{}, 26));
        info.pageUrl = json.optString(ByteArrayStringDecoder.decode(new byte[]{}, 250));
        info.templateName = json.optString(StringDecoder.decode(new byte[]{}, 145));

        return info;
    }
}
