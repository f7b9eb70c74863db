/*
 * Decides whether ad data is allowed. isAllowedJson scans a JSON array of objects and rejects it
 * when any object's decoded type field equals one of three decoded values. isVideoAllowed reads
 * one boolean from the ad's video JSON and allows the video only when that boolean is false. Both
 * methods are static and keep no state.
 */
package com.bytedance.sdk.openadsdk.core.live.check;

import stringguard.runtime.core.decode.impl.StringDecoder;

import android.text.TextUtils;

import com.stringguard.text.codec.TextDecoder;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.ugeno.video.VideoInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveCheckHelper {

    public static boolean isAllowedJson(String jsonStr) {
        // Empty or null input has nothing to reject, so it is allowed.
        if (TextUtils.isEmpty(jsonStr)) {
            return true;
        }
        try {
            // If the text is not a JSON array, or an element is not an object, the exception is
            // caught and the method returns true, so malformed input is allowed.
            JSONArray jsonArray = new JSONArray(jsonStr);
            int arrLen = jsonArray.length();
            for (int i = 0; i < arrLen; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject != null) {
                    // With a null fallback, an object without the key gives null here, and that
                    // never equals a non-null decoded value.
                    String value = jsonObject.optString(TextDecoder.decode(new byte[]{}, 211), null);
                    if (TextUtils.equals(value, TextDecoder.decode(new byte[]{}, 132))
                            || TextUtils.equals(value, StringDecoder.decode(new byte[]{}, 14))
                            || TextUtils.equals(value, StringDecoder.decode(new byte[]{}, 244))) {
                        // The loop stops at the first match, so the elements after it are not
                        // read.
                        return false; // 只要出现任一类型就不允许
                    }
                }
            }
        } catch (Throwable e) {
            //ignore
        }
        return true;
    }

    public static boolean isVideoAllowed(AdInfo3 adInfo) {
        VideoInfo videoInfo = adInfo.getVideoInfo();
        // Missing video info or missing video JSON means the video is not allowed.
        if (videoInfo == null) {
            return false;
        }
        JSONObject jsonData = videoInfo.getJsonData();
        if (jsonData == null) {
            return false;
        }
        // An absent key defaults to false and the result is negated, so an object without it gives
        // true (allowed), and a stored true gives false.
        boolean flag = jsonData.optBoolean(StringDecoder.decode(new byte[]{}, 97), false);
        return !flag;
    }
}
