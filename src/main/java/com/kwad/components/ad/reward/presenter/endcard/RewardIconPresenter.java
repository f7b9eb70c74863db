/*
 * Manages the end card's reward icon and deep-task panel. onBind registers a reward-verify
 * listener with the RewardVerifyManager instance and shows the icon layout. onUnbind removes that
 * listener and hides the views, so bind and unbind must come in pairs. onShow either updates the
 * countdown text for end-card-only or playable ads, or makes the icon clickable for other ads with
 * the deep task enabled. A click on the icon or its layout goes through AdClickHandler with source
 * type 2, and on acceptance logs click area 41 and performs the shared click.
 */
package com.kwad.components.ad.reward.presenter.endcard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ad.reward.RewardAdInfo;
import com.kwad.components.ad.reward.RewardVerifyManager;
import com.kwad.components.ad.reward.listener.RewardVerifyListener;
import com.kwad.components.ad.reward.presenter.BaseRewardPresenter;
import com.kwad.components.ad.reward.titlebar.TitleBarTracker;
import com.kwad.components.core.adclick.handler.AdClickHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.info.AdLogInfoBuilder;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;

public final class RewardIconPresenter extends BaseRewardPresenter implements View.OnClickListener, EndCardPart {
    private static final String[] countDownTexts = new String[]{
    };
    private ViewGroup rewardIconLayout;
    private ImageView rewardIcon;
    private ViewGroup deepTaskView;
    private TextView countDownText;

    /**
     * Called when the reward is verified. It acts only for deep-task ads, updating the countdown
     * text through showDeepTaskDone.
     */
    private final RewardVerifyListener mRewardVerifyListener = new RewardVerifyListener() {
        @Override
        public final void onRewardVerify() {
            if (RewardAdInfo.isDeepTaskAd(rewardInfo.mAdTemplate)) {
                triggerDeepTaskDone(RewardIconPresenter.this);
            }
        }
    };

    public static void triggerDeepTaskDone(RewardIconPresenter presenter) {
        presenter.showDeepTaskDone();
    }

    public static void triggerAdClick(RewardIconPresenter presenter) {
        presenter.notifyAdClick();
    }

    /**
     * Registers on the instance returned by getInstance, so the listener stays attached until
     * onUnbind removes it.
     */
    private void bindRewardVerify() {
        RewardVerifyManager.getInstance().addListener(mRewardVerifyListener);
        // The layout becomes visible at bind time, before onShow. The deep-task view is shown only
        // when the ad template is a deep-task ad.
        rewardIconLayout.setVisibility(View.VISIBLE);

        deepTaskView.setVisibility(RewardAdInfo.isDeepTaskAd(rewardInfo.mAdTemplate) ?
                View.VISIBLE : View.GONE);
    }

    private void showRewardIcon() {
        // Each view is null-checked on its own, so a missing icon does not stop the layout from
        // being shown and wired.
        if (rewardIcon != null) {
            rewardIcon.setVisibility(View.VISIBLE);
            rewardIcon.setOnClickListener(this);
        }
        if (rewardIconLayout != null) {
            rewardIconLayout.setOnClickListener(this);
            rewardIconLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showDeepTaskDone() {
        countDownText.setText(countDownTexts[2]);
    }

    private void notifyAdClick() {
        // Uses click area 41, where CallButtonPresenter uses 39, and passes null for both strings
        // before performing the click through rewardInfo's handler.
        AdLogInfoBuilder adLogInfoBuilder = new AdLogInfoBuilder()
                .setKt(rewardInfo.mRootContainer.getTouchCoords())
                .setClickArea(41);
        TitleBarTracker.addTrackLog(rewardInfo.mAdTemplate, null, null, adLogInfoBuilder, rewardInfo.mReportExtData);
        rewardInfo.clickHandler.performClick();
    }

    @Override
    public final void onBind() {
        super.onBind();
        bindRewardVerify();
    }

    @Override
    public final void onShow() {
        if (rewardInfo.isEndCardShown) {
            // After the end card is shown, the only change is hiding the deep-task view when the
            // landing page is enabled for a non-app ad.
            if (AdInfoHelper.isLandingPageEnabledForNonApp(AdTemplateHelper.getAdInfo(rewardInfo.mAdTemplate))) {
                deepTaskView.setVisibility(View.GONE);
            }
            return;
        }

        // End-card-only and playable ads only get their countdown text set, picked by
        // isDeepTaskFinished, and only while the deep task is not enabled. Other ads return early
        // unless the deep task is enabled. Example: a plain video ad with the deep task disabled
        // leaves the layout visible from bind, and this call attaches no click listener.
        if (RewardAdInfo.isEndCardOnly(rewardInfo.mAdTemplate)
                || RewardAdInfo.isPlayableAd(rewardInfo.mAdTemplate)) {
            if (!rewardInfo.isDeepTaskEnabled()) {
                countDownText.setText(rewardInfo.isDeepTaskFinished ? countDownTexts[1] : countDownTexts[0]);
            }
        } else {
            if (!rewardInfo.isDeepTaskEnabled()) {
                return;
            }
            showRewardIcon();
        }
    }

    @Override
    public final void onClick(View v) {
        // Both the icon and its layout share this listener, and this check limits the handling to
        // those two views.
        if (v == rewardIcon
                || v == rewardIconLayout) {

            // Confirmation is off, and source type 2 tells this entry apart from the call button's
            // type 1.
            AdClickHandler.ConfirmAdData confirmData = new AdClickHandler.ConfirmAdData(v.getContext())
                    .setAdTemplate(rewardInfo.mAdTemplate)
                    .setApkDownloadHelper(rewardInfo.mApkDownloadHelper)
                    .setConfirmEnabled(false)
                    .setSourceType(2)
                    .setAdClickListener(new AdClickHandler.AdClickListener() {
                        @Override
                        public final void onAdClicked() {
                            triggerAdClick(RewardIconPresenter.this);
                        }
                    });
            AdClickHandler.handle(confirmData);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // All four views are looked up only here. bindRewardVerify, onShow and onUnbind use them
        // directly, so onCreate must come first.
        rewardIconLayout = (ViewGroup) findViewById(R.id.ksad_end_reward_icon_layout);
        rewardIcon = (ImageView) findViewById(R.id.ksad_end_reward_icon);
        deepTaskView = (ViewGroup) findViewById(R.id.ksad_detail_reward_deep_task_view_playend);
        countDownText = (TextView) findViewById(R.id.ksad_reward_deep_task_count_down_playend);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Removing the listener keeps a later verification callback from touching the countdown
        // text after unbind.
        RewardVerifyManager.getInstance().removeListener(mRewardVerifyListener);
        rewardIconLayout.setVisibility(View.GONE);
        rewardIcon.setVisibility(View.GONE);
        deepTaskView.setVisibility(View.GONE);
    }
}
