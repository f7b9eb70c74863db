/*
 * Drives a countdown-only reward flow for a video ad. It works out how many seconds must play
 * before the reward, keeps the top bar's countdown, skip and close state in step with playback,
 * and forwards lifecycle events to a CountdownRewardLayout. loadRewardConfig must run before
 * updateCountdown, getRemainingReward or getRemainingRewardTime, because they all read
 * rewardSeconds and skipSeconds, which stay 0 until then. createLayout stores the layout that
 * several handlers cast to CountdownRewardLayout, and the same AdTimingTracker is handed to that
 * layout. The end-card, auto-skip, countdown-enabled and end-card-showing switches are all fixed
 * to false.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.control;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.controller.TopBarController;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardTypeDialog;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.CountdownRewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.config.AdConfig4;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.playable.PlayableManager;
import com.bytedance.sdk.openadsdk.core.report.AdTimingTracker;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils;
import com.bytedance.sdk.openadsdk.core.ugeno.video.UGenoVideoInfo;
import com.bytedance.sdk.openadsdk.core.util.AdCheckUtils;

import org.json.JSONObject;

public class RewardCountdownController extends RewardBaseController {
    /**
     * Created enabled in the constructor and passed into the layout by createLayout, so the
     * pauses, progress updates and resets made here act on the tracker the layout receives.
     */
    private AdTimingTracker progressReporter;
    /**
     * Seconds of playback needed for the reward. It stays 0 until loadRewardConfig sets it, and
     * defaults to 30 for countdown and interactive styles.
     */
    public int rewardSeconds = 0;
    /**
     * Seconds before skipping is offered. updateCountdown compares it against both played seconds
     * and rewardSeconds to pick the top bar state.
     */
    public int skipSeconds = 0;

    public RewardCountdownController(TTBaseVideoActivity tTBaseVideoActivity, AdInfo3 adInfo3) {
        super(tTBaseVideoActivity, adInfo3);
        AdTimingTracker adTimingTracker = new AdTimingTracker(adInfo3);
        this.progressReporter = adTimingTracker;
        adTimingTracker.setEnabled(true);
    }

    /**
     * Applies only to ads with render type 1 that AdConfig4 also supports.
     */
    public static boolean isApplicable(AdInfo3 adInfo3) {
        return adInfo3.getRenderType() == 1 && AdConfig4.isSupported(adInfo3);
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public void handleBack() {
        // In interactive style, a back press first dismisses a showing overlay and consumes the
        // press. Only a press with no overlay showing reaches the base handling. The cast assumes
        // the layout came from createLayout.
        if (UGenoUtils.isInteractiveStyle(this.adInfo) && ((CountdownRewardLayout) this.layout).isOverlayShowing()) {
            ((CountdownRewardLayout) this.layout).setOverlayShowing(false);
        } else {
            super.handleBack();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public void resumePlayback() {
        super.resumePlayback();
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public void onVisibilityChanged(boolean z) {
        super.onVisibilityChanged(z);
        if (UGenoUtils.isInteractiveStyle(this.adInfo)) {
            ((CountdownRewardLayout) this.layout).onVisibilityChanged(z);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public void onVideoStop() {
        super.onVideoStop();
        RewardLayout rewardLayout = this.layout;
        // The instanceof check guards the cast. The tracker is paused only when the layout has
        // tracking on, while the layout is told of the stop in every case.
        if ((rewardLayout instanceof CountdownRewardLayout) && ((CountdownRewardLayout) rewardLayout).isTrackingEnabled()) {
            this.progressReporter.pause();
        }
        this.layout.onVideoStop();
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public int getCountdownStep() {
        return getStepFor(this.adInfo);
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public void loadRewardConfig() {
        super.loadRewardConfig();
        // Registers the ad with the shared PlayableManager before the reward timing is chosen.
        PlayableManager.getInstance().register(this.adInfo);
        // Countdown and interactive styles read the reward time from the UGeno video config. They
        // fall back to 30 when the video info, its config or the key is missing. Every other style
        // takes the value from AdCheckUtils.
        if (UGenoUtils.isCountdownStyle(this.adInfo) || UGenoUtils.isInteractiveStyle(this.adInfo)) {
            UGenoVideoInfo videoInfo = this.adInfo.getUGenoVideoInfo();
            this.rewardSeconds = 30;
            if (videoInfo != null) {
                JSONObject config = videoInfo.getConfigJson();
                if (config != null) {
                    this.rewardSeconds = config.optInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 63), 30);
                }
            }
        } else {
            this.rewardSeconds = AdCheckUtils.getRewardSeconds(this.adInfo);
        }
        // Skip time always comes from AdCheckUtils, whichever branch set rewardSeconds.
        this.skipSeconds = AdCheckUtils.getSkipSeconds(this.adInfo);
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public boolean canClose() {
        // Closing is allowed once no countdown remains. For countdown style, the layout's display
        // is forced to 0 first so it shows the finished state.
        if (getRemainingCountdown() <= 0) {
            if (UGenoUtils.isCountdownStyle(this.adInfo)) {
                ((CountdownRewardLayout) this.layout).updateCountdown(0);
                return true;
            }
            return true;
        }
        return false;
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public void onAdStart() {
        super.onAdStart();
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public void onLayoutChanged(boolean z) {
        super.onLayoutChanged(z);
        RewardLayout rewardLayout = this.layout;
        if (rewardLayout instanceof CountdownRewardLayout) {
            if (((CountdownRewardLayout) rewardLayout).isTrackingEnabled()) {
                // Pushes the layout's current progress counter into the tracker before the layout
                // handles the change, so the tracker holds the progress at the moment of the
                // switch.
                this.progressReporter.updateProgress(((CountdownRewardLayout) this.layout).getProgressCounter().get());
            }
            ((CountdownRewardLayout) this.layout).onLayoutChanged();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public void updateCountdown() {
        // max is the number of seconds still needed for the reward, floored at 0. With
        // rewardSeconds 30 and 12 played it is 18, and with 35 played it is 0.
        int playedSeconds = getPlayedSeconds();
        int max = Math.max(0, this.rewardSeconds - playedSeconds);
        String str = "";
        // The top bar is only touched while the reward has not been granted. The branches below
        // are tried in order: reward time reached, skip at or beyond reward, compact, countdown or
        // interactive, then the default.
        if (!this.settings.isRewarded()) {
            // Once played seconds reach rewardSeconds, the bar switches to its closable state and
            // the activity is told the reward time was reached. This repeats on each later call
            // until isRewarded turns true.
            if (playedSeconds >= this.rewardSeconds) {
                if (UGenoUtils.isCompactStyle(this.adInfo)) {
                    TopBarController topBarController = this.topBar;
                    boolean z = this.finished;
                    topBarController.updateCountdown(z, z ? iLiLLi1I.iLiLLi1I(new byte[]{}, 184) : str, null, true, true);
                } else {
                    this.topBar.updateCountdown(false, null, null, true, true);
                }
                this.activity.onRewardTimeReached();
            } else if (this.skipSeconds >= this.rewardSeconds) {
                this.topBar.updateCountdown(false, String.valueOf(max), null, false, false);
            } else if (UGenoUtils.isCompactStyle(this.adInfo)) {
                TopBarController topBarController2 = this.topBar;
                boolean z2 = this.finished;
                StringBuilder text = IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.iLLiLlii(max);
                text.append(ooO.iLiLLi1I(new byte[]{}, 58));
                text.append(z2 ? iLiLLi1I.iLiLLi1I(new byte[]{}, 187) : str);
                // The fourth argument becomes true once played seconds reach skipSeconds.
                topBarController2.updateCountdown(z2, text.toString(), null, this.skipSeconds <= playedSeconds, true);
            } else if (UGenoUtils.isCountdownStyle(this.adInfo) || UGenoUtils.isInteractiveStyle(this.adInfo)) {
                // These styles put no number in the top bar, which changes state only once
                // skipSeconds have played. For countdown style, the number reaches the screen
                // through the layout update after this chain.
                if (playedSeconds >= this.skipSeconds) {
                    this.topBar.updateCountdown(false, null, null, true, true);
                }
            } else if (playedSeconds >= this.skipSeconds) {
                this.topBar.updateCountdown(false, String.valueOf(max), ooO.iLiLLi1I(new byte[]{}, 200), false, true);
            } else {
                // Before skip time, the remaining reward seconds are shown with a second value
                // built from skipSeconds minus played. With skip 5 and 2 played, that count is 3.
                this.topBar.updateCountdown(false, String.valueOf(max), IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i1LL1L1Ii1(new byte[]{}, 219, new StringBuilder().append(this.skipSeconds - playedSeconds)), false, false);
            }
        }
        // Runs on every call, including after the reward is granted, as do the layout updates
        // below.
        this.activity.setTimerState(0);
        if (UGenoUtils.isCountdownStyle(this.adInfo)) {
            ((CountdownRewardLayout) this.layout).updateCountdown(max);
        }
        // onCountdownFinished is called on every call while max stays 0, not only the first time
        // it reaches 0.
        if (max == 0) {
            RewardLayout rewardLayout = this.layout;
            if (rewardLayout instanceof CountdownRewardLayout) {
                ((CountdownRewardLayout) rewardLayout).onCountdownFinished();
            }
        }
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public void onPageChanged(boolean z) {
        super.onPageChanged(z);
        // The tracker is reset on every page change, before the layout is told.
        this.progressReporter.reset();
        RewardLayout rewardLayout = this.layout;
        if (rewardLayout instanceof CountdownRewardLayout) {
            ((CountdownRewardLayout) rewardLayout).onPageChanged();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public int getRemainingReward() {
        // Nothing remains once a supported ad is rewarded. A rewardSeconds of 0, as before
        // loadRewardConfig, also yields 0.
        if (this.settings.isRewarded() && AdConfig4.isSupported(this.adInfo)) {
            return 0;
        }
        int i = this.rewardSeconds;
        if (i == 0) {
            return 0;
        }
        // Countdown and interactive styles count against the full rewardSeconds, with no
        // percentage or cap.
        if (UGenoUtils.isCountdownStyle(this.adInfo) || UGenoUtils.isInteractiveStyle(this.adInfo)) {
            return Math.max(this.rewardSeconds - getPlayedSeconds(), 0);
        }
        // Reward time is the ad's percentage of the full duration, capped at 27 seconds
        int wt = this.adInfo.getRewardPercent();
        // Example: rewardSeconds 40 at 50 percent gives 20, and after 5 played seconds 15 remain.
        // At 100 percent it gives 40, which is cut to 27, leaving 22 after 5 seconds.
        return Math.max(((int) Math.min((i * wt) / 100.0f, 27.0f)) - getPlayedSeconds(), 0);
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public int getRemainingRewardTime(boolean z) {
        if (this.settings.isRewarded() && AdConfig4.isSupported(this.adInfo)) {
            return 0;
        }
        if (this.rewardSeconds == 0) {
            return 0;
        }
        if (!UGenoUtils.isCountdownStyle(this.adInfo) && !UGenoUtils.isInteractiveStyle(this.adInfo)) {
            // Unlike getRemainingReward, no percentage is applied here, only the 27-second cap.
            // With rewardSeconds 40 and 5 played this returns 22.
            return Math.max(Math.min(this.rewardSeconds, 27) - getPlayedSeconds(), 0);
        }
        return Math.max(this.rewardSeconds - getPlayedSeconds(), 0);
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public View createContentView() {
        // A full-size empty container with a fixed id. Both -1 values are MATCH_PARENT.
        FrameLayout frameLayout = new FrameLayout(this.activity);
        frameLayout.setId(2114387959);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return frameLayout;
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public void initView() {
        this.layout.setTopBarVisibility(0);
        this.topBar.setShowCountdown(true);
        if (UGenoUtils.isInteractiveStyle(this.adInfo)) {
            this.topBar.setCloseEnabled(true);
        }
        // The mute button follows the ad's setting, except in countdown and interactive styles,
        // where it is hidden.
        if (!UGenoUtils.isCountdownStyle(this.adInfo) && !UGenoUtils.isInteractiveStyle(this.adInfo)) {
            this.topBar.setMuteVisible(this.adInfo.isMuteVisible());
        } else {
            this.topBar.setMuteVisible(false);
        }
        // Compact style enables close and puts the remaining count into the bar at once, then
        // returns early.
        if (UGenoUtils.isCompactStyle(this.adInfo)) {
            this.topBar.setCompactMode(true);
            this.topBar.setCloseEnabled(true);
            this.topBar.updateCountdown(this.finished, new StringBuilder().append(getRemainingCountdown()).append(iLiLLi1I.iLiLLi1I(new byte[]{}, 111)).append(this.finished ? iLiLLi1I.iLiLLi1I(new byte[]{}, 206) : "").toString(), null, true, true);
            return;
        }
        // Every non-compact ad reaches this line, so the close enabling done above for interactive
        // style is undone here.
        this.topBar.setCloseEnabled(false);
        this.topBar.updateCountdown(false, null, null, true, true);
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public RewardLayout createLayout(boolean z) {
        // Stores the new layout in the field that the cast-based handlers read, and shares the
        // tracker and top bar with it.
        CountdownRewardLayout rewardLayout = new CountdownRewardLayout(this.activity, this.adInfo, z, this.progressReporter, this.topBar);
        this.layout = rewardLayout;
        return rewardLayout;
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public RenderResult startEndCardFlow(final RewardCallback rewardCallback) {
        // Video and timer are paused before the dialog opens. Confirm resumes the video unless the
        // interactive layout handles the confirm itself; cancel resumes nothing here.
        this.activity.pauseVideo();
        this.activity.pauseTimer();
        RewardTypeDialog rewardTypeDialog = new RewardTypeDialog(this.activity, this.adInfo);
        // Dialog config from settings is applied first, then the options from getRewardOptions.
        rewardTypeDialog.configure(this.settings.getDialogConfig());
        rewardTypeDialog.configure(getRewardOptions());
        return rewardTypeDialog.show(new RewardCallback() {
            @Override // com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback
            public void onConfirm() {
                RewardCallback rewardCallback2 = rewardCallback;
                // The caller's callback is optional. When present, it is notified before this
                // controller acts.
                if (rewardCallback2 != null) {
                    rewardCallback2.onConfirm();
                }
                if (UGenoUtils.isInteractiveStyle(RewardCountdownController.this.adInfo) && ((CountdownRewardLayout) RewardCountdownController.this.layout).handleDialogConfirm()) {
                    return;
                }
                RewardCountdownController.this.activity.resumeVideo();
            }

            @Override // com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback
            public void onCancel() {
                RewardCallback rewardCallback2 = rewardCallback;
                if (rewardCallback2 != null) {
                    rewardCallback2.onCancel();
                }
            }
        });
    }

    public static int getStepFor(AdInfo3 adInfo3) {
        // Step 6 for compact style, 7 for every other ad.
        return UGenoUtils.isCompactStyle(adInfo3) ? 6 : 7;
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public void onRewardReached() {
        // 4 is View.INVISIBLE, so the bar is hidden but keeps its space.
        this.topBar.setVisibility(4);
        this.layout.setRewardReached(true);
        // The layout's count is refreshed with the same floored remainder that updateCountdown
        // computes.
        if (UGenoUtils.isCountdownStyle(this.adInfo) || UGenoUtils.isInteractiveStyle(this.adInfo)) {
            ((CountdownRewardLayout) this.layout).updateCountdown(Math.max(0, this.rewardSeconds - getPlayedSeconds()));
        }
        // Reports the video as complete to the activity before finishReward from the base class
        // runs.
        this.activity.onVideoComplete(true, true);
        finishReward();
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public boolean isEndCardEnabled() {
        return false;
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public boolean isAutoSkip() {
        return false;
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public boolean isCountdownEnabled() {
        return false;
    }

    @Override // com.bytedance.sdk.openadsdk.core.component.reward.control.RewardBaseController
    public boolean isEndCardShowing() {
        return false;
    }
}
