/*
 * Shakes the view sideways with one keyframe animator that goes out 20dp, back, 20dp the other way
 * and back. The animator is then configured by the base class, so the shake can repeat, reverse or
 * pause between cycles.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.AdContextHolder;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class ShakeAnimation extends BaseAnimation {

    public ShakeAnimation(View view, AnimationParams params) {
        super(view, params);
    }

    /**
     * Five evenly spaced keyframes split the duration into quarters; on a density-2 screen the
     * values are 0, 40, 0, -40 and 0 px, so each cycle ends where it began.
     */
    @Override
    public List<ObjectAnimator> createAnimators() {
        // Moves the view 20dp to one side, back, to the other side and back again
        final ObjectAnimator alpha = ObjectAnimator.ofFloat(view, ByteArrayStringDecoder.decode(new byte[]{}, 160),
                0f, DisplayUtils.dpToPxRound(AdContextHolder.getContext(), 20f),
                0f, -DisplayUtils.dpToPxRound(AdContextHolder.getContext(), 20f),
                0f).setDuration((int)(config.getDuration() * 1000));
        final ArrayList<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configure(alpha));
        return animators;
    }
}
