/*
 * Receives the SDK callbacks for one full-screen video ad and moves its AdRequest through the
 * loaded, shown, clicked, closed and failed states. It shares two things with the manager: the ads
 * array, read on load and cleared on failure, and the pending queue, from which a close starts the
 * next request. Bidding requests get a BidResultCallback on load, so the later win or loss reaches
 * either the request or the manager's handleBidFailure.
 */
package app.ad.feed;

import ad.agent.AdRequest;

import android.text.TextUtils;

import com.strings.codec.core.StringDecoder;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.internal.Inspent;
import com.gnry.BaiduAdAdapter;
import app.device.util.NativeLogger;
import app.text.codec.core.decode.ByteArrayStringDecoder;

public class FullScreenAdListener implements FullScreenVideoAd.FullScreenVideoAdListener {

    public final FullScreenAdManager manager;
    public final AdRequest request;

    public FullScreenAdListener(FullScreenAdManager manager, AdRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void onAdClose(float playScale) {
        NativeLogger.info(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 97));
        request.markClosed();
        request.release();
        // After this ad closes, the oldest queued request is passed to requestAd and then taken
        // off the head; one request is started per close.
        if(manager.pendingAds.size() > 0) {
            manager.requestAd(manager.pendingAds.get(0));
            manager.pendingAds.remove(0);
        }
    }

    @Override
    public void onAdFailed(String reason) {
        NativeLogger.info(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 170) + reason);
        // The array entry goes first, so the failed ad can no longer be found by its request id.
        manager.ads.remove(request.getId());
        request.fail("", reason);
    }

    @Override
    public void onAdLoaded() {
        NativeLogger.info(BaiduAdAdapter.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 15));
        request.markLoaded();
        // For a bidding request, the bid listener is set, then the price is taken from the ad's
        // eCPM level; a level of 120 is reported and set as 120. A missing ad or an empty level
        // fails the request instead.
        if(request.isBidding()) {
            FullScreenVideoAd ad = manager.ads.get(request.getId());
            request.setBidListener(new BidResultCallback(this));
            if (ad != null && !TextUtils.isEmpty(ad.getECPMLevel())) {
                int price = Integer.parseInt(ad.getECPMLevel());
                Inspent.tjEvent(request, price + "");
                request.setPrice(price);
            } else {
                request.fail("", ByteArrayStringDecoder.decode(new byte[]{}, 38));
            }
        } else {
            // A non-bidding request reports its preset price and wins at once, without a bid
            // callback.
            Inspent.tjEvent(request, request.getPrice() + "");
            request.win();
        }
    }

    @Override
    public void onAdShow() {
        request.markShown();
        NativeLogger.info(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 214));
        Inspent.tjShowEvent(request);
    }

    @Override
    public void onAdSkip(float playScale) {
        NativeLogger.info(BaiduAdAdapter.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 113));
    }

    @Override
    public void onVideoDownloadFailed() {
        NativeLogger.info(BaiduAdAdapter.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 95));
    }

    @Override
    public void onVideoDownloadSuccess() {
        NativeLogger.info(BaiduAdAdapter.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 86));
    }

    @Override
    public void playCompletion() {
        NativeLogger.info(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 77));
    }

    @Override
    public void onAdClick() {
        NativeLogger.info(BaiduAdAdapter.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 225));
        request.markClicked();
    }
}
