/*
 * Loads one ad for a display slot and reports each step of the load through event and error
 * reporters. A request either comes in as an AdResponse via loadFromResponse or is dispatched by
 * loadAd, and both paths apply the same checks on the first ad: an empty list gives error -3, the
 * handleCachedAd cache check, and the preloadable and reuse checks that give error -4. They then
 * fold any further ads into the first via trimExtraAds. Preload requests stop at an onCached
 * notice, while other requests get a LoadCallback whose onCompleted leads into handleAdReady,
 * which preloads assets and video. The optional listener's load handler receives the ready, cached
 * and finished notices.
 */
package com.bytedance.sdk.openadsdk.core.adload;

import stringguard.runtime.internal.codec.bytes.ByteArrayStringDecoder;

import android.os.Bundle;
import android.text.TextUtils;

import com.stringguard.text.decoder.StringDecoder;
import com.bykv.vk.openvk.component.video.api.callback.VideoPreloadCallback;
import com.bykv.vk.openvk.component.video.api.model.VideoTaskInfo;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.AdRequestDispatcher;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.ErrorMessages;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.adload.LoadValidator;
import com.bytedance.sdk.openadsdk.core.cache.store.CacheManager;
import com.bytedance.sdk.openadsdk.core.adload.callback.CacheConfigProvider;
import com.bytedance.sdk.openadsdk.core.adload.callback.LoadCallback;
import com.bytedance.sdk.openadsdk.core.adload.callback.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.RewardResultData;
import com.bytedance.sdk.openadsdk.core.component.reward.loader.RewardTypeHelper;
import com.bytedance.sdk.openadsdk.core.component.reward.cache.AdCacheManager;
import com.bytedance.sdk.openadsdk.core.config.AdBlocker;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdEntity;
import com.bytedance.sdk.openadsdk.core.config.AdMaterial;
import com.bytedance.sdk.openadsdk.core.config.AdMeta;
import com.bytedance.sdk.openadsdk.core.config.AdNativeInfo;
import com.bytedance.sdk.openadsdk.core.config.AdPlayableConfig;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;
import com.bytedance.sdk.openadsdk.core.config.AdReuseSettings;
import com.bytedance.sdk.openadsdk.core.config.AdSessionInfo;
import com.bytedance.sdk.openadsdk.core.config.AdSupplementConfig;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.config.DisplayConfig;
import com.bytedance.sdk.openadsdk.core.config.ExpressAdSettings;
import com.bytedance.sdk.openadsdk.core.config.LoadErrorReporter;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.logging.LoadTypeHelper;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressRenderListener;
import com.bytedance.sdk.openadsdk.core.record.AdEventRecord;
import com.bytedance.sdk.openadsdk.core.stats.LoadDurationReporter;
import com.bytedance.sdk.openadsdk.core.stats.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils;
import com.bytedance.sdk.openadsdk.core.ugeno.template.UGenoTemplateInfo;
import com.bytedance.sdk.openadsdk.core.util.AdCheckUtils;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsReporter;
import com.bytedance.sdk.openadsdk.core.video.playback.VideoLoadHelper;
import com.bytedance.sdk.openadsdk.media.PlayableChecker;
import com.bytedance.sdk.openadsdk.network.ImageLoader;
import com.bytedance.sdk.openadsdk.report.listener.AdReportListener;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdLoader implements AdLoadable {

    /**
     * Optional provider whose load handler gets the onReady, onLoad, onCached and onLoadFinished
     * notices; every use checks it for null first, so a null provider only drops those notices.
     */
    public CacheConfigProvider listener;

    public AdLoader(CacheConfigProvider s) {
        listener = s;
    }

    /**
     * Passes through to the private trimExtraAds; loadAd's dispatch callback calls it.
     */
    public static void forwardTrimExtraAds(AdLoader loader, AdResponse adResponse) {
        loader.trimExtraAds(adResponse);
    }

    /**
     * Passes through to the private reportLoadError; loadAd's dispatch callback uses it for errors
     * -3 and -4.
     */
    public static void forwardLoadError(AdLoader loader, String slot, int code, String message, LoadErrorReporter errorReporter) {
        loader.reportLoadError(slot, code, message, errorReporter);
    }

    /**
     * Passes through to the private handleCachedAd; a true result tells loadAd's callback to stop.
     */
    public static boolean checkCachedAd(AdLoader loader, String slot, AdEntity newAd) {
        return loader.handleCachedAd(slot, newAd);
    }

    @Override
    public boolean prepareLoad(AdDisplaySize slot, AdEntity ad) {
        // Stops before any reporting when LoadValidator rejects the pair, so a rejected load sends
        // no status report.
        if (!LoadValidator.isValidLoad(slot, ad, isEnabled())) {
            return false;
        }
        // isEnabled serves as the video flag, and it picks the report tag inside reportAdStatus.
        reportAdStatus(slot, ad, isEnabled());
        return true;
    }

    @Override
    public LoadCallback buildLoadCallback(
        AdEntity ad,
        AdDisplaySize slot,
        RewardCallback callback,
        Bundle extras
    ) {
        RewardResultData resultData = new RewardResultData(SdkContext.getContext(), ad, slot);
        // The preload flag decides between onReady and onLoad later, and it also sets result code
        // 101 or 102 just below.
        boolean isPreload = extras.getBoolean(StringDecoder.decode(new byte[]{}, 240), false);
        boolean isFallback = extras.getBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 34), false);
        // Read with no default, so a missing key gives 0; onFailed skips the duration report when
        // it is 0, and onCompleted subtracts it from the current time.
        long loadExtra = extras.getLong(StringDecoder.decode(new byte[]{}, 186));
        resultData.setPreRender(isPreload);
        resultData.setResultCode(isPreload ? 101 : 102);
        // With no cache time the result expires 10,500,000 ms (175 minutes) from now; otherwise
        // the cache time is multiplied by 1000, so 1,700,000,000 becomes 1,700,000,000,000 ms.
        if (ad.getCacheTime() <= 0) {
            resultData.setExpireTime(System.currentTimeMillis() + 10500000L);
        } else {
            resultData.setExpireTime(ad.getCacheTime() * 1000L);
        }

        // Marks the result as preloaded only when the request is a preload and the ad is not
        // live-reported, fails AdCheckUtils.isValidAd and is not blocked.
        if (!LiveMetricsReporter.shouldReport(ad) && !AdCheckUtils.isValidAd(ad) && !AdBlocker.isBlocked(ad) && isPreload) {
            resultData.markPreload();
        }

        return new LoadCallback() {

            // Guards onReady so that only the first call reaches the load handler, even if several
            // threads call it.
            private final AtomicBoolean called = new AtomicBoolean(false);

            @Override
            public void onReady() {
                if (called.compareAndSet(false, true)) {
                    if (isPreload) {
                        if (listener != null) {
                            listener.getLoadHandler().onReady(slot, ad);
                        }
                    } else {
                        if (listener != null) {
                            listener.getLoadHandler().onLoad(slot, ad);
                        }
                    }
                }
            }

            @Override
            public void onFailed() {
                // A load start value of 0 means none was given, so no duration is reported.
                if (loadExtra != 0) {
                    LoadDurationReporter.reportLoadDuration(ad, AdUtils.toSlotTypeName(slot.getSlotTypeCode()), loadExtra);
                }

                // Stage 1 is set before the result goes to the reward callback, so the callback
                // sees the updated stage.
                resultData.setStage(1);

                if (callback != null) {
                    callback.onResult(resultData);
                }
            }

            @Override
            public void onCompleted() {
                // Gives the load handler, then the reward callback, the same resultData before the
                // event report is built.
                if (listener != null) {
                    AdLoader.this.listener.getLoadHandler().onLoadFinished(slot, ad, resultData, isPreload);
                }

                if (callback != null) {
                    callback.onComplete(resultData);
                }

                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 26), isFallback);
                    jSONObject.put(StringDecoder.decode(new byte[]{}, 206), isPreload);
                    jSONObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 202), !TextUtils.isEmpty(slot.getSlotType()));
                    jSONObject.put(StringDecoder.decode(new byte[]{}, 123), RewardTypeHelper.toRewardType(AdLoader.this.isEnabled()));
                    jSONObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 150), ad.getTrackingId());
                    jSONObject.put(StringDecoder.decode(new byte[]{}, 133), ad.getAdMark());
                    // Elapsed time is now minus loadExtra, so a loadExtra of 0 puts the current
                    // epoch time in this field rather than a duration.
                    jSONObject.put(StringDecoder.decode(new byte[]{}, 49), System.currentTimeMillis() - loadExtra);
                } catch (JSONException e) {
                }
                AdEventReporter.getInstance().reportAdWithJson(ad, ByteArrayStringDecoder.decode(new byte[]{}, 2), jSONObject);
                // Asset and video preloading start only after the completion event is reported;
                // this callback is passed in so handleAdReady can call onFailed on it.
                AdLoader.this.handleAdReady(this, ad, slot);
            }
        };
    }

    @Override
    public void onLoadError(AdDisplaySize slot, int code, String message, LoadErrorReporter loadErrorReporter) {
        // A null slot gives no report, because reportLoadError needs its code id.
        if (slot != null) {
            reportLoadError(slot.getCodeId(), code, message, loadErrorReporter);
        }
    }

    @Override
    public LoadCallback loadFromResponse(AdResponse adResponse, LoadErrorReporter loadErrorReporter, AdSessionInfo extra, AdDisplaySize slot, RewardCallback callback) {
        // No ads gives error -3 to both the reward callback and the error reporter, and no
        // LoadCallback is returned.
        if (adResponse.getAds() == null || adResponse.getAds().isEmpty()) {
            if (callback != null) {
                callback.onError(-3, ErrorMessages.getMessage(-3));
            }
            reportLoadError(slot.getCodeId(), -3, ErrorMessages.getMessage(-3), loadErrorReporter);
            return null;
        }

        Bundle loadRequestExtra = extra == null ? null : extra.extras;

        // Each flag is false and loadExtra is 0 when there is no session info or it holds no
        // extras bundle.
        boolean isPreloadRequest = (loadRequestExtra != null && loadRequestExtra.getBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 59), false));

        boolean isFallback = (loadRequestExtra != null && loadRequestExtra.getBoolean(StringDecoder.decode(new byte[]{}, 216), false));
        long loadExtra = loadRequestExtra != null ? loadRequestExtra.getLong(StringDecoder.decode(new byte[]{}, 129), 0L) : 0L;

        final int size = adResponse.getAds().size();
        // Only the first ad goes through the checks and gets loaded; any further ads are packed
        // into it by trimExtraAds.
        AdEntity ad = adResponse.getAds().get(0);

        // A true result means the cache check consumed this response, so the method returns null
        // without reporting an error.
        boolean alreadyCached = handleCachedAd(slot.getCodeId(), ad);
        if (alreadyCached) {
            return null;
        }

        // An ad that cannot be preloaded, or that isAdCached accepts for reuse, is rejected with
        // error -4 on both channels.
        if (!ad.isPreloadable() || isAdCached(adResponse, slot)) {
            if (callback != null) {
                callback.onError(-4, ErrorMessages.getMessage(-4));
            }
            reportLoadError(slot.getCodeId(), -4, ErrorMessages.getMessage(-4), loadErrorReporter);
            return null;
        }

        trimExtraAds(adResponse);

        // A preload request ends here after the cached notice and event, with no LoadCallback,
        // which matches what loadAd does.
        if (isPreloadRequest) {
            if (listener != null) {
                listener.getLoadHandler().onCached(slot, ad);
            }
            JSONObject jSONObject = new JSONObject();

            try {
                jSONObject.put(StringDecoder.decode(new byte[]{}, 70), RewardTypeHelper.toRewardType(isEnabled()));
                jSONObject.put(StringDecoder.decode(new byte[]{}, 137), ad.getTrackingId());
                jSONObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 139), ad.getAdMark());
            } catch (Exception e2) {
            }

            AdEventReporter.getInstance().reportAdWithJson(ad, StringDecoder.decode(new byte[]{}, 204), jSONObject);

            return null;
        }

        // Builds a new bundle for buildLoadCallback that carries loadExtra, the fallback flag and
        // a flag set to false.
        Bundle adExtra = new Bundle();
        adExtra.putLong(ByteArrayStringDecoder.decode(new byte[]{}, 190), loadExtra);
        adExtra.putBoolean(StringDecoder.decode(new byte[]{}, 236), isFallback);
        adExtra.putBoolean(StringDecoder.decode(new byte[]{}, 67), false);

        return buildLoadCallback(ad, slot, callback, adExtra);
    }

    /**
     * Fills the given reporter with code, message and an extra JSON of reward type, SDK version
     * and slot id, then sends it; a put failure just leaves that field out of the extra.
     */
    private void reportLoadError(String slot, int code, String message, LoadErrorReporter errorReporter) {
        errorReporter.setCode(code);
        errorReporter.setMessage(message);
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 80), RewardTypeHelper.toRewardType(isEnabled()));
            jSONObject.put(StringDecoder.decode(new byte[]{}, 104), AdSdkManager.getInstance().getSdkVersion());
            jSONObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 89), slot);
        } catch (Exception e) {

        }
        errorReporter.setExtra(jSONObject);
        LoadErrorReporter.report(errorReporter);
    }

    public void reportAdStatus(AdDisplaySize slot, final AdEntity ad, final boolean isVideoAd) {
        // A null ad sends nothing; slot is only read later inside onReport, once the report is
        // being built.
        if (ad == null) {
            return;
        }
        new ReportBuilder()
                .setAdId(ad.getUniqueId())
                .setTag(isVideoAd ? StringDecoder.decode(new byte[]{}, 28) : StringDecoder.decode(new byte[]{}, 80))
                .setExtra(ad.getSlotPosition())
                .setLabel(StringDecoder.decode(new byte[]{}, 32))
                .send(new AdReportListener() {
                    @Override
                    public void onReport(JSONObject reportJson) throws JSONException {
                        JSONObject extra = new JSONObject();
                        // The load-type field goes in only when the slot has a load type; code 1
                        // records 1, code 3 records 3 and any other code records -1, each under
                        // its own decoded key.
                        if (slot.getLoadType() != null) {
                            switch (LoadTypeHelper.toLoadTypeCode(slot.getLoadType())) {
                                case 1:
                                    extra.put(StringDecoder.decode(new byte[]{}, 246), 1);
                                    break;
                                case 3:
                                    extra.put(ByteArrayStringDecoder.decode(new byte[]{}, 176), 3);
                                    break;
                                default:
                                    extra.put(ByteArrayStringDecoder.decode(new byte[]{}, 4), -1);
                                    break;
                            }
                        }
                        // The constant 2 goes into every report, and the extra object is stored as
                        // a string, not as a nested object.
                        extra.put(StringDecoder.decode(new byte[]{}, 122), 2);
                        reportJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 138), extra.toString());
                    }
                });
    }

    /**
     * Assets are preloaded first in every case, then exactly one of three paths runs:
     * live-reported ads get onFailed at once, valid ads with a valid playable config that
     * PlayableChecker accepts preload video, and other valid ads get onFailed.
     */
    public void handleAdReady(LoadCallback loadCallback, final AdEntity adInfo, final AdDisplaySize slot) {
        //预加载物料
        preloadAdAssets(adInfo, slot);

        if (LiveMetricsReporter.shouldReport(adInfo)) { /////上报
            LiveMetricsReporter.reportTrackingUrls(adInfo);
            loadCallback.onFailed();
            return;
        }

        if (AdCheckUtils.isValidAd(adInfo)) {
            if (AdPlayableConfig.hasValidConfig(adInfo)) {
                if (PlayableChecker.isPlayable(adInfo)) {////可试玩加载视频
                    preloadVideo(slot, adInfo, loadCallback);
                    return;
                }
            }
            loadCallback.onFailed();
        } else {
            // Ads that fail AdCheckUtils.isValidAd always go to video preloading.
            preloadVideo(slot, adInfo, loadCallback);
        }
    }

    public void preloadAdAssets(AdEntity ad, AdDisplaySize slot) {
        final String cid = slot.getCodeId();
        // The material load record goes first and does not depend on any template path below.
        reportAdLoad(cid, ad);
        // A UGeno ad that is not yet renderable has its native template rendered by id and
        // version, and only if ExpressAdSettings finds native info.
        if (UGenoUtils.isUGeno(ad)) {///启用ugeno模板
            if (!UGenoUtils.isRenderable(ad)) {
                AdNativeInfo adNativeInfo = ExpressAdSettings.getNativeInfo(ad);
                if (adNativeInfo != null) {
                    UGenoUtils.render(adNativeInfo.getTemplateId(), adNativeInfo.getTemplateVersion(), (ExpressRenderListener) null);////启用ugennnoModel
                }
            }
        }

        // isEnabled returns true in this class, so each item from AdConfig and then
        // AdSupplementConfig is rendered with its description and title.
        if (isEnabled()) {
            List<AdMeta> comItems = AdConfig.getItems(ad);
            for (AdMeta item : comItems) {
                UGenoTemplateInfo tc = new UGenoTemplateInfo();
                tc.setTitle(item.getTitle());
                tc.setDescription(item.getDescription());
                tc.setName(item.getTitle());

                UGenoUtils.render(item.getDescription(), item.getTitle(), (ExpressRenderListener) null);////启用ugennnoModel
            }

            comItems = AdSupplementConfig.getItems(ad);
            for (AdMeta item : comItems) {
                UGenoTemplateInfo tc = new UGenoTemplateInfo();
                tc.setTitle(item.getTitle());
                tc.setDescription(item.getDescription());
                tc.setName(item.getTitle());
                UGenoUtils.render(item.getDescription(), item.getTitle(), (ExpressRenderListener) null);////启用ugennnoModel
            }
        }
    }

    /**
     * With no video for the ad the method returns without calling the LoadCallback, so that
     * callback gets no onFailed from here.
     */
    private void preloadVideo(final AdDisplaySize slot, final AdEntity ad, final LoadCallback listener) {
        if (AdVideoInfo.getOrCreateVideo(ad) == null) {
            return;
        }
        // The ad and the slot are attached to the task so the preload keeps them together.
        final VideoTaskInfo taskInfo = AdVideoInfo.createVideoRequest(1, ad);
        taskInfo.putExtra(ByteArrayStringDecoder.decode(new byte[]{}, 89), ad);
        taskInfo.putExtra(StringDecoder.decode(new byte[]{}, 242), slot);
        VideoLoadHelper.preload(taskInfo, new VideoPreloadCallback() {
            @Override
            public void onPreloadSuccess(VideoTaskInfo taskKey, int taskStatus) {
                LogUtils.log(StringDecoder.decode(new byte[]{}, 168), ByteArrayStringDecoder.decode(new byte[]{}, 60));
                if (listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void onPreloadFailed(VideoTaskInfo taskKey, int taskStatus, String message) {
                LogUtils.log(StringDecoder.decode(new byte[]{}, 230), ByteArrayStringDecoder.decode(new byte[]{}, 208));
                // On failure onFailed still runs if the video is already ready; otherwise the
                // failure is only logged and the callback is never called.
                if (AdVideoInfo.isVideoReady(ad)) {
                    if (listener != null) {
                        listener.onFailed();
                    }
                } else {
                    LogUtils.log(ByteArrayStringDecoder.decode(new byte[]{}, 108), ByteArrayStringDecoder.decode(new byte[]{}, 72));
                }
            }
        });
    }

    /**
     * Sends a load record with code 8 for the ad's material, but only when the material exists and
     * has a non-empty id; any Throwable is swallowed so the load goes on.
     */
    private void reportAdLoad(String slotId, AdEntity ad) {
        try {
            AdMaterial material = ad.getMaterial();
            if (material == null || TextUtils.isEmpty(material.getId())) {
                return;
            }
            AdEventRecord record = new AdEventRecord(true);
            record.setType(slotId);
            record.setCode(8);
            record.setUniqueId(ad.getUniqueId());
            record.setSlotPosition(ad.getSlotPosition());
            record.setMediaSource(AdUtils.getMediaSource(ad));
            ImageLoader.getLoader(material).load(record);
        } catch (Throwable e) {
        }
    }

    /**
     * Returns true when the caller must stop processing the new ad. A slot that is not a preload
     * slot, a null ad or no valid cached ad gives false at once.
     */
    private boolean handleCachedAd(String slot, AdEntity newAd) {
        if (!SdkContext.getInstance().isPreloadSlot(slot)) {
            return false;
        }
        if (newAd == null) {
            return false;
        }
        boolean isVideoAd = isEnabled();
        // Slot type 7 is used when isEnabled is true and 8 otherwise; the same 7/8 choice is
        // passed to AdParser.fetchStatus below.
        int slotType = isVideoAd ? 7 : 8;
        AdEntity cached = AdCacheManager.getInstance().getValidAd(isEnabled(), slot);
        if (cached == null) {
            return false;
        }
        // 如果过期了 将过期的广告 销毁
        long time = cached.getTimeBaseline();
        // An expired cached ad is removed from that slot type's cache, and true stops the new ad
        // too. Example: last shown at 1,000 with a baseline of 500 expires at 1,500, so at 2,000
        // it is removed.
        if (cached.getLastShowTime() + time < System.currentTimeMillis()) {
            CacheManager.getInstance(slotType).remove(slot);
            return true;
        }

        // When the cache keys match or the fetch status is 200, each key of the new ad's JSON
        // payload overwrites the same key in the cached ad's extra JSON. The cached ad is kept and
        // false lets the new ad go on.
        if (TextUtils.equals(cached.getCacheKey(), newAd.getCacheKey())
                || AdParser.fetchStatus(newAd, isEnabled() ? 7 : 8) == 200) {
            // 更新一下extra的值
            try {
                JSONObject jsonObject = new JSONObject(newAd.getJsonPayload());
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object temp = jsonObject.get(key);
                    cached.getExtraJson().put(key, jsonObject.get(key));
                }
                // Writes the merged object back as a string; a parse or put failure is logged, and
                // false is still returned.
                cached.setExtraJson(cached.getExtraJson().toString());

            } catch (Exception e) {
                LogUtils.logError(e);
            }
            return false;
        } else {
            // A different, still valid cached ad blocks the new one.
            return true;
        }
    }

    private void trimExtraAds(AdResponse adResponse) {
        // A single-ad response is left as it is.
        if (adResponse.getAds().size() <= 1) {
            return;
        }
        // The ads after the first are serialized with display enabled into a JSON array stored as
        // the first ad's sub-items. The list itself keeps its size, so three ads give a two-entry
        // array.
        List<AdEntity> extras = adResponse.getAds().subList(1, adResponse.getAds().size());
        JSONArray jsonArray = new JSONArray();
        for (AdEntity extra : extras) {
            DisplayConfig displayConfig = extra.getDisplayConfig();
            if (displayConfig != null) {
                displayConfig.setEnabled(true);
            }
            jsonArray.put(extra.toJson());
        }
        if (jsonArray.length() > 0) {
            adResponse.getAds().get(0).setSubItems(jsonArray.toString());
        }
    }

    /**
     * Only the first ad is checked, and it needs both reuse allowed for this loader and a nonzero
     * reuse priority; a null response or ad list gives false.
     */
    public boolean isAdCached(AdResponse adResponse, AdDisplaySize adSlot) {
        if (adResponse != null) {
            List<AdEntity> ads = adResponse.getAds();
            if (ads != null) {
                AdEntity tmAd = ads.get(0);
                return AdReuseSettings.isAllowedFor(isEnabled(), tmAd, false) && AdReuseSettings.getPriority(tmAd) != 0;
            }
        }
        return false;
    }

    @Override
    public void loadAd(AdDisplaySize adSlot) {

        // Only preload slots dispatch a request, so for other slots this method does nothing.
        if (SdkContext.getInstance().isPreloadSlot(adSlot.getCodeId())) {
            AdSessionInfo requestInfo = new AdSessionInfo();
            requestInfo.sourceType = 2;
            // Asks for two ads for feed slots or slots with a positive expected ratio; the
            // request's count is left unchanged otherwise.
            if (SdkContext.getInstance().isFeedSlot(adSlot.getCodeId()) || adSlot.getExpectRatio() > 0) {
                requestInfo.count = 2;
            }

            // The same 7 or 8 slot type as in handleCachedAd is chosen from isEnabled.
            SdkContext.getDispatcher().dispatch(adSlot, requestInfo, isEnabled() ? 7 : 8, new AdRequestDispatcher.RequestCallback() {
                @Override
                public void onError(int code, String message, LoadErrorReporter reporter) {
                    reporter.setCode(code);
                    reporter.setMessage(message);
                    LoadErrorReporter.report(reporter);
                }

                @Override
                public void onSuccess(AdResponse adResponse, LoadErrorReporter loadErrorReporter) {
                    if (adResponse.getAds() == null || adResponse.getAds().isEmpty()) {
                        forwardLoadError(AdLoader.this, adSlot.getCodeId(), -3, ErrorMessages.getMessage(-3), loadErrorReporter);
                        return;
                    }

                    AdEntity ad = adResponse.getAds().get(0);
                    boolean alreadyCached = checkCachedAd(AdLoader.this, adSlot.getCodeId(), ad);
                    if (alreadyCached) {
                        return;
                    }

                    if (!ad.isPreloadable() || AdLoader.this.isAdCached(adResponse, adSlot)) {
                        forwardLoadError(AdLoader.this, adSlot.getCodeId(), -4, ErrorMessages.getMessage(-4), loadErrorReporter);
                        return;
                    }
                    forwardTrimExtraAds(AdLoader.this, adResponse);

                    if (listener != null) {
                        listener.getLoadHandler().onCached(adSlot, ad);
                    }
                    JSONObject jSONObject = new JSONObject();

                    try {
                        jSONObject.put(StringDecoder.decode(new byte[]{}, 38), RewardTypeHelper.toRewardType(AdLoader.this.isEnabled()));
                        jSONObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 198), ad.getTrackingId());
                        jSONObject.put(StringDecoder.decode(new byte[]{}, 32), ad.getAdMark());
                    } catch (Exception e2) {
                    }

                    AdEventReporter.getInstance().reportAdWithJson(ad, StringDecoder.decode(new byte[]{}, 217), jSONObject);
                }
            });
        }
    }

    /**
     * Always true here, so every isEnabled branch in this class takes its true side: slot type 7,
     * the video tag and the item rendering.
     */
    public boolean isEnabled() {
        return true;
    }
}
