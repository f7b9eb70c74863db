/*
 * Drives the plain video reward screen. It picks portrait or landscape content by layout style and
 * builds a RewardLayoutVideo. On each progress update it refreshes the top bar countdown, the
 * shared ExposureStats.currentCountdown and, in display mode 7, the end card's countdown. Once
 * played time passes the total, or playback has completed, it shows zero and tells the activity
 * the countdown is finished. Static helpers report the type code and whether an ad qualifies,
 * which excludes live ads.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.control;

import strings.codec.bytes.internal.impl.ByteArrayStringDecoder;
import app.util.message.MessageHelper;

import android.view.View;

import com.text.decoding.core.StringDecoder;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayoutVideo;
import com.bytedance.sdk.openadsdk.core.info.ExposureStats;
import com.bytedance.sdk.openadsdk.media.AdCheckUtils;
import com.bytedance.sdk.openadsdk.res.DialogResources;

/**
 * 视频广告控制器
 */
public class RewardVideoController extends RewardBaseController {

    public RewardVideoController(TTBaseVideoActivity a_, AdInfo3 ad_) {
        super(a_, ad_);
    }

    @Override
    public int getTypeCode() {
        return getRewardType(adInfo);
    }

    @Override
    public boolean canSkipVideo() {
        return true;
    }

    @Override
    public boolean isCloseOnFinish() {
        return true;
    }

    @Override
    public boolean canReplayVideo() {
        return true;
    }

    @Override
    public boolean isEndCardEnabled() {
        return true;
    }

    @Override
    public boolean isEndCardComplete() {
        // Complete only if a loaded end card has finished; when none is loaded it counts as
        // complete.
        if (endCardHelper.isLoaded()) {
            return endCardHelper.isFinished();
        }
        return true;
    }

    /**
     * 更新视频倒计时
     */
    @Override
    public void updateRewardProgress() {
        // The base update always runs; the countdown work below is skipped when AdConfig disables
        // the countdown.
        super.updateRewardProgress();
        if (!AdConfig.isCountdownEnabled(adInfo)) {
            return;
        }

        activity.setCountdownVisibility(0);

        final int currDuration = getPlayedDuration();
        final int allDuration = getTotalPlayDuration();

        // The comparison is strict, so played time equal to the total stays in the countdown
        // branch unless playCompleted is set.
        if (currDuration > allDuration || playCompleted) {
            ExposureStats.currentCountdown = 0;
            this.topBar.updateSkip(this.useAlternateText,
                    this.useAlternateText ? ByteArrayStringDecoder.decode(new byte[]{}, 15) : "",
                    null, true, true);
            activity.onCountdownFinished();
            if (endCardHelper != null && getDisplayMode() == 7) {
                endCardHelper.updateCountdown(ByteArrayStringDecoder.decode(new byte[]{}, 36), currDuration, 0, false);
            }
        } else {
            // itemCount is stored in ExposureStats and passed to onCountdownUpdated, while
            // diffValue is the number shown on the top bar and end card.
            int itemCount = getCountdown(true);
            int diffValue = getCountdown(false);
            ExposureStats.currentCountdown = itemCount;
            // timeDisplay turns true once played time passes the skip threshold or when back is
            // disabled, and drives the last two skip flags.
            final boolean timeDisplay = (currDuration > countdownConfig.getSkipThreshold()) || activity.isBackDisabled();
            this.topBar.updateSkip(this.useAlternateText,
                    MessageHelper.builderOf(diffValue).append(StringDecoder.decode(new byte[]{29}, 167)).append(this.useAlternateText ? ByteArrayStringDecoder.decode(new byte[]{}, 90) : "").toString(),
                    null, timeDisplay, timeDisplay);
            onCountdownUpdated(itemCount);
            if (endCardHelper != null && getDisplayMode() == 7) {
                endCardHelper.updateCountdown(String.valueOf(diffValue), currDuration, 0, false);
            }
        }
    }

    @Override
    public View createContentView() {
        // Orientation 2 uses the landscape layouts; styles 3 and 33 have their own layouts in each
        // orientation, any other style the default.
        if (screenOrientation == 2) {
            switch (adInfo.getLayoutStyle()) {
                case 3:
                    return DialogResources.createLandscapeLayoutStyle3(activity);
                case 33:
                    return DialogResources.createLandscapeLayoutStyle33(activity);
                default:
                    return DialogResources.createLandscapeLayout(activity);
            }
        } else {
            switch (adInfo.getLayoutStyle()) {
                case 3:
                    return DialogResources.createPortraitLayoutStyle3(activity);
                case 33:
                    return DialogResources.createPortraitLayoutStyle33(activity);
                default:
                    return DialogResources.createPortraitLayout(activity);
            }
        }
    }

    @Override
    public RewardLayout createLayout(boolean reverseSkipTouch) {
        rewardLayout = new RewardLayoutVideo(activity, adInfo, reverseSkipTouch);
        return rewardLayout;
    }

    @Override
    public void updateLayoutState() {
        // Card and progress are hidden; feedback follows AdCheckUtils and skip follows canClose.
        rewardLayout.setCardVisibility(View.GONE);
        rewardLayout.setProgressVisibility(View.GONE);
        topBar.setFeedbackVisible(AdCheckUtils.isFeedbackEnabled(adInfo));
        topBar.setSkipEnabled(adInfo.canClose());
    }

    /**
     * 检测是否是普通视频奖励
     */
    public static boolean isRewardEnabled(AdInfo3 ad) {
        // A null ad or a live ad is not a plain video reward.
        if (ad == null) {
            return false;
        }

        return !AdInfo3.isLiveAd(ad);
    }

    /**
     * 返回奖励类型数值
     */

    public static int getRewardType(AdInfo3 ad) {
        return 3;
    }
}
