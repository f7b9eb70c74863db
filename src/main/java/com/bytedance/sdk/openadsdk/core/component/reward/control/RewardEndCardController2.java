/*
 * Drives a reward flow that always auto-skips to an end card. The top bar counts down the seconds
 * left and offers skip once enough has played; back presses and the end-card hooks switch the bars
 * and close button over to the end card. updateCountdown does nothing unless AdConfig allows
 * preload. Past the threshold, or once the ad is skipped, it clears ExposureStats.remainingSeconds
 * and signals the activity that skipping is available. Whether the end card shows depends on
 * finished and on the close type and style from ExpressAdSettings.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.control;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.controller.TopBarController;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.ExpressAdSettings;
import com.bytedance.sdk.openadsdk.core.info.ExposureStats;

public class RewardEndCardController2 extends RewardBaseController {
    public RewardEndCardController2(TTBaseVideoActivity tTBaseVideoActivity, AdInfo3 adInfo3) {
        super(tTBaseVideoActivity, adInfo3);
    }

    public static boolean isEndCardAllowed(AdInfo3 adInfo3) {
        return true;
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public boolean isAutoSkip() {
        return true;
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public boolean isEndCardEnabled() {
        // Tied to isAutoSkip, so both switches are true together.
        return isAutoSkip();
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public void handleBack() {
        super.handleBack();
        // Back runs the base handling first and then always shows the end card view.
        showEndCardView();
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public int getCountdownStep() {
        return getEndCardStepFor(this.adInfo);
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public void updateCountdown() {
        if (!AdConfig.isPreloadAllowed(this.adInfo)) {
            return;
        }
        // z and isDebugMode are always opposite, so on any call the skip label and the debug flag
        // are never both set.
        boolean z = !AdConfig.isDebugMode();
        boolean isDebugMode = AdConfig.isDebugMode();
        this.activity.setTimerState(0);
        // Past the threshold, or after a skip, the count is dropped from the bar and skip is
        // offered.
        if (getPlayedSeconds() > getThreshold() || this.skipped) {
            ExposureStats.remainingSeconds = 0;
            TopBarController topBarController = this.topBar;
            boolean z2 = this.finished;
            topBarController.updateCountdown(z2, z2 ? iLiLLi1I.iLiLLi1I(new byte[]{}, 171) : "", z ? iLiLLi1I.iLiLLi1I(new byte[]{}, 135) : "", isDebugMode, true);
            this.activity.onSkipAvailable();
            return;
        }
        // Two remaining counts are used. The true variant is stored in ExposureStats and drives
        // applyEndCardStep, while the false variant is the number shown in the bar.
        int secondsLeft = getSecondsLeft(true);
        int secondsLeft2 = getSecondsLeft(false);
        ExposureStats.remainingSeconds = secondsLeft;
        // Skipping is allowed once the minimum watch time has passed or the activity permits it
        boolean z3 = getPlayedSeconds() > this.skipConfig.getMinSeconds() || this.activity.isSkipAllowed();
        // Example: with the minimum at 5 and 6 seconds played outside debug mode, z3 and z4 are
        // true and z5 is false.
        boolean z4 = z && z3;
        boolean z5 = isDebugMode && z3;
        TopBarController topBarController2 = this.topBar;
        boolean z6 = this.finished;
        StringBuilder text = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.iLLiLlii(secondsLeft2);
        text.append(iLiLLi1I.iLiLLi1I(new byte[]{}, 80));
        text.append(z6 ? iLiLLi1I.iLiLLi1I(new byte[]{}, 8) : "");
        topBarController2.updateCountdown(z6, text.toString(), z4 ? iLiLLi1I.iLiLLi1I(new byte[]{}, 147) : "", z5, z3);
        applyEndCardStep(secondsLeft);
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public void onEndCardShown() {
        // After the end card appears, the mute button follows the ad's setting, and both bars and
        // the close button come back before the top bar is refreshed.
        super.onEndCardShown();
        this.topBar.setMuteVisible(this.adInfo.isMuteVisible());
        this.topBar.setCloseEnabled(true);
        this.layout.setBottomBarVisibility(0);
        this.layout.setTopBarVisibility(0);
        this.activity.refreshTopBar();
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public boolean shouldShowEndCard() {
        // No end card before the ad is finished. Close type 2 with style 3 or style 7 also
        // suppresses it.
        if (!this.finished) {
            return false;
        }
        if (ExpressAdSettings.getCloseType(this.adInfo) == 2 && ExpressAdSettings.getCloseStyle(this.adInfo) == 3) {
            return false;
        }
        return ExpressAdSettings.getCloseType(this.adInfo) != 2 || ExpressAdSettings.getCloseStyle(this.adInfo) != 7;
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public boolean isCountdownEnabled() {
        return true;
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public void initView() {
        this.topBar.setMuteVisible(this.adInfo.isMuteVisible());
        // While the end card shows, both bars are hidden (8 is View.GONE) and the countdown is
        // turned off. Otherwise both bars show and close is enabled.
        if (isEndCardShowing()) {
            this.layout.setTopBarVisibility(8);
            this.layout.setBottomBarVisibility(8);
            this.topBar.setShowCountdown(false);
        } else {
            this.layout.setTopBarVisibility(0);
            this.layout.setBottomBarVisibility(0);
            this.topBar.setCloseEnabled(true);
            this.activity.refreshTopBar();
        }
    }

    public static int getEndCardStepFor(AdInfo3 adInfo3) {
        // Returns step 1 for every ad.
        return 1;
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public boolean isEndCardSkippable() {
        return true;
    }
}
