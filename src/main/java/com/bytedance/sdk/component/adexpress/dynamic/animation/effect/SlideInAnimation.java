/*
 * Slides the view in from the right while fading it in. It builds two animators with the same
 * duration, each configured by the base class, which start together.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

import java.util.ArrayList;
import java.util.List;

public class SlideInAnimation extends BaseAnimation {

    public SlideInAnimation(View view, AnimationParams params) {
        super(view, params);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // Uses the layout width rather than a measured width, e.g. 300 px makes the view start 300
        // px to the right of its place.
        final int viewWidth = view.getLayoutParams().width;
        // Pre-offsets the view so it already sits at the start position during any start delay.
        view.setTranslationX(viewWidth);
        final ObjectAnimator translationX = ObjectAnimator.ofFloat(view, ByteArrayStringDecoder.decode(new byte[]{}, 241), viewWidth, 0).setDuration((int)(config.getDuration() * 1000));
        final ObjectAnimator alpha = ObjectAnimator.ofFloat(view, ByteArrayStringDecoder.decode(new byte[]{}, 124), 0f, 1f).setDuration((int)(config.getDuration() * 1000));
        final ArrayList<ObjectAnimator> animators = new ArrayList<>();
        // Both animators get the same delay, repeat and interpolator settings, so the slide and
        // the fade stay in step.
        animators.add(configure(translationX));
        animators.add(configure(alpha));
        return animators;
    }
}
