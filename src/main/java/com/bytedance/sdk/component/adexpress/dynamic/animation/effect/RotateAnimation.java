/*
 * Spins the view one full turn per cycle with a single animator that the base class configures for
 * delay, repeat and easing.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

import java.util.ArrayList;
import java.util.List;

public class RotateAnimation extends BaseAnimation {
    public RotateAnimation(View view, AnimationParams params) {
        super(view, params);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // Values 0 to 360 give one full turn per cycle; with RESTART each repeat starts again from
        // 0, which looks continuous.
        final ObjectAnimator rotation = ObjectAnimator.ofFloat(view,
                ByteArrayStringDecoder.decode(new byte[]{}, 246), 0, 360).setDuration((int)(config.getDuration() * 1000));
        final ArrayList<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configure(rotation));
        return animators;
    }

}
