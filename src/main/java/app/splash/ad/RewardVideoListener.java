/*
 * Forwards reward video playback events to the AdRequest wrapper and tracks reward status in the
 * NotificationHelper's adLoading flag. The flag is set true when the video completes and set to
 * the result of reward verification. It is read on skip and on close. A close with the flag set
 * reports a reward close and clears the flag; otherwise the close is only logged as a message.
 * Every close removes the wrapper's key from adCache and finishes the wrapper.
 */
package app.splash.ad;

import android.os.Bundle;
import android.widget.Toast;

import com.strings.codec.text.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.hostapp.shell.AdLogTags;
import ad.agent.AdOverlayManager;
import ad.agent.AdRequest;
import app.settings.ConfigManager;
import app.device.util.NativeLogger;
import app.util.message.codec.bytes.ByteArrayStringDecoder;
import app.util.text.builder.TextAppender;

/**
 * 激励视频广告交互监听器
 * 处理激励视频广告的展示、关闭、奖励发放等事件
 */
public class RewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final NotificationHelper rewardManager;
    public final AdRequest adWrapper; // 自定义广告包装对象
    public final TTRewardVideoAd rewardAd;

    public RewardVideoListener(NotificationHelper rewardManager, AdRequest adWrapper, TTRewardVideoAd rewardAd) {
        this.rewardManager = rewardManager;
        this.adWrapper = adWrapper;
        this.rewardAd = rewardAd;
    }

    @Override
    public void onAdShow() {
        // A show is passed to the wrapper, then to the show-event helper, then recorded by ad id
        // in ConfigManager, in that order.
        adWrapper.onShown(); // 展示回调
        Inspent.tjShowEvent(adWrapper);
        NativeLogger.debug(AdLogTags.TAG,  StringDecoder.decode(new byte[]{}, 42));
        ConfigManager.recordAdShow(adWrapper.getAdId());
    }

    @Override
    public void onAdVideoBarClick() {
        NativeLogger.debug(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 48) + rewardAd.getInteractionType());
        // Interaction type 3 shows a short toast before the click is forwarded; other types only
        // log and forward.
        if (rewardAd.getInteractionType() == 3) {
            Toast.makeText(AdOverlayManager.getInstance().getApplication(), StringDecoder.decode(new byte[]{}, 223), Toast.LENGTH_SHORT).show();
        }
        adWrapper.onClick(); // 点击回调
    }

    @Override
    public void onAdClose() {
        NativeLogger.error(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[0], 112));
        // The flag is true after a completed video or a successful verification. Clearing it here
        // means a later close reports no reward unless the flag is set again.
        if (rewardManager.adLoading) {
            adWrapper.onRewardClosed();
            rewardManager.adLoading = false;
        } else {
            adWrapper.logMessage("", ByteArrayStringDecoder.decode(new byte[0], 207));
        }
        // Runs on both branches, so the wrapper's cache entry is dropped and the wrapper finished
        // whether or not a reward was reported.
        rewardManager.adCache.remove(adWrapper.getAdKey());
        adWrapper.finish();
    }

    @Override
    public void onVideoComplete() {
        // Reaching the end of the video marks the reward as earned, even before verification
        // arrives.
        rewardManager.adLoading = true;
        NativeLogger.error(AdLogTags.TAG,  StringDecoder.decode(new byte[]{}, 240));
    }

    @Override
    public void onVideoError() {
        NativeLogger.error(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[0], 140));
    }

    @Override
    public void onRewardVerify(boolean isVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        StringBuilder builder = new StringBuilder();
        TextAppender.appendBoolean(new byte[]{}, 132, builder, isVerify);
        TextAppender.appendInt(new byte[]{}, 17, builder, rewardAmount);
        NativeLogger.debug(AdLogTags.TAG, builder.append(ByteArrayStringDecoder.decode(new byte[0], 146)).append(rewardName).toString());
        // A false verification overwrites a true flag set by onVideoComplete, so the order of
        // these callbacks decides which close branch runs.
        rewardManager.adLoading = isVerify;
        adWrapper.onVerified(); // 激励验证回调
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        StringBuilder builder = new StringBuilder();
        // Only logs; unlike onRewardVerify, it leaves the flag and the wrapper untouched.
        TextAppender.appendBoolean(new byte[]{}, 6, builder, isRewardValid);
        NativeLogger.debug(AdLogTags.TAG, builder.append(StringDecoder.decode(new byte[]{}, 216)).append(rewardType).toString());
    }

    @Override
    public void onSkippedVideo() {
        NativeLogger.debug(AdLogTags.TAG,  StringDecoder.decode(new byte[]{}, 112));
        // Skipping before the flag is set logs a message and shows a toast; the flag itself is not
        // changed here.
        if (!rewardManager.adLoading) {
            adWrapper.logMessage("", ByteArrayStringDecoder.decode(new byte[0], 234));
            Toast.makeText(AdOverlayManager.getInstance().getApplication(),  StringDecoder.decode(new byte[]{}, 130), Toast.LENGTH_SHORT).show();
        }
    }
}
