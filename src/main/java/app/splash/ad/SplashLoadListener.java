/*
 * Relays the ad SDK's splash callbacks for one AdRequest to that request. A load failure becomes
 * an error, while a load success does nothing, so a request completes only through the render
 * callbacks. On render success the ad is stored in the controller's loadedAds by slot id. Without
 * bidding, the request is then told to display. With bidding, it gets a SplashBiddingCallback
 * wrapping this listener and a price report.
 */
package app.splash.ad;

import android.text.TextUtils;

import com.text.codec.core.StringDecoder;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.adlog.uts.AdLogTags;

import ad.agent.AdRequest;
import app.device.util.NativeLogger;
import app.util.ByteArrayStringDecoder;

public class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
    /**
     * Shared controller whose loadedAds map receives each rendered ad.
     */
    public final SplashAdController controller;
    public final AdRequest adRequest;

    public SplashLoadListener(SplashAdController controller, AdRequest adRequest) {
        this.controller = controller;
        this.adRequest = adRequest;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        NativeLogger.logWarn(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 220) + error.getCode() + StringDecoder.decode(new byte[]{}, 238) + error.getMsg());
        // The numeric SDK error code is passed to the request as a string.
        adRequest.onError(String.valueOf(error.getCode()), error.getMsg());
    }

    @Override
    public void onSplashRenderSuccess(final CSJSplashAd ad) {
        NativeLogger.logInfo(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 59) + adRequest.getSlotId());
        // The ad is stored before onLoaded, so the map already holds it when the request is told
        // it loaded.
        controller.loadedAds.put(adRequest.getSlotId(), ad);
        if (ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 196)))) {
            String appId = (String) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 178));
            adRequest.putExtra(StringDecoder.decode(new byte[]{}, 244), appId);
        }
        adRequest.onLoaded();
        // When bidding and extra info exist, a media-extra value is used, otherwise the request
        // id; appending "" turns a null into "null".
        Inspent.tjEvent(adRequest, adRequest.isBidding() && ad.getMediaExtraInfo() != null ? ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 254)) + "" : adRequest.getRequestId() + "");
        if (!adRequest.isBidding()) {
            adRequest.notifyDisplay();
            NativeLogger.logInfo(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 226) + adRequest.getSlotId());
        } else {
            adRequest.setBiddingCallback(new SplashBiddingCallback(this));
            // A present price is cast to Integer and reported; an absent one fails the bid with an
            // empty code.
            if(ad.getMediaExtraInfo()!=null && ad.getMediaExtraInfo().get(ByteArrayStringDecoder.decode(new byte[]{}, 136))!=null){
                adRequest.reportPrice((Integer)ad.getMediaExtraInfo().get(ByteArrayStringDecoder.decode(new byte[]{}, 251)));
            }else {
                adRequest.onError("", StringDecoder.decode(new byte[]{}, 74));
            }
        }
    }

    @Override
    public void onSplashRenderFail(final CSJSplashAd ad, CSJAdError error) {
        // Render failure reports an empty code, and the SDK error is not passed on.
        adRequest.onError("", StringDecoder.decode(new byte[]{},100));
    }
}
