/*
 * Handles splash ad show, click and close events by forwarding them to the request held in the
 * shared controller. When the controller has no current request, show and click are reported
 * through a static event call, and close only logs. Show also sets the controller's showPending
 * flag, and close hands the request back to the controller to dismiss.
 */
package app.splash.ad;

import ad.agent.AdRequest;
import app.device.util.HandlerUtil;
import app.device.util.NativeLogger;
import app.strings.StringDecoder;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.Inspent;
import com.appshell.uts.AdLogTags;

/**
 * 开屏广告事件监听
 */
public class SplashAdListener  implements CSJSplashAd.SplashAdListener {
    /**
     * This is the controller shared with the caller; its currentRequest decides which path each
     * callback takes.
     */
    public final SplashAdController adHolder;

    public SplashAdListener(SplashAdController splashAdController) {
        adHolder = splashAdController;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
        NativeLogger.logInfo(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 43));
        // The flag is set before the null check, so it is marked even when no request exists.
        adHolder.showPending = true;

        if(adHolder.currentRequest != null) {
            adHolder.currentRequest.notifyShow();
            // The show is reported twice: to the request itself and to the Inspent tracking call.
            Inspent.tjShowEvent(adHolder.currentRequest);

            HandlerUtil.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Only reads the flag; no action is taken after the delay
                    boolean pending = adHolder.showPending;
                }
            }, 6000L);
        } else {
            // This fallback passes an empty last argument, so the show is still reported without a
            // request.
            AdRequest.sendEvent(StringDecoder.decode(new byte[]{}, 134), AdRequest.EventType.SHOW, "");
        }
    }

    @Override
    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
        NativeLogger.logInfo(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 28));

        if(adHolder.currentRequest != null) {
            adHolder.currentRequest.notifyClick();
        }else {
            AdRequest.sendEvent(StringDecoder.decode(new byte[]{}, 141), AdRequest.EventType.CLICK, "");
        }
    }

    @Override
    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
        NativeLogger.logInfo(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 189));

        if(adHolder.currentRequest != null) {
            adHolder.currentRequest.notifyClose();
            // The request is notified first, then the controller dismisses that same request.
            adHolder.dismiss(adHolder.currentRequest);
        }
    }
}
