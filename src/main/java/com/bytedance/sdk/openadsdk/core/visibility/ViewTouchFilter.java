/*
 * Decides whether a touch on an ad view should count, using a tag on the view, a list of excluded
 * view ids from the event parameters, and the ad's display and ad types. filter turns the
 * isViewAllowed answer for targetView into 0 when the touch is allowed and 1 when it is not.
 * hitTestChild walks a view tree to test a screen point against excluded children. When no context
 * was given, SdkContext supplies one.
 */
package com.bytedance.sdk.openadsdk.core.visibility;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.obfuscation.runtime.strings.StringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdInfo;

import java.util.List;
import java.util.Map;

public class ViewTouchFilter extends BaseFilter {
    public ViewTouchFilter() {
    }

    /**
     * Looks up the view id in the shared excluded-id list. An empty list is filled in place, so
     * every later call sees the defaults. A null list excludes nothing.
     */
    public boolean isExcludedView(View view, Context context) {
        int id = view.getId();
        List<Integer> excludedIds = eventParams.getExcludedIds();
        // An empty list is filled with the default view ids
        if (excludedIds != null && excludedIds.size() == 0) {
            excludedIds.add(2114387836);
            excludedIds.add(2114387870);
            excludedIds.add(2114387639);
            excludedIds.add(2114387472);
            excludedIds.add(2114387474);
            excludedIds.add(2114387962);
            excludedIds.add(2114387631);
        }
        return excludedIds != null && excludedIds.contains(id);
    }

    public ViewTouchFilter(AdInfo info, Context ctx) {
        adData = info;
        context = ctx;
    }

    /**
     * A null view or null ad data is allowed.
     */
    public boolean isViewAllowed(View view) {
        if (view == null || adData == null) return true;

        String tag = String.valueOf(view.getTag(2097610717));

        // A tagged view is decided by its tag value alone
        if (view.getTag(2097610717) != null && !TextUtils.isEmpty(tag)) {
            if (StringDecoder.decode(new byte[]{}, 101).equals(tag)) {
                return eventParams.isActive();
            }
            return true;
        }
        Context ctx = context;
        if (ctx == null) {
            ctx = SdkContext.getContext();
        }
        // Excluded views are refused only when the display type is 1 and the event is inactive.
        // Other views are refused only when the ad type is 1 and the event is inactive.
        if (isExcludedView(view, ctx)) {
            return adData.getDisplayType() != 1 || eventParams.isActive();
        }
        return adData.getAdType() != 1 || eventParams.isActive();
    }

    @Override
    public int filter(Map<String, Object> extras, AdContext context) {
        return isViewAllowed(targetView) ? 0 : 1;
    }

    /**
     * Searches depth first. A non-excluded child is searched in turn. The first excluded child met
     * in a group ends the search of that group with its bounds test, so later siblings are never
     * checked. The bounds are inclusive: a child at x 100 with width 50 accepts x from 100 to 150.
     */
    public boolean hitTestChild(View view, Point point) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                Context ctx = context;
                if (ctx == null) {
                    ctx = SdkContext.getContext();
                }
                if (!isExcludedView(child, ctx)) {
                    if (hitTestChild(child, point)) return true;
                    continue;
                }
                int location[] = new int[2];
                child.getLocationOnScreen(location);
                return point.x >= location[0] && point.x <= location[0] + child.getWidth() && point.y >= location[1] && point.y <= location[1] + child.getHeight();
            }
        }
        return false;
    }
}
