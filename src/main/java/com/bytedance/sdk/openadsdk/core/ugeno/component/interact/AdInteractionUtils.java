/*
 * Static helpers for interaction events, with no state kept between calls. One helper tests
 * whether an event's screen coordinates fall inside a view's on-screen bounds, and another pulls a
 * single string field out of an event's JSON form. Two reporting paths build an extra-data JSON
 * object, one from a map and one from an existing JSON object. Each adds a click flag, a request
 * type and the content string, then sends the object through AdEventReporter.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import obfuscator.runtime.strings.decode.bytes.ByteArrayStringDecoder;

import android.view.View;

import com.obfuscator.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.adexpress.InteractEvent;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.InteractInfo;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInteractionUtils {
    /**
     * 判断点是否在矩形区域内
     */
    private static boolean isPointInRect(int rectX, int rectY, int rectWidth, int rectHeight, float pointX, float pointY) {
        // All four edges are inclusive: for rectX 10 and rectWidth 20, pointX values 10 and 30
        // both pass, and 30.5 fails.
        return (pointX >= rectX && pointX <= (rectX + rectWidth) &&
                pointY >= rectY && pointY <= (rectY + rectHeight));
    }

    /**
     * 判断绝对点是否在视图内
     */
    public static boolean isPointInView(View view, InteractEvent interactInfo) {
        if (view != null) {
            int[] position = new int[2];
            // getLocationOnScreen gives absolute screen coordinates, so the event's x and y must
            // also be absolute screen values for the comparison to mean anything.
            view.getLocationOnScreen(position);
            int viewX = position[0];
            int viewY = position[1];
            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();

            // A null view, or an event of any InteractEvent type other than InteractInfo, gives
            // false.
            if (interactInfo instanceof InteractInfo) {
                // 判断绝对点是否在区域内
                return isPointInRect(viewX, viewY, viewWidth, viewHeight, ((InteractInfo) interactInfo).x, ((InteractInfo) interactInfo).y);
            }
        }
        return false;
    }

    public static String getInteractJson(InteractEvent interactInfo) {
        if (interactInfo instanceof InteractInfo) {
            JSONObject jsonObject = ((InteractInfo) interactInfo).toJson();
            // Returns null when the event is not an InteractInfo or when its toJson gives null;
            // otherwise it returns whatever optString gives for the key.
            if (jsonObject != null) {
                return jsonObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 255));
            }
        }
        return null;
    }

    /**
     * 上报事件（map方式）
     */
    public static void reportEventWithMap(AdInfo3 adInfo, boolean isClick, String content, int reqType, Map<String, Object> values) {
        // A fresh object replaces a null result from mapToJson, so the puts below always have a
        // target.
        JSONObject extJson = AdUtils.mapToJson(values);
        if (extJson == null) {
            extJson = new JSONObject();
        }
        try {
            // The click flag is 1 for a click and 0 otherwise; a JSONException is ignored and the
            // event is still sent with whatever fields were added.
            extJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 225), isClick ? 1 : 0);
            extJson.put(StringDecoder.decode(new byte[]{}, 255), reqType);
            extJson.put(StringDecoder.decode(new byte[]{}, 231), content);
        } catch (JSONException ignored) {
        }
        AdEventReporter.sendJsonEvent(adInfo, ByteArrayStringDecoder.decode(new byte[]{}, 148), extJson);
    }

    /**
     * 上报事件（json方式）
     */
    public static void reportEventWithJson(AdInfo3 adInfo, boolean isClick, String content, int reqType, JSONObject values) {
        // The caller's object is used directly, so the puts below add keys to it in place.
        JSONObject extJson = values;
        if (extJson == null) {
            extJson = new JSONObject();
        }
        try {
            // This path encodes a click as 1 and a non-click as 2, unlike the 1 or 0 used by
            // reportEventWithMap.
            extJson.put(StringDecoder.decode(new byte[]{}, 101), isClick ? 1 : 2);
            extJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 0), reqType);
            extJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 249), content);
        } catch (JSONException e) {
            LogUtils.printError(e);
        }
        AdEventReporter.sendJsonEvent(adInfo, StringDecoder.decode(new byte[]{}, 230), extJson);
    }
}
