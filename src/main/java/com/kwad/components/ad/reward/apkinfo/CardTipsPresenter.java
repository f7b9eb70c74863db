/*
 * Shows a tappable tips card on a reward ad page: it binds a root view and title, fills the title
 * from the ad template's card tips info, and forwards taps on the card to the reward page's ad
 * click handling. bindTipsView is expected to run before bindData and playAnimation, since it
 * looks up the title view and registers the click listener. playAnimation builds a three-step
 * animator sequence, starts it after a short delay and reports completion through
 * AnimationCallback.
 */
package com.kwad.components.ad.reward.apkinfo;

import codec.runtime.strings.bytes.text.ByteStringDecoder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.codec.strings.text.StringDecoder;
import com.kwad.components.ad.reward.RewardAdInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdLiveHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.Task;

public final class CardTipsPresenter extends AbstractPagePresenter implements View.OnClickListener {
    private TextView titleView;
    private RewardAdInfo rewardPage;

    public CardTipsPresenter(RewardAdInfo rewardPage){
        super();
        this.rewardPage = rewardPage;
    }

    public void bindTipsView(ViewGroup tipsView) {
        super.initRootView(tipsView, R.id.ksad_card_tips_view, R.id.ksad_card_tips_root);
        // The title lookup happens only on the first bind, so later binds keep the view found
        // first.
        if (titleView == null) {
            titleView = rootView.findViewById(R.id.ksad_card_tips_title);
        }

        rootView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are handled only for the root card view.
        if (v.equals(rootView)) {
            int downPointX = 1;
            int downPointY = 1;
            // Passes a fixed down point of 1,1 together with the reward page's own context.
            this.rewardPage.handleAdClick(1, this.rewardPage.mContext, downPointX, downPointY);
        }
    }

    @Override
    public void bindData(AdPageModel pageModel) {
        super.bindData(pageModel);
        AdTemplate adTemplate = pageModel.getAdTemplate();
        if (adTemplate != null) {
            final String title = AdLiveHelper.getCardTipsInfo(adTemplate).title;
            // A missing title or an unbound title view leaves the current text unchanged.
            if (title != null && titleView != null) {
                titleView.setText(title);
            }
        }
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    /**
     * Builds a sequence of three animators on the view: a 500 ms move in,
     * a 2500 ms hold and a 500 ms move out.
     */
    private static Animator createTipsAnimator(View rootView) {
        // Returning null makes playAnimation report finish at once.
        if (rootView == null) {
            return null;
        }
        int tipsY = rootView.getContext().getResources().getDimensionPixelSize(R.dimen.ksad_live_card_tips_animation_y);
        // Control points (0,0) and (0.58,1) give an ease-out curve, fast at first and slowing at
        // the end.
        final Interpolator interpolator = PathInterpolatorCompat.create(0f, 0f, 0.58f, 1);
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator enterAnimator = ObjectAnimator.ofFloat(rootView, StringDecoder.decode(new byte[]{}, 241), -tipsY).setDuration(500L);
        enterAnimator.setInterpolator(interpolator);

        // Animating from 1 to 1 changes nothing visible; it only delays the exit, so the sequence
        // lasts 500 + 2500 + 500 = 3500 ms.
        ObjectAnimator holdAnimator = ObjectAnimator.ofFloat(rootView, ByteStringDecoder.decode(new byte[]{}, 54), 1.f, 1.f).setDuration(2500L);
        ObjectAnimator exitAnimator = ObjectAnimator.ofFloat(rootView, StringDecoder.decode(new byte[]{}, 1), 0.f).setDuration(500L);
        exitAnimator.setInterpolator(interpolator);
        animatorSet.playSequentially(enterAnimator, holdAnimator, exitAnimator);
        return animatorSet;
    }

    public void playAnimation(AnimationCallback animationCallback, long duration) {
        final Animator tipsAnimator = createTipsAnimator(rootView);
        // With no animator the callback runs synchronously.
        if (tipsAnimator == null) {
            animationCallback.onFinish();
            return;
        }
        // Both normal end and cancel route to onFinish.
        tipsAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (animationCallback != null) {
                    animationCallback.onFinish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                if (animationCallback != null) {
                    animationCallback.onFinish();
                }
            }
        });

        // The start is posted 500 ms later, so with a full run onFinish comes about 500 + 3500 =
        // 4000 ms after this call.
        rootView.postDelayed(new Task() {
            @Override
            public void doTask() {
                tipsAnimator.start();
            }
        }, 500L);
    }

    public interface AnimationCallback {
        void onFinish();
    }
}
