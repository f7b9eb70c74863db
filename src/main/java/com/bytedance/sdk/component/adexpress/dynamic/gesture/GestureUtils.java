/*
 * Reads tags stored on a View under two fixed integer keys and answers three questions: whether a
 * flag is set, whether a swipe from a start point to an end point meets a direction and a minimum
 * distance, and whether that direction tag is empty. It also maps a DynamicViewModel's two
 * direction strings to an int code. The methods share no state, and each returns false or 0 on
 * null input. The view methods swallow any exception, such as a tag of an unexpected type, and
 * return false.
 */
package com.bytedance.sdk.component.adexpress.dynamic.gesture;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicViewModel;

/**
 * Helpers that read gesture tags set on views and check swipe distances against them.
 */
public class GestureUtils {

    /**
     * True only when the tag under key 2097610708 is an Integer equal to 1; a tag of any other
     * type fails the cast and ends in false.
     */
    public static boolean isFlagged(View view) {
        if (view == null) {
            return false;
        }

        try {
            Object flagObj = view.getTag(2097610708);
            if (flagObj == null) {
                return false;
            }

            if ((Integer) flagObj == 1) {
                return true;
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    public static boolean isGestureTriggered(View view, float startX, float startY, float endX, float endY) {
        if (view == null) {
            return false;
        }

        try {
            // The Pair holds a direction string and a distance threshold that is compared against
            // coordinate differences; an empty direction or a threshold of zero or less never
            // triggers.
            Pair<String, Long> tag = (Pair<String, Long>) view.getTag(2097610707);
            if (tag == null || TextUtils.isEmpty(tag.first) || tag.second <= 0) {
                return false;
            }

            String direction = tag.first;
            long threshold = tag.second;

            if (direction.equals(ooO.iLiLLi1I(new byte[] {}, 75))) {
                float deltaX = Math.abs(startX - endX);
                float deltaY = Math.abs(startY - endY);
                // Straight-line distance in any direction: a start of (0,0) and an end of (30,40)
                // give 50, which meets a threshold of 50.
                float distance = (float) Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2));
                return distance >= threshold;
            }

            if (direction.equals(iLiLLi1I.iLiLLi1I(new byte[] {}, 201))) {
                float deltaY = startY - endY;
                // A negative deltaY means endY is larger, which is a downward move in view
                // coordinates; startY 100 and endY 180 give -80, which is enough for a threshold
                // of 50.
                return deltaY < 0 && Math.abs(deltaY) >= threshold;
            }

            if (direction.equals(ooO.iLiLLi1I(new byte[] {}, 179))) {
                float deltaX = startX - endX;
                // A positive deltaX means the end point lies to the left of the start.
                return deltaX > 0 && Math.abs(deltaX) >= threshold;
            }

            if (direction.equals(ooO.iLiLLi1I(new byte[] {}, 254))) {
                float deltaX = startX - endX;
                return deltaX < 0 && Math.abs(deltaX) >= threshold;
            }

            if (direction.equals(ooO.iLiLLi1I(new byte[] {}, 33))) {
                float deltaY = startY - endY;
                return deltaY > 0 && Math.abs(deltaY) >= threshold;
            }
        } catch (Exception ignored) {
        }

        // A direction that matches none of the five strings gives false.
        return false;
    }

    /**
     * True only when the direction is empty or equals one fixed string and the threshold is zero
     * or less; a null threshold fails on unboxing and gives false.
     */
    public static boolean hasEmptyTag(View view) {
        if (view == null) {
            return false;
        }
        try {
            Pair<CharSequence, Long> tag = (Pair<CharSequence, Long>) view.getTag(2097610707);
            if (tag == null) {
                return false;
            }
            boolean tagIsEmpty = TextUtils.isEmpty(tag.first) || TextUtils.equals(iLiLLi1I.iLiLLi1I(new byte[] {}, 112), tag.first);
            boolean slideIsEmpty = tag.second <= 0;
            return tagIsEmpty && slideIsEmpty;
        } catch (Exception ignored) {
            ignored.getMessage();
        }
        return false;
    }

    /**
     * Returns 1, 2 or 3 only when getSlideUpAndDown() equals one fixed string and getUpAndDown()
     * matches one of three others; every other case gives 0.
     */
    public static int getSlideDirection(DynamicViewModel dm) {
        if (dm == null) {
            return 0;
        }

        String mUpAndDown = dm.getUpAndDown();
        String mSlideUpAndDown = dm.getSlideUpAndDown();
        if (!TextUtils.isEmpty(mSlideUpAndDown) && !TextUtils.isEmpty(mUpAndDown) && mSlideUpAndDown.equals(ooO.iLiLLi1I(new byte[] {}, 249))) {
                if (mUpAndDown.equals(iLiLLi1I.iLiLLi1I(new byte[] {}, 29))) {
                return 2;
                } else if (mUpAndDown.equals(ooO.iLiLLi1I(new byte[] {}, 99))) {
                return 3;
                } else if (mUpAndDown.equals(ooO.iLiLLi1I(new byte[] {}, 228))) {
                return 1;
            }
        }

        return 0;
    }
}
