/*
 * Bridges a splash ad's lifecycle events to two request objects: bidder receives load results and
 * bid prices, while adCallback receives display events such as exposure, clicks and closing. All
 * of these events arrive through interactionListener. On load it either submits the ad's eCPM as a
 * bid and waits for a win or fail result, or reports success directly. Dismissal, skip and
 * landing-page close each notify adCallback and then call releaseSplash, which destroys the
 * current splash ad and empties container on the main thread.
 */
package app.ad.feed;

import ad.agent.AdRequest;
import app.device.util.MainThread;
import app.device.util.NativeLogger;
import app.ui2.ViewUtils;
import app.text.base.core.codec.ByteArrayStringDecoder;

import com.text.codec.base.StringDecoder;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.baidu.mobads.sdk.internal.Inspent;
import com.gnry.BaiduAdAdapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.lang.ref.SoftReference;

public class FlowSyncJob extends AdBidHelper {
    public AdRequest bidder = null;

    /**
     * Posts the work to the main thread so views are touched there whichever thread fired the
     * event; when container is null nothing happens, and splashAd is then left as it is.
     */
    public void releaseSplash() {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (container != null) {
                    if (splashAd != null) {
                        splashAd.destroy();
                        // Clearing the field stops a later release from destroying the same ad a
                        // second time.
                        splashAd = null;
                    }
                    ViewUtils.clearChildViews(container);
                }
            }
        });
    }

    public SplashAd splashAd;
    /**
     * Keyed by the bidder's request id; onADLoaded reads the ad for its eCPM and onAdFailed drops
     * the entry.
     */
    public SparseArray<SplashAd> splashAds = new SparseArray<>();
    /**
     * Receives display events; onAdPresent calls it without a null check, so it has to be set
     * before the ad is presented.
     */
    public AdRequest adCallback;
    public ViewGroup container = (ViewGroup) new SoftReference<>(null).get();

    public SplashInteractionListener interactionListener = new SplashInteractionListener() {

        @Override
        public void onAdDismissed() {
            NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 105));
            if (adCallback != null) {
                adCallback.onAdClosed();
            }
            releaseSplash();
        }

        @Override
        public void onAdExposed() {
            if (adCallback != null) {
                adCallback.onAdExposed();
            }
        }

        @Override
        public void onAdClick() {
            NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 189));
            if (adCallback != null) {
                adCallback.onAdClicked();
            }
        }

        @Override
        public void onAdFailed(String reason) {
            NativeLogger.log(BaiduAdAdapter.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 251) + reason);
            if (bidder != null) {
                splashAds.remove(bidder.getRequestId());
                bidder.onLoadFailed(ByteArrayStringDecoder.decode(new byte[]{}, 222),
                        StringDecoder.decode(new byte[]{}, 250),
                        ByteArrayStringDecoder.decode(new byte[]{}, 84), reason);
            }
        }

        @Override
        public void onAdPresent() {
            NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 10));
            adCallback.onAdShown();
            Inspent.tjShowEvent(adCallback);
        }

        @Override
        public void onLpClosed() {
            NativeLogger.log(BaiduAdAdapter.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 236));
            if (adCallback != null) {
                adCallback.onAdClosed();
            }
            releaseSplash();
        }

        @Override
        public void onADLoaded() {
            if (bidder != null) {
                NativeLogger.log(BaiduAdAdapter.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 187));
                bidder.markLoaded();
                if (bidder.isBidding()) {
                    SplashAd sp = splashAds.get(bidder.getRequestId());
                    // The listener is registered before the price is submitted, so a win or loss
                    // that comes back after submission has a receiver.
                    bidder.setBidListener(new AdRequest.AdSlotEventListener() {
                        @Override
                        public void onWin() {
                            bidder.onLoadSuccess();
                        }

                        @Override
                        public void onFail() {
                            handleBidFailure(splashAds, bidder);
                        }
                    });
                    // The eCPM level is a string: for example "350" parses to 350, is logged and
                    // is submitted as the bid. A missing or empty level reports a bid error
                    // instead, and a non-numeric one makes parseInt throw.
                    if (sp != null && !TextUtils.isEmpty(sp.getECPMLevel())) {
                        int newPrice = Integer.parseInt(sp.getECPMLevel());
                        Inspent.tjEvent(bidder, "" + newPrice);
                        bidder.submitBidPrice(newPrice);
                    } else {
                        bidder.reportBidError("", ByteArrayStringDecoder.decode(new byte[]{}, 236));
                    }
                } else {
                    // Non-bidding requests log their preset price and succeed at once.
                    Inspent.tjEvent(bidder, "" + bidder.getPrice());
                    bidder.onLoadSuccess();
                }
            }
        }

        @Override
        public void onAdSkip() {
            NativeLogger.log(BaiduAdAdapter.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 189));
            if (adCallback != null) {
                adCallback.onAdClosed();
            }
            releaseSplash();
        }

        @Override
        public void onAdCacheFailed() {
            NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 225));
        }

        @Override
        public void onAdCacheSuccess() {
            NativeLogger.log(BaiduAdAdapter.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 245));
        }
    };
}
