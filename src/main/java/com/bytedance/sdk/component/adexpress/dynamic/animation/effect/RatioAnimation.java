/*
 * Animates two view properties between 1 and two configured ratios, in a direction set by config.
 * It first removes clipping from ancestors so the view can draw past them.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.stringcodec.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

import java.util.ArrayList;
import java.util.List;

public class RatioAnimation extends BaseAnimation {

    /**
     * Clipping is relaxed on the parent whenever one exists; the parent must be a ViewGroup
     * because it is cast. The next two levels are relaxed only while each one is a
     * DynamicBaseWidget, and the walk stops at the first level that is not.
     */
    public RatioAnimation(View view, AnimationParams config) {
        super(view, config);
        ViewGroup parent = (ViewGroup) view.getParent();

        if (parent != null) {
            parent.setClipChildren(false);
            parent.setClipToPadding(false);
            ViewGroup layout = (ViewGroup) parent.getParent();
            if (layout != null && layout instanceof DynamicBaseWidget) {
                layout.setClipChildren(false);
                layout.setClipToPadding(false);
                ViewGroup layout1 = (ViewGroup) layout.getParent();
                if (layout1 != null && layout1 instanceof DynamicBaseWidget) {
                    layout1.setClipChildren(false);
                    layout1.setClipToPadding(false);
                }
            }

        }
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // The ratios arrive as doubles and are narrowed to float for ofFloat.
        float rawFirst = (float) config.getFirstRatio();
        float rawSecond = (float) config.getSecondRatio();
        String direction = config.getDirection();
        float firstStart;
        float firstEnd;
        float secondStart;
        float secondEnd;
        // Example with ratios 0.5 and 0.8: a matching direction animates 0.5 to 1 and 0.8 to 1.
        // Any other direction, including null, animates 1 to 0.5 and 1 to 0.8.
        if (StringDecoder.decode(new byte[]{}, 3).equals(direction) || StringDecoder.decode(new byte[]{}, 57).equals(direction)) {
            // 从给定比例变化到 1
            firstStart = rawFirst;
            secondStart = rawSecond;
            firstEnd = 1.0f;
            secondEnd = 1.0f;
        } else {
            // 从 1 变化到给定比例
            firstStart = 1.0f;
            secondStart = 1.0f;
            firstEnd = rawFirst;
            secondEnd = rawSecond;
        }

        // The ratio tag is stored on the view under a fixed key before either animator is built.
        view.setTag(2097610710, config.getRatioTag());

        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 66), firstStart, firstEnd).setDuration((int) (config.getDuration() * 1000.0));

        // Both animators take the same duration and both go through configure.
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 105), secondStart, secondEnd).setDuration((int) (config.getDuration() * 1000.0));

        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configure(firstAnimator));
        animators.add(configure(secondAnimator));
        return animators;
    }
}
