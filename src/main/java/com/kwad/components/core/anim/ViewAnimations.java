/*
 * Builds property animators for views: a multi-step shake, a height change applied through layout
 * params, a vertical translation, an alpha fade that also switches visibility, and a single 300 ms
 * translation. Each method only creates and configures its animator and returns it without
 * starting it, so the caller must call start() and set a duration where none is given.
 * animateHeight and setViewHeight share applyHeight, which rewrites the view's existing layout
 * params.
 */
package com.kwad.components.core.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.encrypted.strings.util.StringDecoder;

public final class ViewAnimations {

    // Plays a pause followed by a series of back-and-forth moves, ending at the start position.
    public static Animator createShakeAnimator(View view, @Nullable Interpolator fastOutSlowInInterpolator, long translationDuration, float translationDistance) {
        AnimatorSet animatorSet = new AnimatorSet();
        // A null interpolator falls back to a fixed cubic curve; only the first and third swings
        // get it, and the other steps keep the default interpolator.
        Interpolator interpolator = fastOutSlowInInterpolator == null ? PathInterpolatorCompat.create(
                0.22f, 0.59f, 0.36f, 1.0f) : fastOutSlowInInterpolator;
        // Animating from 1.0 to 1.0 changes nothing visible, so this step only delays the moves by
        // 300 ms.
        ObjectAnimator pauseAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 24), 1.0f, 1.0f);
        pauseAnimator.setDuration(300L);
        ObjectAnimator moveOutAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 152),
                0.0f, translationDistance).setDuration(translationDuration);
        ObjectAnimator swingAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 3),
                translationDistance, -translationDistance).setDuration(translationDuration * 2L);
        swingAnimator.setInterpolator(interpolator);
        ObjectAnimator swingBackAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 139),
                -translationDistance, translationDistance).setDuration(translationDuration * 2L);
        ObjectAnimator swingAgainAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 221),
                translationDistance, -translationDistance).setDuration(translationDuration * 2L);
        swingAgainAnimator.setInterpolator(interpolator);
        animatorSet.playSequentially(pauseAnimator, moveOutAnimator, swingAnimator, swingBackAnimator, swingAgainAnimator,
                ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 0),
                        -translationDistance, 0.0f).setDuration(translationDuration));
        return animatorSet;
    }

    public static ValueAnimator animateHeight(View view, int from, int to) {
        // The height is set before the animator is returned, so the view already shows from even
        // before start() is called.
        applyHeight(view, from);
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator animation) {
                ViewAnimations.setViewHeight(view, ((Integer)animation.getAnimatedValue()).intValue());
            }
        });
        // Cancel and end both snap to the target, so a cancelled animation still leaves the view
        // at to rather than at an intermediate height.
        animator.addListener(new AnimatorListenerAdapter() {
            public final void onAnimationCancel(Animator animation) {
                ViewAnimations.setViewHeight(view, to);
            }

            public final void onAnimationEnd(Animator animation) {
                ViewAnimations.setViewHeight(view, to);
            }
        });
        return animator;
    }

    /**
     * No target object or duration is set; the listener copies each integer value into
     * translationY, so positions move in whole pixels.
     */
    public static android.animation.ValueAnimator animateTranslationY(final View view, int startY, int endY) {
        final android.animation.ValueAnimator animator = android.animation.ObjectAnimator.ofInt(new int[] {
            startY, endY
        });
        animator.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(android.animation.ValueAnimator valueAnimator) {
                int intValue = ((Integer)valueAnimator.getAnimatedValue()).intValue();
                view.setTranslationY(intValue);
            }
        });
        return animator;
    }

    public static ValueAnimator animateFade(View view, boolean show) {
        // Showing runs alpha 0 → 1 and hiding runs 1 → 0, both over 300 ms on a fixed curve.
        ValueAnimator animator = ValueAnimator.ofFloat(new float[] {
                show ? 0.0F : 1.0F, show ? 1.0F : 0.0F
        });
        animator.setInterpolator(PathInterpolatorCompat.create(0.45f, 0.00f, 0.60f, 1.00f));
        animator.setDuration(300L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator animation) {
                float alpha = ((Float)animation.getAnimatedValue()).floatValue();
                view.setAlpha(alpha);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Hiding ends at alpha 0 and GONE, so the hidden view stops taking layout space.
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!show) {
                    view.setAlpha(0.0F);
                    view.setVisibility(View.GONE);
                }
            }

            public final void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Alpha is set to 0 before the view becomes visible, so it fades in from
                // transparent instead of first appearing at its old alpha.
                if (show) {
                    view.setAlpha(0.0F);
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
        return animator;
    }

    private static void applyHeight(View view, int height) {
        // The view must already have layout params; null params throw a NullPointerException at
        // the assignment.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public static void setViewHeight(View view, int height) {
        applyHeight(view, height);
    }

    /**
     * Returns null for a null view; otherwise the passed interpolator is not used and a fixed
     * ease-out curve over 300 ms applies.
     */
    @Nullable
    public static Animator createTranslationAnimator(View view, @Nullable Interpolator fastOutSlowInInterpolator, float fromValue, float toValue) {
        if (view == null) {
            return null;
        }
        Interpolator interpolator = PathInterpolatorCompat.create(0.0f, 0.0f, 0.58f, 1f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 243),
                fromValue, toValue).setDuration(300);
        objectAnimator.setInterpolator(interpolator);
        return objectAnimator;
    }
}
