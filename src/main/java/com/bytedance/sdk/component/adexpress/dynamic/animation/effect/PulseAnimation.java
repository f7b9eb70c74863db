/*
 * Builds one animator that pulses a view property twice, from 0 up to the configured amount and
 * back each time.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import bytecodec.runtime.support.strings.decode.ByteArrayStringDecoder;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

import java.util.ArrayList;
import java.util.List;

public class PulseAnimation extends BaseAnimation {

    public PulseAnimation(View view, AnimationParams config) {
        super(view, config);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // The five values are spread evenly over the duration. With a 1 s duration the peaks fall
        // at 250 ms and 750 ms, and the value is back at 0 at the end.
        float amount = config.getPulseAmount();
        // 心跳动画，但不修改对原view的配置
        ObjectAnimator heartbeat = ObjectAnimator.ofFloat(view, ByteArrayStringDecoder.decode(new byte[]{}, 78), 0f, amount, 0f, amount, 0f)
                .setDuration((int) (config.getDuration() * 1000.0));

        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configure(heartbeat));

        return animators;
    }
}
