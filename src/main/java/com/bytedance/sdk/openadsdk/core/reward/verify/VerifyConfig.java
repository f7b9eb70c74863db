/*
 * Holds the server's verification reply: a result code and per-ad config objects indexed by a
 * composite key. parseConfig reads the code and an array of objects, keys each object by buildKey
 * of its two id fields, and drops entries where either id is empty. VerifyController later
 * rebuilds the same key from an ad to find its entry.
 */
package com.bytedance.sdk.openadsdk.core.reward.verify;

import guard.runtime.strings.decode.impl.StringDecoder;
import app.util.message.MessageHelper;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class VerifyConfig {

    public int code;

    // key 由 buildKey 生成
    public Map<String, JSONObject> configs;

    // code 处于 (20000, 100000) 区间时返回 true
    public boolean isValid() {
        return code > 20000 && code < 100000;
    }



    public static VerifyConfig parseConfig(JSONObject data) {
        if (data == null) {
            return null;
        }

        int code = data.optInt(StringDecoder.decode(new byte[]{}, 211));
        JSONArray configs = data.optJSONArray(StringDecoder.decode(new byte[]{}, 91));

        Map<String, JSONObject> cfgMap = new HashMap<>();

        // A missing array leaves the map empty, never null, so lookups on a parsed config do not
        // meet a null map.
        if (configs != null) {
            for (int i = 0; i < configs.length(); i++) {
                JSONObject item = configs.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                String uniqueId = item.optString(com.shield.text.codec.StringDecoder.decode(new byte[]{-103, -3}, 254), "");
                String secondaryId = item.optString(StringDecoder.decode(new byte[]{}, 108), "");
                String key = buildKey(uniqueId, secondaryId);
                if (!TextUtils.isEmpty(key)) {
                    // A later element with the same two ids overwrites the earlier one.
                    cfgMap.put(buildKey(uniqueId, secondaryId), item);
                }
            }
        }



        VerifyConfig config = new VerifyConfig();
        config.configs = cfgMap;
        config.code = code;

        return config;
    }

    public static String buildKey(String uniqueId, String secondaryId) {
        // Either id null or empty gives null, which callers treat as no key; otherwise
        // MessageHelper builds the key from secondaryId followed by uniqueId.
        if(TextUtils.isEmpty(uniqueId) || TextUtils.isEmpty(secondaryId)) {
            return null;
        }

        StringBuilder sb = MessageHelper.newBuilderWithString(secondaryId);
        return MessageHelper.appendDecodedStringAndBuild(new byte[]{}, 212, sb, uniqueId);
    }
}
