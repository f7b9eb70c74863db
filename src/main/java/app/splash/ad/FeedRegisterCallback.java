/*
 * Registers a bound view holder's body view and click views with the feed ad so the SDK reports
 * clicks and shows to a NativeInteractionListener. For bidding requests it first reports a win on
 * the cached ad, priced by NativeHub.computePrice from an Integer in the ad's media extra info.
 */
package app.splash.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.ui.download.AdDownloader;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.app.ad.view.PageView;
import com.app.ui.holder.ItemViewHolder;

import java.util.List;

import app.common.text.codec.ByteArrayStringDecoder;
import ad.sdk.bridge.NativeHub;

/**
 * 信息流广告注册回调。注册广告视图交互事件，竞价时上报 win。
 */
public class FeedRegisterCallback implements AdDownloader.AdRegisterListener {

    public final FeedLoadListener outer;
    public final TTFeedAd ad;
    public final PageView page;

    public FeedRegisterCallback(FeedLoadListener outer, TTFeedAd ad, PageView pageView) {
        this.outer = outer;
        this.ad = ad;
        this.page = pageView;
    }

    @Override
    public void registerAd(ItemViewHolder holder, List<View> clickViews, FrameLayout.LayoutParams params) {
        View bodyView = holder.getBodyView();
        // A win is reported on each registerAd call for a bidding request whose ad is still
        // cached, and that ad is read from pendingAds rather than from the ad field.
        if (outer.request.isBidding() && outer.loader.pendingAds.get(outer.request.getSlotId()) != null) {
            outer.loader.pendingAds.get(outer.request.getSlotId()).win((double) NativeHub.computePrice((Integer) outer.loader.pendingAds.get(outer.request.getSlotId()).getMediaExtraInfo().get(ByteArrayStringDecoder.decode(new byte[] {}, 106))));
        }
        // The same list serves as both click views and creative views, and the body view is cast
        // to ViewGroup.
        ad.registerViewForInteraction((ViewGroup) bodyView, clickViews, clickViews, new NativeInteractionListener(this, clickViews));
    }
}
