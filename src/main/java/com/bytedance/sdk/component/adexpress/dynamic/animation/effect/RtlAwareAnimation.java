/*
 * Animates one property between 0 and 1 and reverses the direction for right-to-left layouts. It
 * also tags the view with a config value.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import com.stringcodec.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;
import com.bytedance.sdk.component.adexpress.util.LayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class RtlAwareAnimation extends BaseAnimation {

    public RtlAwareAnimation(View view, AnimationParams config) {
        super(view, config);
    }

    @Override @SuppressLint("ObjectAnimatorBinding")
    public List<ObjectAnimator> createAnimators() {
        // The tag is stored under a fixed key before the animator is built.
        view.setTag(2097610711, config.getRtlAwareTag());

        int start = 0;
        int end = 1;
        // RTL 布局下起止值对调
        if (view != null && LayoutUtil.isRtl(view.getContext())) {
            start = 1;
            end = 0;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 226), start, end)
                .setDuration((int) (config.getDuration() * 1000.0));

        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configure(animator));
        return animators;
    }
}
