/*
 * Controls a reward screen that opens a live room instead of playing a video. tryShowLiveReward
 * decides whether this path applies and opens the room with a computed delay and the return mode.
 * The controller shows a full-screen RewardLayoutEndCard, hides the end card, and reports a render
 * event on init. onActivityResult finishes the activity right away for most results, or shows the
 * layout and schedules a finish after 2000 ms; a state change from 0 finishes too. finishOnce uses
 * the finished flag so the scheduled and state-change paths finish the activity at most once
 * between them.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.control;

import strings.codec.bytes.internal.impl.ByteArrayStringDecoder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.text.decoding.core.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayoutEndCard;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.config.VideoAdConfig;
import com.bytedance.sdk.openadsdk.core.config.VideoConfig;
import com.bytedance.sdk.openadsdk.core.config.VideoDurationUtil;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;
import com.bytedance.sdk.openadsdk.core.live.deeplink.LiveUtils;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;

import java.util.HashMap;

/**
 * 直播激励广告控制器，处理跳转直播间后自动关闭页面逻辑
 */
public class RewardLiveController extends RewardBaseController {

    public boolean finished = false;
    private boolean isLiveReward = false;

    public RewardLiveController(TTBaseVideoActivity a_, AdInfo3 ad_) {
        super(a_, ad_);
        // Read once at construction; a return mode of 1 lets onActivityResult finish as soon as
        // the result carries a return flag of 1.
        isLiveReward = (LiveUtils.getReturnMode(ad_) == 1);
    }

    @Override
    public RewardLayout createLayout(boolean reverseSkipTouch) {
        // Must be a RewardLayoutEndCard, since updateLayoutVisibility only acts on that type.
        rewardLayout = new RewardLayoutEndCard(activity, adInfo, reverseSkipTouch);
        return rewardLayout;
    }

    @Override
    public View createContentView() {
        FrameLayout contentView = new FrameLayout(activity);
        contentView.setId(2114387959);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return contentView;
    }

    @Override
    public int getTypeCode() {
        return getLiveRewardType(adInfo);
    }

    @Override
    public boolean canSkipVideo() {
        return false;
    }

    @Override
    public boolean canReplayVideo() {
        return false;
    }

    @Override
    public boolean isEndCardComplete() {
        return false;
    }

    @Override
    public boolean isCloseEnabled() {
        return false;
    }

    @Override
    public void updateLayoutState() {
        // 直播激励不涉及视频播放，无需处理
    }

    @Override
    public void initRewardState() {
        // Controls are shown, the layout goes full screen, the end card is hidden and skip is
        // reset before the render event is reported.
        activity.setControlsVisible(true, true);
        rewardLayout.setFullScreen(true);
        endCardHelper.setVisible(false);
        topBar.resetSkip(false);

        // Density dpi, density and scaled density from the app context feed setMaxPlayTimes,
        // setVolume and setSpeedRatio; the size, scale and time fields are -1 and the duration is
        // -1024.
        final int orientation = ScreenUtils.getDensityDpi(SdkContext.getContext());
        final float scaledDensity = ScreenUtils.getDensity(SdkContext.getContext());
        final float sp = ScreenUtils.getScaledDensity(SdkContext.getContext());
        com.bytedance.sdk.openadsdk.core.config.VideoAdConfig videoAdConfig = new com.bytedance.sdk.openadsdk.core.config.VideoAdConfig.VideoAdConfigBuilder()
                .setWidthRatio(-1.0F)
                .setEndScale(-1.0F)
                .setStartScale(-1.0F)
                .setHeightRatio(-1.0F)
                .setStartTime(-1L)
                .setEndTime(-1L)
                .setWidth(-1)
                .setHeight(-1)
                .setDuration(-1024)
                .setItemCount(!AdSdkManager.getInstance().isEnabled() ? 2 : 1)
                .setMaxPlayTimes(orientation)
                .setVolume(scaledDensity)
                .setSpeedRatio(sp)
                .build();
        AdEventReporter.reportRenderEvent(
                StringDecoder.decode(new byte[]{}, 15), adInfo, videoAdConfig, reportSource, true, activity.getReportExtra(), -1, false);
    }

    @Override
    public void onStateChanged(int oldState) {
        super.onStateChanged(oldState);
        // Leaving state 0 closes the page through the once-only guard.
        if (oldState == 0) {
            finishOnce();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code other than 1 finishes immediately.
        if (requestCode != 1) {
            activity.finish();
            return;
        }

        // A result without data or extras also finishes immediately.
        if (data == null || data.getExtras() == null) {
            activity.finish();
            return;
        }

        final long currentPlayPosition = data.getExtras().getLong(StringDecoder.decode(new byte[]{}, 55));
        // A positive long under this key finishes the activity.
        boolean videoCacheFinish = currentPlayPosition > 0;
        if (videoCacheFinish) {
            activity.finish();
            return;
        }
        final int isRreturn = data.getExtras().getInt(ByteArrayStringDecoder.decode(new byte[]{}, 193), 0);
        // Only when the ad's return mode was 1 and the result's int flag is 1; a missing flag
        // reads as 0 and falls through.
        if (isLiveReward && isRreturn == 1) {
            activity.finish();
            return;
        }

        LogUtils.log(StringDecoder.decode(new byte[]{}, 71), ByteArrayStringDecoder.decode(new byte[]{}, 70));
        // Remaining case: reset the reward state, show the layout, and finish after 2000 ms; the
        // delay goes through finishOnce, so it does nothing if a state change already finished the
        // page.
        activity.setRewardState(0);
        updateLayoutVisibility(true);
        activity.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishActivity(RewardLiveController.this);
            }
        }, 2000);

    }

    /**
     * 更新布局可见性
     */
    private void updateLayoutVisibility(final boolean visible) {
        // Non end-card layouts are ignored; the change runs as a task posted to TaskExecutor, and
        // rewardLayout is read again inside it so a null at run time skips it.
        if (!(rewardLayout instanceof RewardLayoutEndCard)) {
            return;
        }
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                if (rewardLayout == null) {
                    return;
                }
                RewardLayoutEndCard layoutEndCard = (RewardLayoutEndCard) rewardLayout;
                if (visible) {
                    layoutEndCard.show();
                } else {
                    layoutEndCard.hide();
                }
            }
        });
    }

    /**
     * 保证此方法只会被调用一次
     */
    private void finishOnce() {
        // The flag is set before the work, so later calls return at once.
        if (finished) {
            return;
        }
        finished = true;
        updateLayoutVisibility(false);
        activity.finish();
    }

    /**
     * Static entry point used by the delayed runnable; the parameter is the controller, despite
     * its name.
     */
    public static void finishActivity(RewardLiveController activity) {
        activity.finishOnce();
    }

    /**
     * 判断是否走直播广告
     */
    public static boolean tryShowLiveReward(Context applicationContext, AdInfo3 ad) {
        // Only ads of the special type from VideoConfig take the live path.
        if (!VideoConfig.isSpecialType(ad)) {
            return false;
        }

        // Duration in milliseconds: VideoDurationUtil seconds times 1000, else the video's
        // duration times 1000, else 0. Example: 30 s, 60% skip, max delay 10000 gives min(10000,
        // 18000) = 10000; with no duration the target is 0.
        long videoDurationMillis = 0;
        if (VideoDurationUtil.hasDuration(ad)) {
            videoDurationMillis = VideoDurationUtil.getDuration(ad) * 1000L;
        } else if (AdVideoInfo.getOrCreateVideo(ad) != null) {
            videoDurationMillis = (long) (AdVideoInfo.getVideoDuration(ad) * 1000.0);
        }
        int calcTime = ad.getSkipPercent();
        long liveTime = AdConfig.getMaxLiveDelay();
        long targetTime = Math.min(liveTime, (long) (calcTime / 100.0F * videoDurationMillis));
        final HashMap<String, Object> localExtraData = new HashMap<String, Object>(3);
        localExtraData.put(StringDecoder.decode(new byte[]{}, 211), targetTime);
        localExtraData.put(ByteArrayStringDecoder.decode(new byte[]{}, 218), StringDecoder.decode(new byte[]{}, 62));
        int isRreturn = LiveUtils.getReturnMode(ad);
        localExtraData.put(ByteArrayStringDecoder.decode(new byte[]{}, 231), isRreturn);
        // Succeeds only when LiveRoomManager.open returns 0.
        return LiveRoomManager.getInstance().open(applicationContext, ad, localExtraData) == 0;
    }

    /**
     * 返回奖励类型数值
     */

    public static int getLiveRewardType(AdInfo3 ad) {
        // Live rewards always report type 9.
        return 9;
    }
}
