/*
 * Animates one property from 0 to 1 on a view. When the view is an image inside a
 * DynamicImageView, the animation targets that container instead.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.stringcodec.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicImageView;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

import java.util.ArrayList;
import java.util.List;

public class ImageClipAnimation extends BaseAnimation {

    public ImageClipAnimation(View view, AnimationParams config) {
        super(view, config);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // This turns clipping back on for the same two ancestors AnimationFactory turned it off
        // for, the image's parent and grandparent. The animated container's content then stays
        // inside them.
        if (view instanceof ImageView) {
            if (view.getParent() instanceof DynamicImageView) {
                // 改为对父布局做动画，并开启裁剪
                View viewGroup = (View) view.getParent();
                view = viewGroup;
                ((ViewGroup) viewGroup).setClipChildren(true);
                ((ViewGroup) viewGroup.getParent()).setClipChildren(true);
            }
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 72), 0f, 1f).setDuration((int) (config.getDuration() * 1000.0));

        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configure(animator));
        return animators;
    }
}
