/*
 * Reads a string from the data object through a fixed top-level section, then a section named by
 * the second argument, then the key in the first argument. The third argument is returned as the
 * default whenever any step is missing or empty.
 */
package com.bytedance.adsdk.function;

import android.text.TextUtils;

import com.protect.codec.text.StringDecoder;

import org.json.JSONObject;

public class JsonValueFunction implements ExpressionFunction {
    @Override
    public Object evaluate(JSONObject data, Object[] nums) {
        String defaultValue, label, key;
        // Exactly three arguments are needed, in the order key, section name and default.
        if (nums == null || nums.length != 3) return null;
        defaultValue = String.valueOf(nums[2]);

        label = String.valueOf(nums[1]);
        key = String.valueOf(nums[0]);
        // A null key becomes the text "null", which is not empty, so only an empty key takes this
        // branch.
        if (TextUtils.isEmpty(key)) return defaultValue;
        if (data == null) return defaultValue;
        JSONObject dynamicData = data.optJSONObject(StringDecoder.decode(new byte[]{}, 80));
        if (dynamicData == null)
            return defaultValue;

        JSONObject innerData = dynamicData.optJSONObject(label);
        if (innerData == null)
            return defaultValue;

        // optString returns an empty string for a missing key, so an absent value and an empty
        // value both give the default.
        String innerKeyValue = innerData.optString(key);
        if (TextUtils.isEmpty(innerKeyValue))
            return defaultValue;
        return innerKeyValue;
    }
}
