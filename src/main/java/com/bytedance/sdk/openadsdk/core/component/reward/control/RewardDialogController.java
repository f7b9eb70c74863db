/*
 * Controls a rewarded video screen that, for non-live ads, opens a one-time reward dialog once
 * playback reaches a configured delay, and for live ads shows or hides a countdown in an end-card
 * layout until the reward is granted. Every progress callback goes through onPlayProgress, which
 * first pushes elapsed seconds to the trackers through refreshReward and then picks the live or
 * the dialog path. Results from another screen arrive in onActivityResult and can finish the
 * reward, which also makes shouldSkipReward true. When the ad turns non-playable and a remote
 * switch is on, onAdStateChanged asks the server for the reward state and relays the answer to the
 * reward layout.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.control;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdRequestDispatcher;
import com.bytedance.sdk.openadsdk.core.AdResponse;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.action.ClickableAd;
import com.bytedance.sdk.openadsdk.core.visibility.event.EmptyViewTrigger;
import com.bytedance.sdk.openadsdk.core.visibility.event.PlayTracker;
import com.bytedance.sdk.openadsdk.core.render.endcard.EndCardBase;
import com.bytedance.sdk.openadsdk.core.config.AdData;
import com.bytedance.sdk.openadsdk.core.config.AdEventParams;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.ExpressAdSettings;
import com.bytedance.sdk.openadsdk.core.config.SystemInfo;
import com.bytedance.sdk.openadsdk.core.config.VideoConfig;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsReporter;
import com.bytedance.sdk.openadsdk.res.RewardLayoutFactory;
import com.textcodec.runtime.core.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import stringcodec.runtime.text.decode.impl.TextDecoder;

public class RewardDialogController extends RewardBaseController {

    /**
     * Live-path flag; once set, checkRewardProgress does nothing more.
     */
    public boolean rewardGranted;
    /**
     * True from just before the dialog is built until it is dismissed; reported by
     * isDialogShowing.
     */
    public final AtomicBoolean dialogShowing;

    /**
     * Built at most once: while it is non-null, onPlayProgress never builds another.
     */
    private com.bytedance.sdk.openadsdk.core.component.reward.view.RewardDialog dialog;
    private ClickableAd popupHelper;
    /**
     * Set when a returning result reports nothing left to watch; after that further results are
     * ignored and the reward counts as skippable.
     */
    private boolean rewardCompleted;

    public RewardDialogController(TTBaseVideoActivity activity, AdInfo3 adInfo) {
        super(activity, adInfo);
        this.rewardGranted = false;
        this.dialogShowing = new AtomicBoolean(false);
    }

    private JSONObject buildRewardInfo() {
        JSONObject obj = new JSONObject();
        SystemInfo systemInfo = adInfo.getSystemInfo();
        // With no system info or an empty extra string the object stays empty. Otherwise the extra
        // is parsed as JSON, one field is copied out and stored with the user id and a fixed
        // value; a malformed extra is logged and the object is returned without those entries.
        if (systemInfo == null) {
            return obj;
        }
        String extra = systemInfo.getExtraJson();
        if (TextUtils.isEmpty(extra)) {
            return obj;
        }
        try {
            String payload = new JSONObject(extra).optString(StringDecoder.decode(new byte[]{}, 42));
            obj.put(StringDecoder.decode(new byte[]{}, 16), systemInfo.getUserId());
            obj.put(TextDecoder.decode(new byte[]{}, 187), payload);
            obj.put(TextDecoder.decode(new byte[]{}, 189), TextDecoder.decode(new byte[]{}, 182));
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        return obj;
    }

    private void dispatchProgress(int seconds) {
        // Each tracker is optional; every non-null one gets the same elapsed seconds on its
        // end-card component.
        if (endCardTracker != null) {
            endCardTracker.getComponent(EndCardBase.class).setElapsedTime((long) seconds);
        }
        if (backupTracker != null) {
            backupTracker.getComponent(EndCardBase.class).setElapsedTime((long) seconds);
        }
        if (preloadTracker != null) {
            preloadTracker.getComponent(EndCardBase.class).setElapsedTime((long) seconds);
        }
    }

    private void sendRewardState(boolean available) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, 27), available);
            // The event is sent only when a reward layout exists; a JSON error is logged and
            // nothing is sent.
            if (rewardLayout != null) {
                rewardLayout.sendEvent(StringDecoder.decode(new byte[]{}, 227), obj);
            }
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
    }

    private void notifyRewardCompleted() {
        if (endCardTracker == null) {
            return;
        }

        // Marks the play tracker with a flag, then fires the tracker's click with no view and
        // fresh event parameters.
        Map<String, Object> extra = new HashMap<>();
        extra.put(StringDecoder.decode(new byte[]{}, 141), Boolean.TRUE);
        endCardTracker.getComponent(PlayTracker.class).putExtras(extra);
        endCardTracker.onClick(null, new AdEventParams());
    }

    public static ClickableAd getPopupHelper(RewardDialogController controller) {
        return controller.popupHelper;
    }

    // Live ads: hides the reward view once the video ended or the configured delay has passed.
    private void checkRewardProgress() {
        if (rewardGranted) {
            return;
        }
        if (endCardTracker == null) {
            return;
        }
        // An ended video grants the reward at once and hides the view (8 is View.GONE).
        if (endCardTracker.getComponent(EndCardBase.class).getVideoState().isEnded()) {
            rewardGranted = true;
            updateRewardView(8, 0);
            return;
        }
        if (!VideoConfig.isEnabled(adInfo)) {
            return;
        }
        int mode = VideoConfig.getMode(adInfo);
        // Display mode 2 shows the view with -1 remaining seconds before the mode check, so it is
        // shown even when the mode is not 3.
        if (adInfo.getDisplayMode() == 2) {
            updateRewardView(0, -1);
        }
        if (mode != 3) {
            return;
        }
        // Example: a 10 s delay at 4300 ms shows (10000 − 4300) / 1000 = 5 seconds, truncated; at
        // 10000 ms or more the view hides, completion is reported and the flag stops further
        // checks.
        long delayMillis = VideoConfig.getDelay(adInfo) * 1000L;
        if (videoController.getCurrentProgress() >= delayMillis) {
            updateRewardView(8, 0);
            notifyRewardCompleted();
            rewardGranted = true;
            return;
        }
        updateRewardView(0, (int) ((delayMillis - videoController.getCurrentProgress()) / 1000L));
    }

    public static com.bytedance.sdk.openadsdk.core.component.reward.view.RewardDialog getDialog(RewardDialogController controller) {
        return controller.dialog;
    }

    public static int getRewardType(AdInfo3 adInfo) {
        return 2;
    }

    public static boolean canPlayVideo(AdInfo3 adInfo) {
        return LiveMetricsReporter.shouldReport(adInfo);
    }

    public static void notifyRewardState(RewardDialogController controller, boolean available) {
        controller.sendRewardState(available);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isPlayable() {
        return true;
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    @Override
    public boolean canShowReward() {
        // isPlayable is always true here, so the result depends only on the show mode being 1.
        return isPlayable() && ExpressAdSettings.getShowModeOf(adInfo) == 1;
    }

    @Override
    public int getRewardType() {
        return getRewardType(adInfo);
    }

    @Override
    public com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout createLayout(boolean split) {
        // Stores the layout in the shared field, which is what lets updateRewardView reach it;
        // other layout types are ignored there.
        layout = new com.bytedance.sdk.openadsdk.core.component.reward.layout.EndCardLayout(activity, adInfo, split);
        return layout;
    }

    public void refreshReward() {
        // Runs only when the video config is enabled and there is system info or the ad is live.
        if (!VideoConfig.isEnabled(adInfo)) {
            return;
        }
        SystemInfo systemInfo = adInfo.getSystemInfo();
        if (systemInfo == null && !LiveRoomManager.getInstance().isLiveAd(adInfo)) {
            return;
        }

        // The seconds go to the system info when it exists and to all trackers in either case.
        int seconds = getElapsedSeconds();
        if (systemInfo != null) {
            systemInfo.setProgress(seconds);
        }
        dispatchProgress(seconds);
    }

    /**
     * visibility takes View constants and remainingSeconds the number shown; a missing or
     * non-end-card layout makes this a no-op.
     */
    private void updateRewardView(int visibility, int remainingSeconds) {
        if (layout == null) {
            return;
        }
        if (!(layout instanceof com.bytedance.sdk.openadsdk.core.component.reward.layout.EndCardLayout)) {
            return;
        }
        ((com.bytedance.sdk.openadsdk.core.component.reward.layout.EndCardLayout) layout).setProgress(visibility, remainingSeconds);
    }

    @Override
    public void onAdStateChanged(boolean playable) {
        super.onAdStateChanged(playable);

        // Requests the reward state only when the remote switch is on, the config marks the ad
        // non-playable and the new state is not playable.
        if (!AdCoreManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, 8), false)) {
            return;
        }
        if (VideoConfig.isPlayable(adInfo)) {
            return;
        }
        if (playable) {
            return;
        }

        JSONObject extra = buildRewardInfo();
        SdkContext.getInstance().requestAd(extra, new AdRequestDispatcher.Callback() {
            @Override
            public void onError(int code, String msg) {
                // A failed request reports the reward as unavailable.
                RewardDialogController.notifyRewardState(RewardDialogController.this, false);
            }

            @Override
            public void onSuccess(AdResponse.Payload payload) {
                AdData ad = payload.data;
                // A response without data leaves the state unchanged; otherwise its validity is
                // reported, and a valid one sets the end-card state to 0.
                if (ad == null) {
                    return;
                }

                boolean granted = ad.isValid();
                RewardDialogController.notifyRewardState(RewardDialogController.this, granted);
                if (granted) {
                    RewardDialogController.this.activity.setEndCardState(0);
                }
            }
        });
    }

    private void sendProgress(long elapsedMillis) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, 3), elapsedMillis);
            // Sent only while the reward layout exists and is active.
            if (rewardLayout != null && rewardLayout.isActive()) {
                rewardLayout.sendEvent(StringDecoder.decode(new byte[]{}, 211), obj);
            }
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
    }

    @Override
    public boolean isDialogShowing() {
        return dialogShowing.get();
    }

    @Override
    public boolean shouldSkipReward() {
        // Once completed, always skip; otherwise skip when the ad is neither live nor playable.
        if (rewardCompleted) {
            return true;
        }
        boolean isLive = LiveRoomManager.getInstance().isLiveAd(adInfo);
        return !isLive && !VideoConfig.isPlayable(adInfo);
    }

    @Override
    public void onShow() {
        super.onShow();
        topBar.setShowDislike(adInfo.isDislikeEnabled());
        topBar.setShowSound(true);
        layout.setBarVisibility(View.VISIBLE);
        layout.setBottomVisibility(View.VISIBLE);
        layout.setTopVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with extras and an unfinished reward is handled; ads the config
        // marks playable ignore results.
        if (VideoConfig.isPlayable(adInfo)) {
            return;
        }
        if (requestCode != 1) {
            return;
        }
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        if (rewardCompleted) {
            return;
        }

        // getLong yields 0 when the key is absent, which counts as finished. Example: 20 elapsed
        // seconds and a value of 5 give 15, passed to the activity and sent as progress; 0 or less
        // sends reward-available, sets tracker time to 0 and marks completion.
        long resumeAt = intent.getExtras().getLong(StringDecoder.decode(new byte[]{}, 199));
        int elapsedSeconds = (int) (getElapsedSeconds() - resumeAt);

        activity.updateProgress(elapsedSeconds, false);
        if (resumeAt <= 0) {
            sendRewardState(true);
            dispatchProgress(0);
            rewardCompleted = true;
            return;
        }
        sendProgress(elapsedSeconds);
    }

    @Override
    public View createView() {
        // Landscape gets the landscape layout; any other orientation gets portrait.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return RewardLayoutFactory.getLandscapeLayout(activity);
        }
        return RewardLayoutFactory.getPortraitLayout(activity);
    }

    @Override
    public void refreshLayout() {
        // When hidden, dislike, sound and all three layout areas are hidden; otherwise the state
        // matches onShow.
        if (isHidden()) {
            topBar.setShowDislike(false);
            topBar.setShowSound(false);
            layout.setBarVisibility(View.GONE);
            layout.setBottomVisibility(View.GONE);
            layout.setTopVisibility(View.GONE);
        } else {
            topBar.setShowDislike(adInfo.isDislikeEnabled());
            topBar.setShowSound(true);
            layout.setBarVisibility(View.VISIBLE);
            layout.setBottomVisibility(View.VISIBLE);
            layout.setTopVisibility(View.VISIBLE);
        }
    }

    // Shows the reward dialog once the configured delay has been played.
    @Override
    public void onPlayProgress() {
        super.onPlayProgress();
        // Tracker progress is refreshed on every call, before any early return.
        refreshReward();
        // An active reward layout suppresses both the live countdown and the dialog.
        if (rewardLayout.isActive()) {
            return;
        }
        if (LiveRoomManager.getInstance().isLiveAd(adInfo)) {
            checkRewardProgress();
            return;
        }
        if (!VideoConfig.isEnabled(adInfo)) {
            return;
        }
        if (dialog != null) {
            return;
        }
        if (AdCoreManager.getInstance().getBoolean(TextDecoder.decode(new byte[]{}, 73), false)) {
            return;
        }
        // Mode 1 never shows the dialog; other modes wait until progress reaches the delay, e.g. a
        // 5 s delay shows it from 5000 ms.
        if (VideoConfig.getMode(adInfo) == 1) {
            return;
        }
        if (videoController.getCurrentProgress() < VideoConfig.getDelay(adInfo) * 1000L) {
            return;
        }

        // The flag is set before the dialog exists, so isDialogShowing already reports it; the
        // activity prepares only while the player is playing.
        dialogShowing.set(true);
        if (videoController != null && videoController.isPlayerPlaying()) {
            activity.prepareDialog();
        }

        dialog = new com.bytedance.sdk.openadsdk.core.component.reward.view.RewardDialog(activity, adInfo, new com.bytedance.sdk.openadsdk.core.component.reward.view.RewardDialog.Listener() {
            @Override
            public void onConfirm(Dialog dialog) {
                // Confirm acts only once popupHelper exists; it marks the helper's play tracker
                // and clicks through it.
                if (RewardDialogController.getPopupHelper(RewardDialogController.this) != null) {
                    Map<String, Object> extras = new HashMap<>();
                    extras.put(StringDecoder.decode(new byte[]{}, 67), Boolean.TRUE);
                    RewardDialogController.getPopupHelper(RewardDialogController.this).getComponent(PlayTracker.class).putExtras(extras);
                    RewardDialogController.getPopupHelper(RewardDialogController.this).onClick(null, new AdEventParams());
                }
            }

            @Override
            public void onDismiss(Dialog dialog) {
                // Dismissal resumes the video and clears the showing flag, but the dialog field
                // stays set, so no second dialog is built.
                RewardDialogController.getDialog(RewardDialogController.this).dismiss();
                RewardDialogController.this.activity.resumeVideo();
                RewardDialogController.this.dialogShowing.set(false);
            }
        });

        // Built after the dialog; a click on it also dismisses the dialog.
        popupHelper = new ClickableAd(activity, adInfo, container, 7) {
            @Override
            public void onClick(View v, AdEventParams req) {
                super.onClick(v, req);
                RewardDialogController.getDialog(RewardDialogController.this).dismiss();
            }
        };

        // The helper's empty-view trigger goes to the activity and the helper to the dialog before
        // it is shown.
        EmptyViewTrigger trigger = popupHelper.getComponent(EmptyViewTrigger.class);
        activity.setEmptyViewTrigger(trigger);
        dialog.setPopupHelper(popupHelper);

        // A finishing activity never shows the dialog, yet the dialog stays assigned and
        // dialogShowing stays set.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
