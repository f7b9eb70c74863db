/*
 * Runs an end-card style reward screen on top of the shared base controller. It picks the end-card
 * and content views, decides whether an end card should appear, and drives a countdown that
 * updates the top bar skip control by comparing played time with two thresholds. initRewardState
 * loads totalDuration and minDuration from EndCardUtils; updateRewardProgress and both
 * remaining-time getters read these values, so initRewardState must run before them.
 * startEndCardFlow pauses the player and timer, hands control to a RewardTypeDialog, and resumes
 * the timer only when the dialog completes. Joint end cards (AdConfig4.isJointEndCard) change view
 * creation, feedback visibility, close-on-finish and completion.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.control;

import app.util.message.MessageHelper;

import android.view.View;

import com.text.decoding.core.StringDecoder;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardTypeDialog;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult;
import com.bytedance.sdk.openadsdk.core.component.reward.endcard.layout.RewardJointEndCardFrameLayout;
import com.bytedance.sdk.openadsdk.core.config.AdConfig4;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.FrequencyConfig;
import com.bytedance.sdk.openadsdk.core.playable.PlayableManager;
import com.bytedance.sdk.openadsdk.core.util.EndCardUtils;
import com.bytedance.sdk.openadsdk.media.AdCheckUtils;
import com.bytedance.sdk.openadsdk.res.DialogResources;

public class RewardEndCardController extends RewardBaseController {

    /**
     * Both values stay 0 until initRewardState sets them; while totalDuration is 0 the
     * remaining-time getters return 0.
     */
    public int totalDuration = 0;
    public int minDuration = 0;
    public boolean endCardShown = false;

    public RewardEndCardController(TTBaseVideoActivity a_, AdInfo3 ad_) {
        super(a_, ad_);
    }

    public static boolean isEndCardAd(AdInfo3 ad) {
        return EndCardUtils.isEnabled(ad);
    }

    @Override
    public View createEndCardView() {
        // For joint end cards endCardView is replaced before the base implementation runs, so the
        // base method works with this layout already set; otherwise the base decides alone.
        if (AdConfig4.isJointEndCard(adInfo)) {
            endCardView = new RewardJointEndCardFrameLayout(activity, adInfo);
        }
        return super.createEndCardView();
    }

    @Override
    public View createContentView() {
        return DialogResources.createEndCardContentLayout(activity);
    }

    @Override
    public RenderResult startEndCardFlow(RewardCallback callback) {
        // While the privacy manager is active no dialog opens, playback and timer keep running,
        // and a RenderResult of (false, 0, "") is returned.
        if (privacyManager.isActive()) {
            return new RenderResult(false, 0, "");
        }
        // Playback and the timer are paused first so no time accrues while the dialog is up.
        activity.pausePlayer();
        activity.pauseTimer();
        final RewardTypeDialog dialog = new RewardTypeDialog(activity, adInfo);
        dialog.setFrequencyReached(frequencyController.isFrequencyReached());
        dialog.setRewardInfo(getRewardInfo());
        // The wrapper tolerates a null callback; onClose only forwards, so after a close the timer
        // stays paused, while onComplete also resumes it.
        return dialog.showDialog(new RewardCallback() {
            @Override
            public void onClose() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onComplete();
                }
                activity.resumeTimer();
            }
        });
    }

    @Override
    public boolean shouldShowEndCard() {
        // Checks run in order: any pending item blocks the end card, a joint end card or a
        // non-zero frequency mode forces it, and otherwise it shows only once the frequency limit
        // is reached (mode 0 and not reached gives false).
        if (getPendingCount() > 0) {
            return false;
        }
        if (AdConfig4.isJointEndCard(adInfo)) {
            return true;
        }
        if (FrequencyConfig.getMode(adInfo) != 0) {
            return true;
        }
        return frequencyController.isFrequencyReached();
    }

    @Override
    public boolean isEndCardComplete() {
        // Counts as complete only for an ad that is both a joint end card and a live ad.
        return AdConfig4.isJointEndCard(adInfo) && AdInfo3.isLiveAd(adInfo);
    }

    @Override
    public int getTypeCode() {
        return getEndCardTypeCode(adInfo);
    }

    @Override
    public boolean canSkipVideo() {
        return true;
    }

    @Override
    public boolean canReplayVideo() {
        return true;
    }

    @Override
    public boolean isCloseEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        PlayableManager.getInstance().onAdStart(adInfo);
    }

    @Override
    public void onStop() {
        super.onStop();
        PlayableManager.getInstance().onAdStop(adInfo);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown timer is paused along with the base pause handling; onStart and onStop
        // likewise notify PlayableManager after the base call.
        activity.pauseTimer();
    }


    @Override
    public void onFocusChanged(boolean hasFocus) {
        super.onFocusChanged(hasFocus);
    }

    @Override
    public void onVisibilityChanged(boolean visibility) {
        super.onVisibilityChanged(visibility);
    }

    @Override
    public boolean isCloseOnFinish() {
        return AdConfig4.isJointEndCard(adInfo);
    }

    @Override
    public void initRewardState() {
        // Setup order: hide the top bar, reset the frequency count and prepare the activity, then
        // load both durations before updateWidgets runs.
        topBar.setVisibility(View.INVISIBLE);
        frequencyController.reset();
        activity.prepareEndCard();
        // Instant-close ads get skip enabled at once; the countdown update and the remaining-time
        // getters return early for them.
        if (AdConfig4.isInstantClose(adInfo)) {
            topBar.setSkipEnabled(true);
        }
        totalDuration = EndCardUtils.getTotalDuration(adInfo);
        minDuration = EndCardUtils.getMinDuration(adInfo);
        updateWidgets();
        if (AdConfig4.isJointEndCard(adInfo)) {
            activity.onJointEndCardReady();
        }
    }

    /**
     * 更新Card文案
     */
    @Override
    public void updateRewardProgress() {
        if (AdConfig4.isInstantClose(adInfo)) {
            return;
        }
        final int currDuration = getPlayedDuration();
        // itemCount is the seconds left until totalDuration and becomes the countdown text in
        // every non-final branch.
        int itemCount = totalDuration - currDuration;
        // Example with total 30 and min 15: played 10 takes the last branch, showing 20 plus text
        // built from the 5 seconds left to the minimum; played 20 takes the third branch; played
        // 30 or more takes this finished branch. When min is at least total, the second branch
        // shows only the countdown.
        if (currDuration >= totalDuration) {
            topBar.updateSkip(false, null, null, true, true);
            if (!AdConfig4.isInstantClose(adInfo)) {
                activity.onEndCardCountdownFinished();
            }
        } else if (minDuration >= totalDuration) {
            topBar.updateSkip(false, String.valueOf(itemCount), null, false, false);
        } else if (currDuration >= minDuration) {
            topBar.updateSkip(false, String.valueOf(itemCount), StringDecoder.decode(new byte[]{}, 126), false, true);
        } else {
            StringBuilder builder = new StringBuilder().append(minDuration - currDuration);
            topBar.updateSkip(false, String.valueOf(itemCount), MessageHelper.appendDecoded(new byte[]{}, 97, builder), false, false);
        }
        // Passes 0 (View.VISIBLE) after every branch; instant-close ads never reach it.
        activity.setCountdownVisibility(0);
    }

    @Override
    public int getMinRemainingTime(boolean muted) {
        if (AdConfig4.isInstantClose(adInfo)) {
            return 0;
        }
        if (totalDuration == 0) {
            return 0;
        }
        // The cap is the smaller of totalDuration and 27, minus played time, clamped at zero;
        // muted is ignored. Example: total 40, played 10 gives 27 - 10 = 17.
        return Math.max(0, (int) Math.min(totalDuration, 27.0F) - getPlayedDuration());
    }

    @Override
    public int getRemainingRewardTime() {
        if (AdConfig4.isInstantClose(adInfo)) {
            return 0;
        }
        if (totalDuration == 0) {
            return 0;
        }
        int calcTime = adInfo.getSkipPercent();
        // Skip percent of the total, capped at 27 and truncated by the int cast. Example: total 15
        // at 50% gives 7.5, then 7; with 2 played this returns 5.
        int realStartTime = (int) Math.min(totalDuration * calcTime / 100.0F, 27.0F);
        return Math.max(0, realStartTime - getPlayedDuration());
    }

    @Override
    public void updateLayoutState() {
        // Skip reset and progress hidden come first; end-card style ads then get per-mode
        // handling, others show feedback and allow skip according to canClose.
        topBar.resetSkip(true);
        rewardLayout.setProgressVisibility(View.GONE);
        if (AdConfig4.isEndCardStyle(adInfo)) {
            updateEndCardState();
        } else {
            topBar.setFeedbackVisible(true);
            topBar.setSkipEnabled(adInfo.canClose());
        }
    }

    public void updateEndCardState() {
        // Only modes 0, 1 and 3 are handled; any other value leaves card, feedback and skip as
        // they are.
        int endCardModel = adInfo.getEndCardMode();
        switch (endCardModel) {
            case 0:
                rewardLayout.setCardVisibility(View.VISIBLE);
                topBar.setFeedbackVisible(true);
                topBar.setSkipEnabled(adInfo.canClose());
                break;
            case 1:
                rewardLayout.setCardVisibility(View.VISIBLE);
                topBar.setSkipEnabled(adInfo.canClose());
                if (AdConfig4.isJointEndCard(adInfo)) {
                    // In mode 1 a joint end card shows feedback only for live ads; other ads use
                    // the AdCheckUtils check.
                    topBar.setFeedbackVisible(AdInfo3.isLiveAd(adInfo));
                } else {
                    topBar.setFeedbackVisible(AdCheckUtils.isFeedbackEnabled(adInfo));
                }
                break;
            case 3:
                topBar.setFeedbackVisible(false);
                topBar.setSkipEnabled(false);
                // Mode 3 disables feedback and skip, then issues the same skip update as the
                // finished branch of updateRewardProgress.
                topBar.updateSkip(false, null, null, true, true);
                break;
        }
    }

    /**
     * 返回奖励类型数值
     */

    public static int getEndCardTypeCode(AdInfo3 ad) {
        // End-card style ads report type 6, all others 0; getTypeCode returns this.
        if (AdConfig4.isEndCardStyle(ad)) {
            return 6;
        }
        return 0;
    }
}
