/*
 * Creates one ExpressInterstitialAd per AdRequest, keyed by request id in adsById, with an
 * AdLoadListener that reports back to the request. While the current item has ad type 5, new
 * non-bidding requests are queued for loading when an ad closes, and bidding ones are not loaded.
 */
package app.ad.feed;

import app.codec.text.decode.bytes.ByteArrayStringDecoder;
import ad.agent.AdRequest;
import ad.agent.AdOverlayManager;
import app.device.util.NativeLogger;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.gnry.BaiduAdAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExpressInterstitialLoader extends AdBidHelper {
    public SparseArray<ExpressInterstitialAd> adsById = new SparseArray<>();
    public List<AdRequest> pendingItems = new ArrayList<>();
    public AdRequest currentItem;

    public void loadAd(AdRequest adRequest) {
        // 当前请求类型为 5 时，非竞价请求排队等待
        if (currentItem != null && currentItem.getAdType() == 5) {
            if (!adRequest.isBidding()) {
                pendingItems.add(adRequest);
            }
            return;
        }
        ExpressInterstitialAd ads = new ExpressInterstitialAd(AdOverlayManager.getInstance().getContext(), adRequest.getPlacementId());
        ads.setLoadListener(new AdLoadListener(this, adRequest));
        // The ad is stored before load() so listener callbacks can find it by request id.
        adsById.put(adRequest.getRequestId(), ads);
        ads.load();
        NativeLogger.debug(BaiduAdAdapter.TAG,ByteArrayStringDecoder.decode(new byte[]{}, 77)+adRequest.getRequestId());
    }

}
