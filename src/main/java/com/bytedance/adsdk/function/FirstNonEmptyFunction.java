/*
 * Returns the text of the first argument that is neither empty nor equal to one fixed marker
 * string, or null when no argument qualifies.
 */
package com.bytedance.adsdk.function;

import protect.strings.runtime.codec.text.StringCipher;

import android.text.TextUtils;

import org.json.JSONObject;

public class FirstNonEmptyFunction implements ExpressionFunction {
    @Override
    public Object evaluate(JSONObject data, Object[] nums) {
        if (nums != null && nums.length > 0) {
            for (int i = 0; i < nums.length; i++) {
                // String.valueOf turns a null argument into the text "null", which is then
                // compared like any other string.
                String arg = String.valueOf(nums[i]);
                if (!TextUtils.isEmpty(arg) && !TextUtils.equals(arg, StringCipher.decode(new byte[]{}, 24))) {
                    return arg;
                }
            }
        }
        return null;
    }
}
