/*
 * Maps the animation type in AnimationParams to one BaseAnimation subclass bound to a view,
 * through one shared factory instance. Before choosing, it turns off child clipping on the view's
 * parent and grandparent so the effect can draw outside them. The clip effect can turn that
 * clipping back on later, while it builds its animators.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import bytecodec.runtime.support.strings.decode.ByteArrayStringDecoder;

import android.view.View;
import android.view.ViewGroup;

import com.stringcodec.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

public class AnimationFactory {

    /**
     * Volatile, so that under double-checked locking a thread that sees a non-null reference also
     * sees a fully built instance.
     */
    private static volatile AnimationFactory instance;

    private AnimationFactory() {}

    /**
     * The unlocked null test skips locking once the instance exists. The second test inside the
     * lock stops two threads that both saw null from creating two instances.
     */
    public static AnimationFactory getInstance() {
        if (instance == null) {
            synchronized (AnimationFactory.class) {
                if (instance == null) {
                    instance = new AnimationFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when config is null or its type matches no key. When config is non-null, view
     * must be non-null, and any parent or grandparent it has must be a ViewGroup because both are
     * cast.
     */
    public BaseAnimation createAnimation(View view, AnimationParams config) {
        if (config == null) {
            return null;
        }

        // Clipping is turned off before the type is checked, so an unmatched type still changes
        // the parent layouts.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).setClipChildren(false);
        }
        if (view.getParent() != null && view.getParent().getParent() != null) {
            ((ViewGroup) view.getParent().getParent()).setClipChildren(false);
        }

        // Keys are compared in this fixed order and the first match wins. equals is called on the
        // key, so a null type matches nothing and returns null.
        if (StringDecoder.decode(new byte[]{}, 45).equals(config.getAnimationType())) {
            return new RatioAnimation(view, config);
        } else if (StringDecoder.decode(new byte[]{}, 237).equals(config.getAnimationType())) {
            return new SlideAnimation(view, config);
        } else if (ByteArrayStringDecoder.decode(new byte[]{}, 37).equals(config.getAnimationType())) {
            return new UnclippedAnimation(view, config);
        } else if (ByteArrayStringDecoder.decode(new byte[]{}, 38).equals(config.getAnimationType())) {
            return new FadeInAnimation2(view, config);
        } else if (ByteArrayStringDecoder.decode(new byte[]{}, 168).equals(config.getAnimationType())) {
            return new ShakeAnimation(view, config);
        } else if (StringDecoder.decode(new byte[]{}, 197).equals(config.getAnimationType())) {
            return new RtlAwareAnimation(view, config);
        } else if (ByteArrayStringDecoder.decode(new byte[]{}, 104).equals(config.getAnimationType())) {
            return new PulseAnimation(view, config);
        } else if (ByteArrayStringDecoder.decode(new byte[]{}, 228).equals(config.getAnimationType())) {
            return new AlphaAnimation2(view, config);
        } else if (StringDecoder.decode(new byte[]{}, 81).equals(config.getAnimationType())) {
            return new HeightExpandAnimation(view, config);
        } else if (ByteArrayStringDecoder.decode(new byte[]{}, 166).equals(config.getAnimationType())) {
            return new RotateAnimation(view, config);
        } else if (ByteArrayStringDecoder.decode(new byte[]{}, 137).equals(config.getAnimationType())) {
            return new SlideInAnimation(view, config);
        } else if (StringDecoder.decode(new byte[]{}, 2).equals(config.getAnimationType())) {
            return new ImageClipAnimation(view, config);
        } else if (StringDecoder.decode(new byte[]{}, 211).equals(config.getAnimationType())) {
            return new BounceAnimation(view, config);
        } else {
            // 其他
            return null;
        }
    }
}
