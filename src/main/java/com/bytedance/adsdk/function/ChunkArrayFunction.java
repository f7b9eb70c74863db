/*
 * Splits a JSON array, given as the text of the first argument, into groups of the size given by
 * the second argument. Each group is wrapped in an object under one fixed key, and the result is
 * an array of those objects.
 */
package com.bytedance.adsdk.function;

import com.protect.codec.text.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChunkArrayFunction implements ExpressionFunction {

    @Override
    public Object evaluate(JSONObject data, Object[] nums) {
        String jsonArray;
        int charAt1;
        // Exactly two arguments are required, and any other count yields null rather than an empty
        // array.
        if (nums == null || nums.length != 2) return null;
        jsonArray = String.valueOf(nums[0]);
        JSONArray outerArray = new JSONArray();
        try {
            JSONArray jsonArrays = new JSONArray(jsonArray);
            charAt1 = Integer.parseInt(String.valueOf(nums[1]));
            // A size of zero or less returns the empty array; the loop below could not advance
            // with such a step.
            if (charAt1 <= 0) return outerArray;
            // For example, five elements with size 2 give the groups [0,1], [2,3] and [4], so the
            // last group may be short.
            for (int i = 0; i < jsonArrays.length(); i += charAt1) {
                JSONObject innerObj = new JSONObject();
                JSONArray innerArray = new JSONArray();
                for (int j = 0; j < charAt1; j++) {
                    int index = i + j;
                    if (index >= jsonArrays.length()) {
                        break;
                    }
                    // Elements that are not JSON objects are read as null here.
                    JSONObject oneObj = jsonArrays.optJSONObject(index);
                    innerArray.put(oneObj);
                }
                innerObj.put(StringDecoder.decode(new byte[]{}, 76), innerArray);
                outerArray.put(innerObj);
            }
        } catch (Throwable throwable) {
        }
        // Any parse or number-format failure is swallowed, so the caller gets the groups built
        // before the failure, which may be none.
        return outerArray;
    }
}
