/*
 * Runs a rewarded video screen where a short on-screen countdown starts near a configured point of
 * playback and, at zero, marks the video as completable and binds the overlay to an end-card
 * tracker. bindListeners must run first: it gives the shared videoListener to the trackers,
 * creates the overlay and sets rewardEnabled, which gates all countdown work. Each onRender call
 * then goes through updateTimer, which may start the timer through updateCountdown and
 * checkProgressThreshold and then ticks it once. The inner listener reads and writes the same
 * atomic flags, so its skip, pause and play-state answers follow the countdown.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.control;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.visibility.event.PlayTracker;
import com.bytedance.sdk.openadsdk.core.render.endcard.EndCardBase;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.ClickConfig;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.info.ExposureStats;
import com.textcodec.runtime.core.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.util.message.MessageHelper;
import stringcodec.runtime.text.decode.impl.TextDecoder;

public class RewardCountdownController2 extends RewardBaseController {

    private com.bytedance.sdk.openadsdk.core.component.reward.business.overlay.RewardOverlay overlay;
    private final int countdownSeconds;
    private long remainingSeconds;
    /**
     * True only when the ad's max count was non-zero at bind time; onComplete clears it, so later
     * renders stop touching the countdown.
     */
    private final AtomicBoolean rewardEnabled;
    /**
     * Set by startTimer and never cleared here, so once started the countdown keeps ticking on
     * every enabled render.
     */
    private final AtomicBoolean timerRunning;
    /**
     * Set when the countdown reaches zero and cleared on pause; it decides the play state and
     * whether skipping is allowed.
     */
    private final AtomicBoolean completeFlag;
    /**
     * Set when playback starts; isEnded reports it.
     */
    private final AtomicBoolean endFlag;
    /**
     * Last progress position in milliseconds, written by onProgress and read back through
     * getPlayedMillis.
     */
    public final AtomicLong playedMillis;

    /**
     * One callback object shared by both trackers and the overlay, so each of them drives this
     * controller through the same flags.
     */
    private final com.bytedance.sdk.openadsdk.core.video.callback.VideoController videoListener;

    public static boolean isVideoReady(AdInfo3 adInfo) {
        return ClickConfig.isValidClick(adInfo);
    }

    public RewardCountdownController2(TTBaseVideoActivity activity, AdInfo3 adInfo) {
        super(activity, adInfo);
        this.countdownSeconds = 4;
        this.remainingSeconds = 4L;
        this.rewardEnabled = new AtomicBoolean(false);
        this.timerRunning = new AtomicBoolean(false);
        this.completeFlag = new AtomicBoolean(false);
        this.endFlag = new AtomicBoolean(false);
        this.playedMillis = new AtomicLong();
        this.videoListener = new com.bytedance.sdk.openadsdk.core.video.callback.VideoController() {

            @Override
            public void onClose() {
                TTBaseVideoActivity activity = RewardCountdownController2.this.activity;
                if (activity != null) {
                    activity.closeActivity();
                }
            }

            @Override
            public long getPlayedMillis() {
                return RewardCountdownController2.this.playedMillis.get();
            }

            @Override
            public void onComplete() {
                onVideoComplete(RewardCountdownController2.this);
            }

            @Override
            public int getPlayState() {
                // Reports 1 once the countdown has finished, otherwise 2.
                if (getCompleteFlag(RewardCountdownController2.this).get()) {
                    return 1;
                }
                return 2;
            }

            @Override
            public void onStart() {
                RewardCountdownController2.this.onPageStart();
                getEndFlag(RewardCountdownController2.this).set(true);
                RewardCountdownController2.this.activity.onVideoStart();
            }

            @Override
            public boolean isEnded() {
                return getEndFlag(RewardCountdownController2.this).get();
            }

            @Override
            public void onPause() {
                // Clearing completion here means that after a pause canSkipVideo passes only
                // through the skip-verify setting.
                getCompleteFlag(RewardCountdownController2.this).set(false);
                RewardCountdownController2.this.layout.setBottomVisibility(View.GONE);
                // The video is resumed only when there is no backup end card; onVideoEnd is called
                // in either case.
                if (!RewardCountdownController2.this.hasBackupEndCard()) {
                    RewardCountdownController2.this.activity.resumeVideo();
                }
                RewardCountdownController2.this.activity.onVideoEnd();
            }

            @Override
            public Map<String, Object> getExtras() {
                Map<String, Object> extras = new HashMap<>();
                extras.put(TextDecoder.decode(new byte[]{}, 164), StringDecoder.decode(new byte[]{}, 16));
                return extras;
            }

            @Override
            public void onResume() {
                RewardCountdownController2.this.activity.resumeVideo();
            }

            @Override
            public boolean canSkipVideo() {
                // Skipping is refused until the countdown has finished, unless the ad allows
                // skipping without verification; when allowed, the screen switches to the end card
                // before returning true.
                if (!getCompleteFlag(RewardCountdownController2.this).get() && !ClickConfig.isSkipVerify(RewardCountdownController2.this.adInfo)) {
                    return false;
                }
                resetState(RewardCountdownController2.this);
                return true;
            }

            @Override
            public boolean isLocked() {
                return RewardCountdownController2.this.clickGuard.isBlocked();
            }

            @Override
            public void onProgress(long currentMillis, long durationMillis) {
                // The base time is set before onPlayProgress runs, so that call sees the new
                // position; playedMillis is stored afterwards.
                RewardCountdownController2.this.videoController.setBaseTime(currentMillis);
                RewardCountdownController2.this.onPlayProgress();
                RewardCountdownController2.this.playedMillis.set(currentMillis);
            }
        };
    }

    /**
     * Switches to the end card: shows the bottom area, prepares the dialog state, fades the
     * overlay out and starts the end card. It needs the overlay that bindListeners creates.
     */
    private void resetCounters() {
        layout.setBottomVisibility(View.VISIBLE);
        activity.prepareDialog();
        overlay.fadeOut();
        activity.startEndCard();
    }

    // Counts the overlay down once per tick; at zero the reward becomes available.
    private void tickCountdown() {
        if (!timerRunning.get()) {
            return;
        }
        // Example: starting from 4, successive ticks show 3, 2 and 1, and the fourth tick reaches
        // 0. Values below zero update nothing, while the running flag stays set.
        remainingSeconds--;
        if (remainingSeconds == 0) {
            overlay.setCountdownText(remainingSeconds);
            completeFlag.set(true);
            // At zero the overlay is bound to the backup tracker when a backup end card exists,
            // otherwise to the end-card tracker.
            if (hasBackupEndCard()) {
                overlay.bindTracker(backupTracker);
                return;
            }
            overlay.bindTracker(endCardTracker);
            return;
        }
        if (remainingSeconds > 0) {
            overlay.setCountdownText(remainingSeconds);
        }
    }

    /**
     * These static accessors let the inner listener reach the controller's flags.
     */
    public static AtomicBoolean getEndFlag(RewardCountdownController2 rewardCountdownController2) {
        return rewardCountdownController2.endFlag;
    }

    private void startTimer() {
        // The flag is set before the bar is built, so the same render's tickCountdown already
        // decrements.
        timerRunning.set(true);
        overlay.buildBar();
    }

    private void updateTimer() {
        // Without the enabled flag nothing happens; since that flag is only set in bindListeners,
        // the overlay exists whenever the code below runs.
        if (!rewardEnabled.get()) {
            return;
        }

        // Order matters: a timer started here is ticked in the same call.
        updateCountdown();
        tickCountdown();
    }

    public static void onVideoComplete(RewardCountdownController2 rewardCountdownController2) {
        rewardCountdownController2.resetReady();
    }

    public static void resetState(RewardCountdownController2 controller) {
        controller.resetCounters();
    }

    private void resetReady() {
        rewardEnabled.set(false);
    }

    public static AtomicBoolean getCompleteFlag(RewardCountdownController2 rewardCountdownController2) {
        return rewardCountdownController2.completeFlag;
    }

    @Override
    public void onPageStart() {
        super.onPageStart();
        topBar.updateInfo(false, TextDecoder.decode(new byte[]{}, 163), TextDecoder.decode(new byte[]{}, 102), false, true);
    }

    @Override
    public void bindListeners() {
        // Each tracker is optional; only non-null ones receive the listener, on both their
        // end-card and play-tracker components.
        if (backupTracker != null) {
            backupTracker.getComponent(EndCardBase.class).setVideoListener(videoListener);
            backupTracker.getComponent(PlayTracker.class).setVideoListener(videoListener);
        }
        if (endCardTracker != null) {
            endCardTracker.getComponent(EndCardBase.class).setVideoListener(videoListener);
            endCardTracker.getComponent(PlayTracker.class).setVideoListener(videoListener);
        }

        overlay = new com.bytedance.sdk.openadsdk.core.component.reward.business.overlay.RewardOverlay(activity, adInfo, videoListener);
        overlay.attachViews(this.activity.getSceneHolder().getSceneFrameContainer(), this.activity.getSceneHolder().getSceneFrame());
        // A max count of 0 disables the countdown entirely; otherwise the reward flow starts and
        // initialized is set.
        rewardEnabled.set(ClickConfig.getMaxCount(adInfo) != 0);
        if (rewardEnabled.get()) {
            startRewardFlow();
            initialized = true;
        }
    }

    @Override
    public int getRewardType() {
        return getRewardType(adInfo);
    }

    @Override
    public void onPageStop() {
        super.onPageStop();
        topBar.updateInfo(false, StringDecoder.decode(new byte[]{}, 95), TextDecoder.decode(new byte[]{}, 223), false, true);
    }

    // Starts the countdown when the configured point of the video is near.
    public void updateCountdown() {
        if (timerRunning.get()) {
            return;
        }
        // Progress and duration are both in milliseconds, truncated to int.
        int currentMillis = (int) videoController.getCurrentProgress();
        int videoDurationMillis = (int) videoController.getVideoDuration();
        int clickMode = ClickConfig.getMaxCount(adInfo);
        switch (clickMode) {
            case 1: {
                int targetSeconds = ClickConfig.getMinInterval(adInfo);
                checkProgressThreshold(targetSeconds, videoDurationMillis, currentMillis, false);
                break;
            }
            case 2: {
                // Mode 2 treats the interval as a percentage of the video length: a 30000 ms video
                // with a value of 50 gives 30000 × 0.001 × 0.01 × 50 = 15 seconds.
                int targetSeconds = (int) (videoDurationMillis * 0.001F * 0.01F * ClickConfig.getMinInterval(adInfo));
                checkProgressThreshold(targetSeconds, videoDurationMillis, currentMillis, false);
                break;
            }
            case 3: {
                // Mode 3 uses elapsed seconds with the strict check; any other mode never starts
                // the timer.
                int targetSeconds = getElapsedSeconds();
                checkProgressThreshold(targetSeconds, videoDurationMillis, currentMillis, true);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public com.bytedance.sdk.openadsdk.core.video.callback.VideoController getListener() {
        return videoListener;
    }

    @Override
    public void onRender() {
        // updateTimer runs on every render before the preload check, so the countdown advances
        // even when preloading is not allowed.
        updateTimer();
        if (!AdConfig.isPreloadAllowed(adInfo)) {
            return;
        }

        activity.setProgress(0);
        // When elapsed time exceeds the duration or a flag is pending, the shared exposure count
        // is zero while applyRewardState runs; afterwards it is set to the current exposure in all
        // cases.
        if (getElapsedTime() > getDuration() || pendingFlag) {
            ExposureStats.count = 0;
        }

        applyRewardState(getRewardState(true));
        ExposureStats.count = getCurrentExposure();
    }

    @Override
    public void onPlayProgress() {
        super.onPlayProgress();
        // initialized is cleared on every progress update, after the base handling.
        initialized = false;

        int seconds = (int) (videoController.getCurrentProgress() / 1000L);
        // pastDelay becomes true once whole played seconds reach the configured delay, or whenever
        // the activity's switch lock is on; it selects the extra text and the last top-bar
        // argument.
        boolean pastDelay = seconds >= CountdownConfig.getDelaySeconds() || activity.isSwitchLocked();

        // An ended custom player gets its own message instead of the remaining-time text; a paused
        // player leaves the bar unchanged.
        if (videoController.isCustomPlayerEnded()) {
            topBar.updateInfo(false, null, StringDecoder.decode(new byte[]{}, 231), false, true);
            return;
        }

        int remaining = videoController.getRemainingSeconds();
        if (videoController.isPlayerPaused()) {
            return;
        }
        // The remaining seconds are turned into the top-bar text through the message helper.
        StringBuilder builder = MessageHelper.createBuilder(remaining);
        topBar.updateInfo(false, MessageHelper.appendDecodedAndReturn(new byte[]{}, 102, builder), pastDelay ? StringDecoder.decode(new byte[]{}, 141) : "", false, pastDelay);
    }

    @Override
    public void refreshLayout() {
        // Hides the bottom area, shows the bar and the top-bar controls, then pauses the video.
        layout.setBottomVisibility(View.GONE);
        layout.setBarVisibility(View.VISIBLE);
        topBar.setShowSound(true);
        topBar.setDislikeLeft(true);
        topBar.setShowDislike(true);
        topBar.setVisible(true);
        activity.pauseVideo();
    }

    private void checkProgressThreshold(int targetSeconds, long durationMillis, long currentMillis, boolean strict) {
        // Strict mode ignores progress and duration and starts as soon as the target is 3 seconds
        // or less.
        if (strict) {
            if (targetSeconds <= 3) {
                startTimer();
            }
            return;
        }
        // A non-positive target never starts the timer.
        if (targetSeconds <= 0) {
            return;
        }
        long threshold = targetSeconds * 1000L;
        // Targets beyond the video length are ignored. The timer starts only when the target lies
        // ahead of the position by at most 3200 ms: with a 15 s target, position 12000 gives 3000
        // and starts, 11000 gives 4000 and waits, and 15500 gives a negative difference and never
        // starts.
        if (threshold <= durationMillis) {
            long diff = threshold - currentMillis;
            if (diff > 0 && Math.abs(diff) <= 3200) {
                startTimer();
            }
        }
    }

    public static int getRewardType(AdInfo3 adInfo) {
        // Constant type, whatever the ad.
        return 10;
    }

    @Override
    public boolean canShowReward() {
        return true;
    }

    @Override
    public boolean isPlayable() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isEndCardEnabled() {
        return true;
    }

    @Override
    public boolean isTimerEnabled() {
        return true;
    }
}
