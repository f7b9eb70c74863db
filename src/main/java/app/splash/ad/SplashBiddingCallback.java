/*
 * Handles the bidding outcome of a splash load, using the request and controller held by its
 * SplashLoadListener. A win tells the request to display and logs the slot id. A loss reports the
 * loaded ad's loss to the SDK, with a value computed from the ad's media extra info, and then
 * drops the slot's entry from the controller's loadedAds.
 */
package app.splash.ad;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.adlog.uts.AdLogTags;

import ad.agent.AdRequest;
import ad.sdk.bridge.NativeHub;
import app.device.util.NativeLogger;
import app.util.ByteArrayStringDecoder;

public class SplashBiddingCallback implements AdRequest.AdSlotEventListener {
    public final SplashLoadListener listener;

    public SplashBiddingCallback(SplashLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onWin() {
        listener.adRequest.notifyDisplay();
        NativeLogger.logInfo(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{},237) + listener.adRequest.getSlotId());
    }

    @Override
    public void onFail() {
        // The loss is reported only if an ad was loaded for this slot, but the entry is removed
        // either way.
        if (listener.controller.loadedAds.get(listener.adRequest.getSlotId()) != null) {
            CSJSplashAd ad = listener.controller.loadedAds.get(listener.adRequest.getSlotId());
            ad.loss((double) NativeHub.computeCode(
                    (Integer) listener.controller.loadedAds.get(listener.adRequest.getSlotId()).getMediaExtraInfo().get(ByteArrayStringDecoder.decode(new byte[]{}, 93))), ByteArrayStringDecoder.decode(new byte[]{},188), null);
        }
        listener.controller.loadedAds.remove(listener.adRequest.getSlotId());
    }
}
