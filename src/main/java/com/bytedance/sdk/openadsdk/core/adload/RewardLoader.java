/*
 * Builds the load callback for rewarded video ads and decides whether a cached response is still
 * usable. buildLoadCallback reads a reward flag and a start time from the settings bundle. It
 * configures a RewardVideoLoader, may preload it, and returns a LoadCallback whose onStart, onLoad
 * and onComplete forward to the listener and the supplied RewardCallback. onComplete also reports
 * a timing event and then hands the result to handleAdReady. isEnabled is fixed at false, and that
 * value feeds both the cache check and the completion report.
 */
package com.bytedance.sdk.openadsdk.core.adload;

import textshield.runtime.codec.decode.bytes.ByteArrayStringDecoder;

import android.os.Bundle;
import android.text.TextUtils;

import com.strcodec.text.decode.StringDecoder;
import com.bytedance.sdk.openadsdk.core.config.AdBlocker;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;
import com.bytedance.sdk.openadsdk.core.config.AdSettings2;
import com.bytedance.sdk.openadsdk.core.config.DisplayConfig;
import com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoLoader;
import com.bytedance.sdk.openadsdk.core.component.reward.report.RewardReportUtils;
import com.bytedance.sdk.openadsdk.core.adload.common.CacheConfigProvider;
import com.bytedance.sdk.openadsdk.core.adload.common.LoadCallback;
import com.bytedance.sdk.openadsdk.core.adload.common.RewardCallback;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.stats.LoadEventTracker;
import com.bytedance.sdk.openadsdk.core.util.AdCheckUtils;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsReporter;
import com.bytedance.sdk.openadsdk.bridge.model.slot.AdDisplaySize;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激励
 */
public class RewardLoader extends AdLoader{
    public RewardLoader(CacheConfigProvider provider) {
        super(provider);
    }

    @Override
    public boolean isEnabled() {
        // Constant false. isAdCached passes it to AdSettings2.isAllowedFor and onComplete reports
        // it through RewardReportUtils.formatFlag, so changing it alters both.
        return false;
    }

    @Override
    public boolean isAdCached(AdResponse response, AdDisplaySize size) {
        if (response != null) {
            List<AdInfo3> ads = response.getAds();
            if (ads != null) {
                // Only the first ad in the response decides the result; any later ads are not
                // checked.
                AdInfo3 adInfo = ads.get(0);
                if (DisplayConfig.isNativeReady(adInfo)) {
                    // A native-ready ad counts as cached unless its primary material type is 1.
                    return adInfo.getPrimaryMaterial().getType() != 1;
                }
                // Otherwise the ad must be allowed by the settings and have a non-zero priority.
                return AdSettings2.isAllowedFor(isEnabled(), adInfo, false)
                        && AdSettings2.getPriority(adInfo) != 0;
            }
        }
        return false;
    }

    @Override
    public LoadCallback buildLoadCallback(final AdInfo3 adInfo, final AdDisplaySize displaySize, final RewardCallback callback, Bundle settings) {
        final RewardVideoLoader videoLoader = new RewardVideoLoader(SdkContext.getContext(), adInfo, displaySize);
        // The bundle supplies the reward flag (default false) and the load start time. A missing
        // start time reads as 0, which makes the elapsed value reported in onComplete equal to the
        // current epoch time.
        final boolean isReward = settings.getBoolean(StringDecoder.decode(new byte[]{}, 195), false);
        final long startTime = settings.getLong(ByteArrayStringDecoder.decode(new byte[]{}, 116));
        videoLoader.setRewardEnabled(isReward);
        // Reward loads are tagged ad type 101, all others 102.
        videoLoader.setAdType(isReward ? 101 : 102);
        // An expire time of zero or less falls back to now plus 10,500,000 ms (175 minutes). A
        // positive value is treated as seconds, so 1,000 becomes 1,000,000 ms.
        if (adInfo.getExpireTime() <= 0) {
            videoLoader.setExpireTime(System.currentTimeMillis() + 10500000L);
        } else {
            videoLoader.setExpireTime(adInfo.getExpireTime() * 1000L);
        }
        // Preloading happens only for reward loads that none of the three checks flags.
        if (!(LiveMetricsReporter.shouldReport(adInfo) || AdCheckUtils.isBlockedAd(adInfo) || AdBlocker.isBlocked(adInfo))) {
            if (isReward) {
                videoLoader.preload();
            }
        }
        return new LoadCallback() {
            @Override
            public void onLoad() {
                // onLoad reports success for reward loads and failure for the rest, and does
                // nothing when no listener is set.
                if (isReward) {
                    if (listener != null) {
                        listener.getCallback().onSuccess(displaySize, adInfo);
                    }
                } else {
                    if (listener != null) {
                        listener.getCallback().onFail(displaySize, adInfo);
                    }
                }
            }

            @Override
            public void onStart() {
                int typeId = AdUtils.getSlotType(displaySize.getAdSlot());
                LoadEventTracker.trackLoad(adInfo, typeId, startTime);
                // Status 1 is set before the RewardCallback sees the loader, so onStart handlers
                // observe it already set.
                videoLoader.setStatus(1);
                if (callback != null) {
                    callback.onStart(videoLoader);
                }
            }

            @Override
            public void onComplete() {
                if (listener != null) {
                    listener.getCallback().onComplete(displaySize, adInfo, videoLoader, isReward);
                }
                if (callback != null) {
                    callback.onComplete(videoLoader);
                }
                // A JSONException stops filling at the failing key, but the report is still sent
                // with the fields put so far.
                JSONObject object = new JSONObject();
                try {
                    object.put(StringDecoder.decode(new byte[]{}, 220), isReward);
                    object.put(StringDecoder.decode(new byte[]{}, 95), !TextUtils.isEmpty(displaySize.getSessionKey()));
                    object.put(ByteArrayStringDecoder.decode(new byte[]{}, 103), RewardReportUtils.formatFlag(RewardLoader.this.isEnabled()));
                    object.put(ByteArrayStringDecoder.decode(new byte[]{}, 130), adInfo.getCreativeId());
                    object.put(ByteArrayStringDecoder.decode(new byte[]{}, 6), adInfo.getTemplateId());
                    // Elapsed load time: a start of 1,000 and a current time of 4,500 report 3,500
                    // ms.
                    object.put(StringDecoder.decode(new byte[]{}, 186),  System.currentTimeMillis() - startTime);
                } catch (JSONException e) {
                }
                AdEventReporter.getInstance().reportAdWithJson(adInfo, ByteArrayStringDecoder.decode(new byte[]{}, 167), object);
                // Runs after the listener, the callback and the report, so ready handling comes
                // last.
                handleAdReady(this, adInfo, displaySize);
            }
        };
    }
}
