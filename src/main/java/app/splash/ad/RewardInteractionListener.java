/*
 * Forwards playback events of a loaded rewarded-video ad to the AdRequest held by the
 * AdLoadListener that attached it. Show and bar-click events call onShow and onClick. The reward
 * flag is set either when the video completes or when reward verification succeeds. Close, error,
 * skip and reward-arrived events do nothing.
 */
package app.splash.ad;

import android.os.Bundle;

import com.adlog.util.AdLogTags;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.strings.codec.core.StringDecoder;

import app.device.util.NativeLogger;
import app.util.text.TextDecoder;

public class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final AdLoadListener listener;

    public RewardInteractionListener(AdLoadListener adLoadListener) {
        listener = adLoadListener;
    }

    @Override
    public void onAdShow() {
        NativeLogger.debug(AdLogTags.TAG, StringDecoder.decode(new byte[0], 0x10));
        // 广告展示回调
        listener.request.onShow();
    }

    @Override
    public void onAdVideoBarClick() {
        NativeLogger.debug(AdLogTags.TAG, TextDecoder.decode(new byte[0], 0xa0));
        // 广告视频栏点击事件
        listener.request.onClick();
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onVideoComplete() {
        NativeLogger.debug(AdLogTags.TAG, StringDecoder.decode(new byte[0], 0x91));
        // 广告视频播放完毕回调
        listener.request.setRewarded(true);
    }

    @Override
    public void onVideoError() {
        // 广告播放出错回调
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        // 奖励校验回调
        NativeLogger.debug(AdLogTags.TAG, TextDecoder.decode(new byte[0], 0xb5));
        // A failed verification does not clear the flag, so a reward already set by
        // onVideoComplete stays.
        if (rewardVerify) {
            listener.request.setRewarded(true);
        }
    }

    @Override
    public void onSkippedVideo() {
        // 当广告视频被跳过时，将调用该方法
    }

    /**
     * Left empty, because the reward flag is set only by onVideoComplete and onRewardVerify.
     */
    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

    }
}
