/*
 * Models an axis-aligned rectangle stored as a top-left corner plus width and height, with right
 * and bottom derived as left+width and top+height. union and intersectionArea compute the bounding
 * box and the overlap area of two rectangles, and contains tests a point. fromJson and toJson map
 * a rectangle to an object holding two two-element arrays, one for the corner and one for the
 * size.
 */
package com.bytedance.sdk.openadsdk.core.config;

import textguard.runtime.cipher.internal.impl.StringCipher;

import com.stringprotect.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class Rect2 {
    public double left;
    public double top;
    public double width;
    public double height;

    public Rect2(double left, double top, double width, double height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    /**
     * A null side returns the other rectangle unchanged, and two nulls give null. Example:
     * (0,0,10,10) and (5,5,10,10) give edges 0,0,15,15, so the result is (0,0,15,15).
     */
    public static Rect2 union(Rect2 first, Rect2 other){
        if(first == null) return other;
        if(other == null) return first;

        // 直接计算边界坐标
        double firstLeft = first.left;
        double firstTop = first.top;
        double firstRight = firstLeft + first.width;
        double firstBottom = firstTop + first.height;
        double otherLeft = other.left;
        double otherTop = other.top;
        double otherRight = otherLeft + other.width;
        double otherBottom = otherTop + other.height;

        // 使用Math.min和Math.max直接计算新矩形的边界
        double newLeft = Math.min(firstLeft, otherLeft);
        double newTop = Math.min(firstTop, otherTop);
        double newRight = Math.max(firstRight, otherRight);
        double newBottom = Math.max(firstBottom, otherBottom);

        // 返回新的Rect2对象
        return new Rect2(newLeft, newTop, Math.abs(newRight - newLeft), Math.abs(newBottom - newTop));
    }

    /**
     * Strict comparisons leave out points on the edges, and a rectangle with zero or negative
     * width or height contains nothing. For (0,0,10,10), the point (5,5) is inside but (0,5) and
     * (10,5) are not.
     */
    public boolean contains(double x, double y){
        return width > 0 && height > 0 && (x > left &&  x < left + width && y > top && y < top + height);
    }

    public static Rect2 fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        // A missing key, a non-array value or an array of any length other than two makes the
        // method return null.
        JSONArray startlocation = jsonObject.optJSONArray(StringCipher.decrypt(new byte[]{}, 11));
        JSONArray size = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, 240));

        if (startlocation == null || startlocation.length() != 2 || size == null || size.length() != 2) {
            return null;
        }

        // Corner values use optDouble, which gives NaN for a non-numeric element. Size values use
        // optInt, so a width of 10.7 is read as 10 and a non-numeric one as 0.
        return new Rect2(
                startlocation.optDouble(0),
                startlocation.optDouble(1),
                size.optInt(0),
                size.optInt(1)
        );
    }
    /**
     * Null input gives null. If building the object throws, for example when JSONArray.put rejects
     * a NaN or infinite value, the error is logged and null is returned.
     */
    public static JSONObject toJson(Rect2 rect2) {
        if (rect2 == null) {
            return null;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();

            JSONArray startLocation = new JSONArray();
            startLocation.put(0, rect2.left);
            startLocation.put(1, rect2.top);
            jsonObject.put(StringCipher.decrypt(new byte[]{}, 166), startLocation);

            JSONArray size = new JSONArray();
            size.put(0, rect2.width);
            size.put(1, rect2.height);
            jsonObject.put(StringCipher.decrypt(new byte[]{}, 26), size);
            return jsonObject;

        } catch (Exception e) {
            LogUtils.logWithTag(StringCipher.decrypt(new byte[]{}, 197), StringDecoder.decode(new byte[]{}, 72) + e.getMessage());
        }
        return null;
    }

    /**
     * Returns 0 when either rectangle is null. Example: (0,0,10,10) and (5,5,10,10) overlap from 5
     * to 10 on both axes, so the area is 5*5 = 25.
     */
    public static double intersectionArea(Rect2 currentRect, Rect2 rect) {
        if (currentRect == null || rect == null) return 0.0;

        double currentLeft = currentRect.left;
        double currentTop = currentRect.top;
        double currentRight = currentLeft + currentRect.width;
        double currentBottom = currentTop + currentRect.height;

        double rectLeft = rect.left;
        double rectTop = rect.top;
        double rectRight = rectLeft + rect.width;
        double rectBottom = rectTop + rect.height;

        // 计算相交区域的坐标
        double intersectionLeft = Math.max(currentLeft, rectLeft);
        double intersectionTop = Math.max(currentTop, rectTop);
        double intersectionRight = Math.min(currentRight, rectRight);
        double intersectionBottom = Math.min(currentBottom, rectBottom);

        // 检查是否有相交区域
        if (currentTop >= rectBottom || currentRight <= rectLeft || currentBottom <= rectTop || currentLeft >= rectRight) {
            return 0;
        }

        // 计算面积
        double intersectionWidth = intersectionRight - intersectionLeft;
        double intersectionHeight = intersectionBottom - intersectionTop;
        double area = intersectionWidth * intersectionHeight;
        return area;
    }
}
