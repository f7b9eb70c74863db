/*
 * Animates one property from 0 to 1 and removes clipping from three levels of ancestors so the
 * view can draw beyond them.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import bytecodec.runtime.support.strings.decode.ByteArrayStringDecoder;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

import java.util.ArrayList;
import java.util.List;

public class UnclippedAnimation extends BaseAnimation {

    public UnclippedAnimation(View view, AnimationParams config) {
        super(view, config);
    }

    @Override @SuppressLint("ObjectAnimatorBinding")
    public List<ObjectAnimator> createAnimators() {
        // The clipping changes that follow need a parent, grandparent and great-grandparent that
        // are all ViewGroups. If any level is missing or is not a ViewGroup, they throw.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, ByteArrayStringDecoder.decode(new byte[]{}, 130), 0f, 1f).setDuration((int) (config.getDuration() * 1000.0));
        // 取消三层父布局的裁剪
        ((ViewGroup)view.getParent()).setClipChildren(false);
        ((ViewGroup)view.getParent().getParent()).setClipChildren(false);
        ((ViewGroup)view.getParent().getParent().getParent()).setClipChildren(false);
        // The tag is stored only after those ancestor changes, so it is never set when one of the
        // casts fails.
        view.setTag(2097610712, config.getUnclippedTag());
        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configure(animator));
        return animators;
    }
}
