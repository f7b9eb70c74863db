/*
 * Acts on the bidding outcome for a feed ad loaded by FeedLoadListener, reaching the shared
 * pendingAds cache through that listener's loader. On a win the prepared PageView is handed to the
 * request; on a loss the cached ad, if any, is told it lost and its entry is dropped from the
 * cache.
 */
package app.splash.ad;

import com.adlog.config.AdLogTags;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.app.ad.view.PageView;
import com.resource.text.codec.StringDecoder;

import app.common.text.codec.ByteArrayStringDecoder;
import ad.agent.AdRequest;
import ad.sdk.bridge.NativeHub;
import app.device.util.NativeLogger;

/**
 * 竞价结果回调。竞胜时交付广告，竞败时上报 loss 并移除缓存的广告。
 */
public class BiddingCallback implements AdRequest.AdSlotEventListener {

    public final FeedLoadListener outer;
    public final PageView page;

    public BiddingCallback(FeedLoadListener outer, PageView pageView) {
        this.outer = outer;
        this.page = pageView;
    }

    @Override
    public void onWin() {
        NativeLogger.logWarning(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[] {}, 184));
        // Only bidding requests reach notifyAdReady here; non-bidding requests get it directly in
        // FeedLoadListener.
        outer.request.notifyAdReady(page);
    }

    @Override
    public void onFail() {
        NativeLogger.logWarning(AdLogTags.TAG, StringDecoder.decode(new byte[] {}, 59));

        // The loss value is NativeHub.computeCode applied to an Integer read from the ad's media
        // extra info, so the cached ad is expected to carry that entry.
        if (outer.loader.pendingAds.get(outer.request.getSlotId()) != null) {
            ((TTFeedAd) outer.loader.pendingAds.get(outer.request.getSlotId())).loss((double) NativeHub.computeCode((Integer) outer.loader.pendingAds.get(outer.request.getSlotId()).getMediaExtraInfo().get(StringDecoder.decode(new byte[] {}, 77))), ByteArrayStringDecoder.decode(new byte[] {}, 91), null);
        }
        // Runs whether or not an ad was cached; removing an absent key from a SparseArray has no
        // effect.
        outer.loader.pendingAds.remove(outer.request.getSlotId());
    }
}
