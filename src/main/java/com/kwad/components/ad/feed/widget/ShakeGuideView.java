/*
 * Inflates a layout with a background view and an icon, then plays a one-shot shake guide. Both
 * views fade in while their first two properties move from a ratio up to 1.0. The icon then shakes
 * three times, and finally both fade out and are set to GONE. startShake cancels any running
 * sequence and posts a Task on the icon that builds and starts a new one, so view sizes are read
 * on a later main-thread pass. If either view still has zero width plus height, nothing animates
 * and the caller's listener gets onAnimationEnd with a null animator. Each appear step makes its
 * view clickable and wires in the listener from setOnViewEventListener.
 */
package com.kwad.components.ad.feed.widget;

import strings.runtime.codec.impl.text.TextDecoder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.strings.obfuscation.util.StringDecoder;
import com.kwad.sdk.R;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.widget.ViewClickHelper;
import com.kwad.sdk.widget.ViewClickListener;
import com.kwad.components.core.anim.ViewAnimations;
import com.kwad.sdk.view.util.ViewUtils;
import com.kwad.sdk.context.SdkContextHelper;

public final class ShakeGuideView extends FrameLayout {
    private View shakeBackground;
    private ImageView shakeIcon;
    @Nullable
    private Animator currentAnimator;

    private ViewClickListener viewEventListener;

    /**
     * Plays three identical shakes back to back, each built by ViewAnimations with 100 ms, 16.0f
     * and the same path interpolator, so the shaking lasts about 300 ms.
     */
    private Animator createPulseAnimator(View view, long j, float f) {
        if (view == null) {
            return null;
        }
        Interpolator create = PathInterpolatorCompat.create(0.22f, 0.59f, 0.36f, 1.0f);
        // The pivot is set on shakeIcon at the passed view's bottom-right corner.
        // buildShakeSequence passes shakeIcon, so the two agree.
        shakeIcon.setPivotX(view.getWidth());
        shakeIcon.setPivotY(view.getHeight());
        Animator createShakeAnimator = ViewAnimations.createShakeAnimator(view, create, 100L, 16.0f);
        Animator createShakeAnimator2 = ViewAnimations.createShakeAnimator(view, create, 100L, 16.0f);
        Animator createShakeAnimator3 = ViewAnimations.createShakeAnimator(view, create, 100L, 16.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(createShakeAnimator, createShakeAnimator2, createShakeAnimator3);
        return animatorSet;
    }

    /**
     * The first two animators go from i / min to 1.0, where min is the view's shorter side. For
     * example, i = 128 px on a view whose shorter side is 256 px starts at 0.5. The third runs
     * from 0 to 1 at the same time.
     */
    private Animator createAppearAnimator(View view, int i) {
        if (view == null) {
            return null;
        }
        // The pivot uses the current measured size, so this only gives a centred pivot after
        // layout.
        view.setPivotX(view.getWidth() / 2.0f);
        view.setPivotY(view.getHeight() / 2.0f);
        float min = Math.min(view.getHeight(), view.getWidth());
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(view, TextDecoder.decode(new byte[]{}, 160), i / min, 1.0f);
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(view, TextDecoder.decode(new byte[]{}, 236), i / min, 1.0f);
        ObjectAnimator thirdAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 53), 0.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(firstAnimator, secondAnimator, thirdAnimator);
        animatorSet.setDuration(500L);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                // The view becomes visible (0) and clickable only when its appear animation
                // starts. The ViewClickHelper gets whatever viewEventListener holds at that
                // moment.
                view.setVisibility(0);
                view.setClickable(true);
                new ViewClickHelper(view, viewEventListener);
            }
        });
        return animatorSet;
    }

    private Animator createHideAnimator(View view) {
        if (view == null) {
            return null;
        }
        // Goes from 1 to 0 over 500 ms. The end listener then removes the view from layout.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, TextDecoder.decode(new byte[]{}, 181), 1.0f, 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        animatorSet.setDuration(500L);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // 8 is View.GONE. The next appear animation sets visibility back to 0.
                view.setVisibility(8);
            }
        });
        return animatorSet;
    }

    private void init(Context context) {
        // The container stays unclickable, and only the two children become clickable during the
        // appear step.
        SdkContextHelper.inflate(context, R.layout.ksad_feed_shake, this);
        setClickable(false);
        shakeBackground = findViewById(R.id.ksad_feed_shake_bg);
        shakeIcon = (ImageView) findViewById(R.id.ksad_feed_shake_icon);
    }

    /**
     * The appear listener reads this field when the animation starts, not when it is built, so it
     * must be set before that moment.
     */
    public final void setOnViewEventListener(ViewClickListener viewClickListener) {
        this.viewEventListener = viewClickListener;
    }

    private ShakeGuideView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, null, 0);
    }

    public ShakeGuideView(@NonNull Context context) {
        this(context, null);
    }

    private ShakeGuideView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, 0);
        init(context);
    }

    private Animator buildAppearAnimator() {
        // The background starts from 128 dp and the icon from 71.11 dp, converted to pixels. The
        // outer set's 500 ms duration overrides each child's duration.
        Animator createAppearAnimator = createAppearAnimator(shakeBackground, ViewUtils.dip2px(getContext(), 128.0f));
        Animator createAppearAnimator2 = createAppearAnimator(shakeIcon, ViewUtils.dip2px(getContext(), 71.11f));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500L);
        animatorSet.playTogether(createAppearAnimator, createAppearAnimator2);
        return animatorSet;
    }

    private Animator buildHideAnimator() {
        Animator createHideAnimator = createHideAnimator(shakeBackground);
        Animator createHideAnimator2 = createHideAnimator(shakeIcon);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500L);
        animatorSet.playTogether(createHideAnimator, createHideAnimator2);
        return animatorSet;
    }

    private Animator buildShakeSequence() {
        View view = shakeBackground;
        // Returns null when either view is missing or has zero width plus height. This also keeps
        // the create methods from receiving null views here.
        if (view == null || shakeIcon == null || view.getWidth() + shakeBackground.getHeight() == 0 || shakeIcon.getWidth() + shakeIcon.getHeight() == 0) {
            return null;
        }
        Animator buildAppearAnimator = buildAppearAnimator();
        Animator createPulseAnimator = createPulseAnimator(shakeIcon, 100L, 16.0f);
        Animator buildHideAnimator = buildHideAnimator();
        AnimatorSet animatorSet = new AnimatorSet();
        // Plays appear (500 ms), then three shakes, then hide (500 ms), each step starting after
        // the previous one ends.
        animatorSet.playSequentially(buildAppearAnimator, createPulseAnimator, buildHideAnimator);
        return animatorSet;
    }

    @MainThread
    public final void startShake(final AnimatorListenerAdapter animatorListenerAdapter) {
        // Cancelling first stops a running sequence from driving the same views while a new one is
        // scheduled.
        if (currentAnimator != null) {
            currentAnimator.cancel();
            currentAnimator = null;
        }
        // The assignment to currentAnimator happens later, inside the posted task, so right after
        // this call the field is still null.
        shakeIcon.post(new Task() {
            @Override
            public final void doTask() {
                currentAnimator = buildShakeSequence();
                if (currentAnimator != null) {
                    currentAnimator.addListener(animatorListenerAdapter);
                    currentAnimator.start();
                    return;
                }
                // Even when nothing can animate, the caller's listener gets onAnimationEnd, with a
                // null Animator, so its completion logic runs in both cases.
                animatorListenerAdapter.onAnimationEnd(null);
            }
        });
    }
}
