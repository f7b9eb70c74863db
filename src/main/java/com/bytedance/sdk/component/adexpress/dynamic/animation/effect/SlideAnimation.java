/*
 * Slides a view between a configured dp offset and its rest position, using separate X and Y
 * animators. The X offset is mirrored in right-to-left layouts.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.ObjectAnimator;
import android.view.View;

import com.stringcodec.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.adexpress.AdContextHolder;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.adexpress.util.LayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class SlideAnimation extends BaseAnimation{

    public SlideAnimation(View view, AnimationParams config) {
        super(view, config);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // Offsets are converted from dp to pixels. By default the view starts at this offset and
        // ends at 0.
        float startX = DisplayUtils.dpToPxRound(AdContextHolder.getContext(), config.getTranslateX());
        float startY = DisplayUtils.dpToPxRound(AdContextHolder.getContext(), config.getTranslateY());
        float endX = 0f;
        float endY = 0f;

        // A matching direction swaps start and end, so the view moves from rest out to the offset.
        if (StringDecoder.decode(new byte[]{}, 165).equals(config.getDirection())) {
            float tempX = startX;
            float tempY = startY;
            startX = endX;
            startY = endY;
            endX = tempX;
            endY = tempY;
        }

        // Only X is mirrored. For example, 20 dp at density 2 starts at 40 px, or at -40 px under
        // RTL, while Y keeps its sign.
        if (LayoutUtil.isRtl(view.getContext())) {
            startX = -startX;
            endX = -endX;
        }
        // Setting the start offsets now places the view at its first frame before the animators
        // run.
        view.setTranslationX(startX);
        view.setTranslationY(startY);

        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 153), startX, endX).setDuration((int) (config.getDuration() * 1000.0));
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 210), startY, endY).setDuration((int) (config.getDuration() * 1000.0));

        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configure(xAnimator));
        animators.add(configure(yAnimator));

        return animators;
    }
}
