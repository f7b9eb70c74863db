/*
 * Turns a ComponentInfo spec into property animations on one View and draws a ripple circle for
 * it. playAnimations builds one ObjectAnimator per non-null element through getAnimator and runs
 * them all in a shared AnimatorSet, either in sequence or together depending on the spec id. As a
 * side effect getAnimator records the ripple color, which drawRipple later combines with the
 * centre computed in onSizeChanged, so onSizeChanged must run before drawing for the circle to be
 * placed. cancel stops the set that playAnimations started.
 */
package com.bytedance.adsdk.ugeno.motion;

import textguard.bytes.runtime.strings.decoder.ByteArrayStringDecoder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.textguard.runtime.decoder.StringDecoder;
import com.bytedance.adsdk.ugeno.resource.GradientParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据动画描述对View执行一组属性动画，并绘制水波纹效果
 */
public class ViewAnimator {
    private View view;                  // 动画执行的View
    private AnimatorSet animatorSet;   // 一组动画的控制
    /**
     * Spec shared by every element animator; its weight and label override the per-element repeat
     * count and repeat mode.
     */
    private ComponentInfo animationSpec;
    /**
     * Anti-aliased once in the constructor; its color and alpha are set again on each drawRipple
     * call.
     */
    public Paint ripplePaint;
    /**
     * Half of the view width and height, set only by onSizeChanged; until then both stay zero and
     * the ripple radius is zero.
     */
    private int centerX;
    private int centerY;
    /**
     * Set by getAnimator when an element of the ripple type is met, with the last such element
     * winning; while empty, drawRipple draws nothing.
     */
    private String rippleColor;
    public ViewAnimator(View view, ComponentInfo animationSpec) {
        this.view = view;
        this.animationSpec = animationSpec;
        animatorSet = new AnimatorSet();
        ripplePaint = new Paint();
        ripplePaint.setAntiAlias(true);
    }

    /**
     * Static accessor that the posted pivot Runnable uses to reach the animated view.
     */
    public static View getView(ViewAnimator viewAnimator) {
        return viewAnimator.view;
    }


    /**
     * 取消动画播放
     */
    public void cancel() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * 播放动画
     */
    public void playAnimations() {
        ArrayList<Animator> animators = new ArrayList<>();
        List<ComponentInfo.ElementInfo> animElements = animationSpec.getItems();
        // Nothing starts when the spec has no items, and null elements are skipped, so the set can
        // hold fewer animators than there are items.
        if (animElements != null && animElements.size() > 0) {
            for (ComponentInfo.ElementInfo animElement : animElements) {
                if (animElement == null) {
                    continue;
                }
                animators.add(getAnimator(animElement));
            }
            // An end time of zero keeps each animator's own duration; any other value is given to
            // the set, which applies it to every child animator.
            if (animationSpec.getEndTime() != 0) {
                animatorSet.setDuration(animationSpec.getEndTime());
            }
            animatorSet.setStartDelay(animationSpec.getStartTime());
            // A spec id equal to the decoded constant chains the animators in list order; any
            // other id, null included, starts them all at once.
            if (TextUtils.equals(animationSpec.getId(), StringDecoder.decode(new byte[]{}, 94))) {
                animatorSet.playSequentially(animators);
            } else {
                animatorSet.playTogether(animators);
            }
            animatorSet.start();
        }
    }

    private ObjectAnimator getAnimator(ComponentInfo.ElementInfo animElement) {
        ObjectAnimator animator = new ObjectAnimator();
        // 基本属性初始化
        animator.setDuration(animElement.getId());
        // Two decoded type names map to other property names; any other type is used directly as
        // the property name, so it must match a property setter on the View.
        if (TextUtils.equals(animElement.getType(), StringDecoder.decode(new byte[]{}, 25))) {
            animator.setPropertyName(StringDecoder.decode(new byte[]{}, 143));
        } else if (TextUtils.equals(animElement.getType(), StringDecoder.decode(new byte[]{}, 124))) {
            animator.setPropertyName(StringDecoder.decode(new byte[]{}, 37));
        } else {
            animator.setPropertyName(animElement.getType());
        }
        animator.setStartDelay(animElement.getGroupId());
        animator.setTarget(view);
        // 设置初始状态
        if (TextUtils.equals(animElement.getType(), ByteArrayStringDecoder.decode(new byte[]{}, 26))) {
            animator.setIntValues((int) animElement.getTop(), (int) animElement.getHeight());
        } else {
            animator.setFloatValues(animElement.getTop(), animElement.getHeight());
        }

        // Spec weight, truncated to int, sets the repeat count for every element, and only a zero
        // weight lets the element's truncated width decide; a weight of 2.7 gives 2 repeats
        // whatever the element says.
        int repeatCount = (int) animationSpec.getWeight();
        if (repeatCount != 0) {
            animator.setRepeatCount(repeatCount);
        } else {
            animator.setRepeatCount((int) animElement.getWidth());
        }

        // 颜色值动画支持
        if (TextUtils.equals(animElement.getType(), ByteArrayStringDecoder.decode(new byte[]{}, 224))) {
            animator.setEvaluator(new ArgbEvaluator());
        }

        // 设置循环类型
        String reverseType = animationSpec.getLabel();
        if (TextUtils.isEmpty(reverseType)) {
            reverseType = animElement.getAction();
        }
        if (TextUtils.equals(reverseType, StringDecoder.decode(new byte[]{}, 15))) {
            // 先正放，然后倒放
            animator.setRepeatMode(ValueAnimator.REVERSE);
        } else {
            animator.setRepeatMode(ValueAnimator.RESTART);
        }

        // 设置目标状态
        if (animElement.getValues() != null && animElement.getValues().length > 0) {
            animator.setFloatValues(animElement.getValues());
        }
        // 旋转中心点设置
        if (TextUtils.equals(animElement.getType(), StringDecoder.decode(new byte[]{}, 214))) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    getView(ViewAnimator.this).setPivotX(getView(ViewAnimator.this).getWidth() / (float) 2);
                    getView(ViewAnimator.this).setPivotY(getView(ViewAnimator.this).getHeight());
                }
            });
        }
        if (TextUtils.equals(animElement.getType(), StringDecoder.decode(new byte[]{}, 240))) {
            rippleColor = animElement.getName();
        }

        // 插值器逻辑
        String tag = animElement.getTag();
        if (tag.equals(ByteArrayStringDecoder.decode(new byte[]{}, 112))) {
            // 线性插值器：  动画从开始到结束速度是一相同的
            animator.setInterpolator(new LinearInterpolator());
        } else if (tag.equals(StringDecoder.decode(new byte[]{}, 161))) {
            // 加速减速插值器：动画从开始到中间逐渐加速，从中间到结束逐渐减速
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
        } else if (tag.equals(StringDecoder.decode(new byte[]{}, 68))) {
            // 加速插值器：   起始速度较慢，后续逐渐加速
            animator.setInterpolator(new AccelerateInterpolator());
        } else if (tag.equals(StringDecoder.decode(new byte[]{}, 184))) {
            animator.setInterpolator(new LinearInterpolator());
        } else if (tag.equals(ByteArrayStringDecoder.decode(new byte[]{}, 48))) {
            // 减速插值器：   起始速度较快，后续逐渐减速
            animator.setInterpolator(new DecelerateInterpolator());
        }
        return animator;
    }

    public void drawRipple(Canvas canvas, DrawContext drawContext) {
        try {
            // Skips drawing while the ripple progress is zero or no ripple color has been
            // recorded.
            if (drawContext.getRippleValue() == 0 || TextUtils.isEmpty(rippleColor)) {
                return;
            }
            int color = GradientParser.parseColor(rippleColor);
            ripplePaint.setColor(color);
            // Alpha is forced to 90 out of 255 after setColor, so the parsed color's own alpha is
            // replaced.
            ripplePaint.setAlpha(90);
            ((ViewGroup) view.getParent()).setClipChildren(true);
            // Radius is twice the smaller half-size scaled by the ripple value: a 300 by 200 view
            // has centre (150, 100), and at a value of 0.5 the radius is 2 * 100 * 0.5 = 100.
            canvas.drawCircle(centerX, centerY, 2 * Math.min(centerX, centerY) * drawContext.getRippleValue(), ripplePaint);
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    public void onSizeChanged(int w, int h) {
        // Integer division drops the odd pixel, so a width of 101 gives a centreX of 50.
        centerX = w / 2;
        centerY = h / 2;
    }

}
