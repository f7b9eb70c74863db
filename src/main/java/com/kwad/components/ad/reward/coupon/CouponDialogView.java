/*
 * Builds the coupon card for the reward dialog, fills it from the first coupon in the ad's product
 * info, and runs its timed show-and-exit cycle. onBindData fills the texts and posts a task that
 * plays the enter animation. When that ends, it logs event 169, fades the background over the
 * configured display time, and schedules the exit for the same delay. The exit animation shrinks
 * the card and, when a start point was given, moves it there; at its end the listener's
 * onCloseAnimationEnd runs. A click on the action button goes straight to onActionClick.
 */
package com.kwad.components.ad.reward.coupon;

import stringcodec.runtime.core.decode.impl.StringDecoder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.kwad.components.ad.reward.apkinfo.AdPageModel;
import com.kwad.components.ad.reward.apkinfo.LiveBaseDialog;
import com.kwad.components.ad.reward.config.RewardConfig2;
import com.kwad.sdk.R;
import com.kwad.sdk.context.SdkContextHelper;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.HandlerUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.view.util.ViewUtils;
import com.stringcodec.text.decode.TextDecoder;

public final class CouponDialogView extends LiveBaseDialog implements View.OnClickListener {

    /**
     * Builds a new exit animator on each call and tells the listener once the animation finishes.
     */
    private void startExitAnimation() {
        Animator animatorCreateExitAnimator = createExitAnimator(cardView);
        animatorCreateExitAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing itself keeps this listener from firing again if the animator were
                // restarted.
                animatorCreateExitAnimator.removeListener(this);
                if (getListener(CouponDialogView.this) != null) {
                    getListener(CouponDialogView.this).onCloseAnimationEnd();
                }
            }
        });
        animatorCreateExitAnimator.start();
    }

    /**
     * Inflates the layout without attaching it to viewGroup, so the caller owns where the returned
     * root goes.
     */
    public CouponDialogView(Context context, @Nullable ViewGroup viewGroup, @Nullable int[] startLocation) {
        this.startLocation = startLocation;
        rootView = (ViewGroup) SdkContextHelper.inflateView(context, R.layout.ksad_reward_coupon_dialog, viewGroup, false);
        bindViews(rootView);
    }

    @Override
    public final ViewGroup getRootView() {
        return rootView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the action button registers this view as its click handler, so other views never
        // reach the listener.
        if (view.equals(actionButton)) {
            if (listener != null) {
                listener.onActionClick();
            }
        }
    }

    @Override
    public final void onBindData(AdPageModel adPageModel) {
        super.onBindData(adPageModel);
        bindCoupon(CouponModel.fromTemplate(adPageModel.getAdTemplate()));
        // Read once here, so the fade length and the exit delay below use the same value.
        final long displayDuration = RewardConfig2.getCouponDisplayDuration();
        // Posting to the root view defers the animation until the view is attached and on the UI
        // thread.
        rootView.post(new Task() {
            @Override
            public final void doTask() {
                final Animator enterAnimator = getEnterAnimator(CouponDialogView.this, cardView);
                enterAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        enterAnimator.removeListener(this);
                        // Event 169 is logged only after the card has fully appeared, not when
                        // binding begins.
                        AdLogReporter.reportEvent(adPageModel.getAdTemplate(), 169, null);
                        // The fade and the delayed exit both use displayDuration, so the
                        // background reaches zero just as the exit begins.
                        getFadeOutAnimator(CouponDialogView.this, getBgImage(CouponDialogView.this), displayDuration).start();
                        HandlerUtils.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                triggerExit(CouponDialogView.this);
                            }
                        }, null, displayDuration);
                    }
                });
                enterAnimator.start();
            }
        });
    }
    private final ViewGroup rootView;
    private View cardView;
    private ImageView bgImage;
    private TextView titleText;
    private TextView contentText;
    private TextView descText;
    private Button actionButton;
    @Nullable
    private CouponDialogListener listener;
    /**
     * May be null or shorter than two entries; createExitAnimator then leaves out the move.
     */
    private int[] startLocation;

    private void bindViews(ViewGroup viewGroup) {
        cardView = viewGroup.findViewById(R.id.ksad_coupon_dialog_card);
        bgImage = (ImageView) viewGroup.findViewById(R.id.ksad_coupon_dialog_bg);
        titleText = (TextView) viewGroup.findViewById(R.id.ksad_coupon_dialog_title);
        contentText = (TextView) viewGroup.findViewById(R.id.ksad_coupon_dialog_content);
        descText = (TextView) viewGroup.findViewById(R.id.ksad_coupon_dialog_desc);
        actionButton = (Button) viewGroup.findViewById(R.id.ksad_coupon_dialog_btn_action);
        actionButton.setOnClickListener(this);
    }

    private void bindCoupon(CouponModel couponInfo) {
        // With no coupon the texts stay as inflated from the layout.
        if (couponInfo == null) {
            return;
        }
        if (titleText != null) {
            titleText.setText(couponInfo.getTitle());
        }
        if (contentText != null) {
            contentText.setText(couponInfo.getValueText(rootView.getContext()));
        }
        if (descText != null) {
            descText.setText(couponInfo.getBaseText());
        }
        if (actionButton != null) {
            actionButton.setText(couponInfo.getActionText());
        }
    }

    public final void setListener(@Nullable CouponDialogListener couponDialogListener) {
        listener = couponDialogListener;
    }

    /**
     * Static bridge that builds the enter animation for the given card view.
     */
    public static Animator getEnterAnimator(CouponDialogView couponDialogView, View view) {
        return createEnterAnimator(view);
    }

    private static Animator createEnterAnimator(View view) {
        // Two properties of the card animate together from 0 to 1 over 300 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 177), 0.0f, 1.0f);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, TextDecoder.decode(new byte[]{}, 251), 0.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300L);
        animatorSet.playTogether(objectAnimator, objectAnimator2);
        return animatorSet;
    }

    private Animator createExitAnimator(View view) {
        // Both main exit properties run from 1 to 0 on this curve, which starts slowly and speeds
        // up near the end.
        Interpolator interpolatorCreate = PathInterpolatorCompat.create(0.89f, 0.02f, 0.72f, 1.0f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, TextDecoder.decode(new byte[]{}, 252), 1.0f, 0.0f);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, TextDecoder.decode(new byte[]{}, 34), 1.0f, 0.0f);
        objectAnimator.setInterpolator(interpolatorCreate);
        objectAnimator2.setInterpolator(interpolatorCreate);
        ObjectAnimator animator = null;
        ObjectAnimator objectAnimator3 = null;
        int[] viewLocation = null;
        // The move is added only when the start point has at least two values and the card's
        // center can be found; otherwise the card exits in place.
        if (startLocation != null && startLocation.length >= 2 && (viewLocation = ViewUtils.getViewCenter(view)) != null) {
            Interpolator interpolatorCreate2 = PathInterpolatorCompat.create(0.33f, 0f, 0.83f, 1.0f);
            // The offset is the start point minus the card center: a start of (100, 1800) and a
            // center of (540, 960) give -440 and 840.
            animator = ObjectAnimator.ofFloat(view, TextDecoder.decode(new byte[]{}, 20), (float) (this.startLocation[0] - viewLocation[0]));
            objectAnimator3 = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 174), (float) (this.startLocation[1] - viewLocation[1]));
            animator.setInterpolator(interpolatorCreate2);
            objectAnimator3.setInterpolator(interpolatorCreate2);
        }
        // The first animator holds its property at 1 and the second then brings its property to 0,
        // played one after the other.
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 244), 1.0f, 1.0f);
        objectAnimatorOfFloat.setDuration(200L);
        ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(view, TextDecoder.decode(new byte[]{}, 89), 1.0f, 0.0f);
        objectAnimatorOfFloat2.setDuration(200L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(objectAnimatorOfFloat, objectAnimatorOfFloat2);
        AnimatorSet animatorSet2 = new AnimatorSet();
        // Everything plays together inside this 500 ms set, with the move included only when it
        // was built.
        animatorSet2.setDuration(500L);
        if (animator != null) {
            animatorSet2.playTogether(objectAnimator, objectAnimator2, animatorSet, animator, objectAnimator3);
        } else {
            animatorSet2.playTogether(objectAnimator, objectAnimator2, animatorSet);
        }
        return animatorSet2;
    }

    private static Animator createFadeOutAnimator(ImageView imageView, long duration) {
        // Starts from the image's current alpha, so an already faded image does not jump back to
        // full.
        float alpha = imageView.getAlpha();
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(imageView, TextDecoder.decode(new byte[]{}, 183), alpha, 0.0f);
        objectAnimatorOfFloat.setDuration(duration);
        return objectAnimatorOfFloat;
    }

    /**
     * Static accessors let the anonymous task and listener above reach private state through a
     * given instance.
     */
    public static ImageView getBgImage(CouponDialogView couponDialogView) {
        return couponDialogView.bgImage;
    }

    public static void triggerExit(CouponDialogView couponDialogView) {
        couponDialogView.startExitAnimation();
    }

    public static CouponDialogListener getListener(CouponDialogView couponDialogView) {
        return couponDialogView.listener;
    }

    public static View getCardView(CouponDialogView couponDialogView) {
        return couponDialogView.cardView;
    }

    public static Animator getFadeOutAnimator(CouponDialogView couponDialogView, ImageView imageView, long duration) {
        return createFadeOutAnimator(imageView, duration);
    }

    public static final class CouponModel {

        @Nullable
        public static CouponModel fromTemplate(AdTemplate adTemplate) {
            AdProductInfo adProductInfo = AdInfoHelper.getAdProductInfo(AdTemplateHelper.getAdInfo(adTemplate));
            if (adProductInfo != null && adProductInfo.couponList != null && adProductInfo.couponList.size() > 0) {
                return fromCouponInfo(adProductInfo.couponList.get(0));
            }
            return null;
        }

        @Nullable
        private static CouponModel fromCouponInfo(CouponInfo couponInfo) {
            if (couponInfo == null) {
                return null;
            }
            return new CouponModel(couponInfo);
        }

        private CharSequence title;
        private CharSequence baseText;
        private CharSequence actionText;
        private CharSequence displayValue;

        private CouponModel(@NonNull CouponInfo couponInfo) {
            this.title = couponInfo.displayTitle;
            this.displayValue = couponInfo.displayValue;
            // An empty or null base text becomes "" instead of being passed to the format string.
            if (!TextUtils.isEmpty(couponInfo.displayBase)) {
                this.baseText = String.format(TextDecoder.decode(new byte[]{}, 39), couponInfo.displayBase);
            } else {
                this.baseText = "";
            }
            this.actionText = couponInfo.displayActionWords;
        }

        public final CharSequence getTitle() {
            return this.title;
        }

        public final CharSequence getBaseText() {
            return this.baseText;
        }

        public final CharSequence getActionText() {
            return this.actionText;
        }

        /**
         * Puts a decoded prefix before the display value and resizes only its first character to
         * the prefix dimension.
         */
        public final CharSequence getValueText(Context context) {
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.ksad_coupon_dialog_value_prefix_text_size);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(dimensionPixelSize);
            StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 122));
            sb.append(this.displayValue);
            SpannableString spannableString = new SpannableString(sb.toString());
            // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, and the span covers index 0 up to 1, so the
            // string needs at least one character.
            spannableString.setSpan(absoluteSizeSpan, 0, 1, 17);
            return spannableString;
        }
    }

    /**
     * Implemented by CouponDialogFragment: onActionClick on a button click, and
     * onCloseAnimationEnd once the timed exit finishes.
     */
    public interface CouponDialogListener {
        void onActionClick();

        void onCloseAnimationEnd();
    }
}
