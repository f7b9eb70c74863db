/*
 * Handles the outcome of a bid for the ad loaded by one AdLoadListener, reaching its request and
 * the shared cache through that listener's fields.
 */
package app.splash.ad;

import com.strings.codec.core.StringDecoder;

import ad.agent.AdRequest;
import ad.sdk.bridge.NativeHub;

public class BiddingResultListener implements AdRequest.AdSlotEventListener {
    public final AdLoadListener listener;

    public BiddingResultListener(AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onWin() {
        // 竞价胜出回调
        listener.request.notifyReady();
    }

    @Override
    public void onFail() {
        // 竞价失败回调
        //上报竞败
        if (listener.helper.adCache.get(listener.request.getSlotIndex()) != null) {
            // On a loss, the cached ad reports its own extra-info price, run through
            // NativeHub.computeCode, with no winning channel ID.
            listener.helper.adCache.get(listener.request.getSlotIndex()).loss((double) NativeHub.computeCode(((Integer) listener.helper.adCache.get(listener.request.getSlotIndex()).getMediaExtraInfo().get(StringDecoder.decode(new byte[0], 0x25)))), StringDecoder.decode(new byte[0], 0x5e), /* 最高出价对应的渠道ID*/null);
        }
        // The slot entry is removed whether or not an ad was cached, so later lookups for this
        // slot find nothing.
        listener.helper.adCache.remove(listener.request.getSlotIndex());
    }
}
