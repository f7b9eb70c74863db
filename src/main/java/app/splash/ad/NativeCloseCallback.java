/*
 * When the request's slot is closed, drops the ad from the loader's pendingAds and destroys it, so
 * a later bidding loss for that slot finds nothing cached.
 */
package app.splash.ad;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import ad.agent.AdRequest;

/**
 * 广告关闭回调。释放广告资源。
 */
public class NativeCloseCallback implements AdRequest.AdSlotCloseListener {

    public final FeedLoadListener outer;
    public final TTFeedAd ad;

    public NativeCloseCallback(FeedLoadListener outer, TTFeedAd ad) {
        this.outer = outer;
        this.ad = ad;
    }

    @Override
    public void nativeClose() {
        TTFeedAd ad = this.ad;
        if (ad != null) {
            outer.loader.pendingAds.remove(outer.request.getSlotId());
            ad.destroy();
        }
    }
}
