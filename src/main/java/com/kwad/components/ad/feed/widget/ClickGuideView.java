/*
 * Inflates a layout with a hand image and two circle images, then plays a repeating tap guide over
 * them. startGuideAnimation builds all four animations and starts the hand's forward animator. The
 * listener on the forward animator's end starts both circle pulses and the backward animator. The
 * listener on the backward animator's end increments count and starts the forward animator again
 * until count reaches 5. stopAnimations cancels whichever animations exist, so it can run before
 * any start.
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
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.strings.obfuscation.util.StringDecoder;
import com.kwad.sdk.R;
import com.kwad.sdk.context.SdkContextHelper;
import com.kwad.sdk.view.util.ViewUtils;

public final class ClickGuideView extends FrameLayout {
    /**
     * Counts completed backward passes. Only the backward listener changes it after construction,
     * checking it against 5 right after incrementing.
     */
    private int count;
    private Animator forwardAnimator;
    private Animator backwardAnimator;
    private Animation insideCircleAnimation;
    private Animation outsideCircleAnimation;
    private ImageView insideCircle;
    private ImageView outsideCircle;
    private ImageView hand;

    /**
     * Runs three property animators on the view together over 250 ms. One goes from 0 to -10, and
     * two go from 0 to minus 9.5 dp converted to pixels, so all three finish at the same moment.
     */
    private Animator createForwardAnimator(View view) {
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 206), 0.0f, -10.0f);
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 230), 0.0f, -ViewUtils.dip2px(getContext(), 9.5f));
        ObjectAnimator thirdAnimator = ObjectAnimator.ofFloat(view, TextDecoder.decode(new byte[]{}, 109), 0.0f, -ViewUtils.dip2px
            (getContext(), 9.5f));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(250L);
        animatorSet.playTogether(firstAnimator, secondAnimator, thirdAnimator);
        return animatorSet;
    }

    /**
     * Mirrors createForwardAnimator with start and end values swapped, so a forward pass followed
     * by a backward pass returns the view to 0 on all three properties.
     */
    private Animator createBackwardAnimator(View view) {
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 16), -10.0f, 0.0f);
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(view, TextDecoder.decode(new byte[]{}, 4), -ViewUtils.dip2px(getContext(), 9.5f), 0.0f);
        ObjectAnimator thirdAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 22), -ViewUtils.dip2px(
                getContext(), 9.5f), 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(250L);
        animatorSet.playTogether(firstAnimator, secondAnimator, thirdAnimator);
        return animatorSet;
    }

    /**
     * The lookups search this view, so the layout has to be inflated into it first. The animation
     * builders later read these three fields.
     */
    private void initView(Context context) {
        SdkContextHelper.inflate(context, R.layout.ksad_promote_ad_click, this);
        insideCircle = (ImageView) findViewById(R.id.ksad_inside_circle);
        outsideCircle = (ImageView) findViewById(R.id.ksad_outside_circle);
        hand = (ImageView) findViewById(R.id.ksad_hand);
    }

    public ClickGuideView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * This constructor and the three-argument one are private, so code outside this class creates
     * the view only through the Context constructor.
     */
    private ClickGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, null, 0);
    }

    /**
     * Passes 0 as the default style attribute and inflates the children at once, so the image
     * fields are set when construction returns.
     */
    private ClickGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int i) {
        super(context, attrs, 0);
        this.count = 0;
        initView(context);
    }

    /**
     * Creates new animator and animation objects on every call and links them only through the end
     * listeners below. The circles pulse toward 34 dp and 50 dp while fading from alpha 0.45 and
     * 0.5.
     */
    private void initAnimations() {
        forwardAnimator = createForwardAnimator(hand);
        backwardAnimator = createBackwardAnimator(hand);
        insideCircleAnimation = createCircleAnimation(insideCircle, 0.45f, ViewUtils.dip2px(getContext(), 34.0f));
        outsideCircleAnimation = createCircleAnimation(outsideCircle, 0.5f, ViewUtils.dip2px(getContext(), 50.0f));
        forwardAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                // The circle pulses start as the hand heads back. They last 200 ms against the
                // hand's 250 ms, so they finish first.
                insideCircle.startAnimation(insideCircleAnimation);
                outsideCircle.startAnimation(outsideCircleAnimation);
                backwardAnimator.start();
            }
        });
        backwardAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                int i;
                // count runs from 1 to 5 here. Values 1 through 4 restart the forward pass, so the
                // hand moves out and back five times in all.
                i = count + 1;
                count = i;
                // The guide loops at most five times
                if (i >= 5) {
                    return;
                }
                forwardAnimator.start();
            }
        });
    }

    /**
     * The scale factor is the target i divided by 10 dp in pixels. For i = 34 dp the factor is
     * 3.4, and for 50 dp it is 5.0, whatever the screen density, because both values are converted
     * the same way.
     */
    private Animation createCircleAnimation(View view, float f, int i) {
        float dip2px = ViewUtils.dip2px(getContext(), 10.0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(f, 0.0f);
        float f2 = i / dip2px;
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5 and 0.5 scale the view about its
        // centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, f2, 1.0f, f2, 1, 0.5f, 1, 0.5f);
        // Passing true shares one interpolator between the fade and the scale. The 200 ms duration
        // set on the set applies to both.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setDuration(200L);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                // 4 is View.INVISIBLE, which hides the circle between pulses but keeps its layout
                // space. The 0 in onAnimationStart is View.VISIBLE.
                view.setVisibility(4);
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
                view.setVisibility(0);
            }
        });
        return animationSet;
    }

    /**
     * Rebuilds every animation before the first forward pass, so the image fields from
     * construction must already be set.
     */
    public final void startGuideAnimation() {
        initAnimations();
        forwardAnimator.start();
    }

    /**
     * The null checks let this run before startGuideAnimation has built anything.
     */
    public final void stopAnimations() {
        if (forwardAnimator != null) {
            forwardAnimator.cancel();
        }
        if (backwardAnimator != null) {
            backwardAnimator.cancel();
        }
        if (insideCircleAnimation != null) {
            insideCircleAnimation.cancel();
        }
        if (outsideCircleAnimation != null) {
            outsideCircleAnimation.cancel();
        }
    }
}
