/*
 * Fades the view from fully transparent to opaque with a single animator configured by the base
 * class, after tagging the view with a value taken from the config.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

import java.util.ArrayList;
import java.util.List;

public class FadeInAnimation2 extends BaseAnimation {

    public FadeInAnimation2(View view, AnimationParams params) {
        super(view, params);
    }

    @SuppressLint("ObjectAnimatorBinding")
    @Override
    public List<ObjectAnimator> createAnimators() {
        // Stores the config's tag value on the view under a fixed key, before the animator is
        // built, so other code can read it from the view.
        view.setTag(2097610709, Integer.valueOf(config.getTagValue()));
        // Runs from 0 to 1, so every cycle begins fully transparent.
        final ObjectAnimator alpha = ObjectAnimator.ofFloat(view, ByteArrayStringDecoder.decode(new byte[]{}, 145), 0f, 1f).setDuration((int)(config.getDuration() * 1000));
        final ArrayList<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configure(alpha));
        return animators;
    }
}
