/*
 * Finds the screen Y coordinate of a title TextView inside an activity's content view, or returns
 * -1 when it cannot. getTitleBarTop checks the activity and the content root. findTitleView then
 * walks the view tree depth-first and asks isTitleView about each leaf TextView. getScreenY turns
 * the first match into a top offset.
 */
package com.kwad.components.ad.reward.titlebar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stringcrypt.runtime.text.StringDecoder;

public final class TitleBarLocator {
    public static int getTitleBarTop(Activity activity) {
        View decorView;
        // Returns -1 for a null or finishing activity, or when the content root is missing or is
        // not a ViewGroup, so callers must read -1 as "not found".
        if (activity == null || activity.isFinishing() || (decorView = activity.getWindow().getDecorView().findViewById(android.R.id.content)) == null || !(decorView instanceof ViewGroup)) {
            return -1;
        }
        TextView textView = findTitleView((ViewGroup) decorView);
        if (textView != null) {
            return getScreenY(textView);
        }
        return -1;
    }

    @SuppressLint({"InternalInsetResource"})
    private static int getScreenY(TextView targetView) {
        if (targetView == null) {
            return -1;
        }
        int[] location = new int[2];
        // getLocationOnScreen fills the array as [x, y] in screen coordinates, so index 1 is the
        // view's top edge.
        targetView.getLocationOnScreen(location);
        return location[1];
    }

    private static TextView findTitleView(ViewGroup group) {
        if (group == null) {
            return null;
        }
        int childCount = group.getChildCount();
        // The search runs depth-first in child order, so a match inside an earlier container wins
        // over later siblings. Containers are searched but never tested themselves.
        for (int i = 0; i < childCount; i++) {
            View childAt = group.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                TextView findTitleView = findTitleView((ViewGroup) childAt);
                if (findTitleView != null) {
                    return findTitleView;
                }
            } else if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (isTitleView(textView)) {
                    return textView;
                }
            }
        }
        return null;
    }

    private static boolean isTitleView(TextView textView) {
        // Matches by equal content description; a view whose description is null never matches.
        if (textView == null || !StringDecoder.decode(new byte[]{}, 137).equals(textView.getContentDescription())) {
            return false;
        }
        return true;
    }
}
