/*
 * Builds one offset animator whose style depends on the bounce type: a linear back-and-forth
 * repeat, a single bounce that stays at its end offset, or a bounce whose Y translation resets to
 * zero when it ends. Each variant converts the configured distance from dp to pixels and negates
 * it. It then passes its animator through the base class configure before adding it to the list.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import bytecodec.runtime.support.strings.decode.ByteArrayStringDecoder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

import com.stringcodec.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.adexpress.AdContextHolder;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹拍效果
 */
public class BounceAnimation extends BaseAnimation {

    public BounceAnimation(View view, AnimationParams config) {
        super(view, config);
    }

    /**
     * getBounceType must not return null, because equals is called on it. Any unmatched type takes
     * the default branch, which builds its animator the same way as the reset variant.
     */
    @Override
    public List<ObjectAnimator> createAnimators() {
        List<ObjectAnimator> animators = new ArrayList<>();
        String type = config.getBounceType();
        if (type.equals(StringDecoder.decode(new byte[]{}, 111))) { // 线性重复
            addLinearRepeat(animators);
        } else if (type.equals(ByteArrayStringDecoder.decode(new byte[]{}, 142))) { // 单次弹拍
            addBounceOnly(animators);
        } else if (type.equals(StringDecoder.decode(new byte[]{}, 95))) { // 弹拍，结束时复位
            addBounceWithReset(animators);
        } else { // 默认弹拍
            addDefaultBounce(animators);
        }

        return animators;
    }

    /**
     * 动效1：线性重复（往返的线性动画）
     */
    private void addLinearRepeat(List<ObjectAnimator> animators) {
        // Example: 10 dp at density 2 gives -20 px, so the animator runs from 0 to -20.
        final float moveDistance = -DisplayUtils.dpToPxRound(AdContextHolder.getContext(), config.getBounceDistance()); // dp 移动距离
        // The cast happens before halving, so integer division drops an odd millisecond: 1.001 s
        // gives 1001 / 2 = 500 ms per leg.
        final int duration = (int) (config.getDuration() * 1000.0) / 2; // 单次动画时间（往返合并，时间减半）

        ObjectAnimator repeatAnimator = ObjectAnimator.ofFloat(view, ByteArrayStringDecoder.decode(new byte[]{}, 115), 0f, moveDistance)
                .setDuration(duration);
        repeatAnimator.setInterpolator(new LinearInterpolator());
        // With REVERSE, every second repeat runs from the end value back to 0, so an even number
        // of repeats returns the view to its start.
        repeatAnimator.setRepeatMode(ValueAnimator.REVERSE);

        // 往返各算一次，重复次数翻倍
        config.setRepeatCount(config.getRepeatCount() * 2);

        // The doubled count is written into the shared config before configure runs. Calling this
        // method again on the same config doubles it again, so 3 becomes 6 and then 12.
        animators.add(configure(repeatAnimator));
    }

    /**
     * 动效2：单次弹拍
     */
    private void addBounceOnly(List<ObjectAnimator> animators) {
        final float moveDistance = -DisplayUtils.dpToPxRound(AdContextHolder.getContext(), config.getBounceDistance()); // dp 移动距离

        ObjectAnimator bounce = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 58), 0f, moveDistance).setDuration((int) (config.getDuration() * 1000.0));
        // No listener is added here, so once the animator finishes the view stays at the end
        // offset.
        bounce.setInterpolator(new BounceInterpolator());

        animators.add(configure(bounce));
    }

    /**
     * 动效3：弹拍，结束时复位
     */
    private void addBounceWithReset(List<ObjectAnimator> animators){
        final float moveDistance = -DisplayUtils.dpToPxRound(AdContextHolder.getContext(), config.getBounceDistance()); // dp 移动距离

        ObjectAnimator bounceAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 119), 0f, moveDistance)
                .setDuration((int) (config.getDuration() * 1000.0));

        // 设置动画结束时 translationY 重置为 0
        bounceAnimator.setInterpolator(new BounceInterpolator());
        // onAnimationEnd also fires after a cancel, so a cancelled bounce is reset to rest as
        // well.
        bounceAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setTranslationY(0);
            }
        });

        animators.add(configure(bounceAnimator));
    }

    /**
     * 动效4：默认弹拍，结束时复位
     */
    private void addDefaultBounce(List<ObjectAnimator> animators) {
        final float moveDistance = -DisplayUtils.dpToPxRound(AdContextHolder.getContext(), config.getBounceDistance()); // dp 移动距离

        ObjectAnimator bounceAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 188), 0f, moveDistance)
                .setDuration((int) (config.getDuration() * 1000.0));
        bounceAnimator.setInterpolator(new BounceInterpolator());

        // 设置动画结束时 translationY 重置为 0
        bounceAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setTranslationY(0);
            }
        });

        animators.add(configure(bounceAnimator));
    }
}
