package app.splash.ad;

import android.view.View;

import app.device.util.NativeLogger;
import app.network.handler.ByteArrayStringDecoder;
import ad.agent.AdRequest;

import com.stringcodec.core.impl.StringDecoder;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.hostapp.uts.AdLogTags;

public class SplashContainerLoadListener implements TTAdNative.CSJSplashAdListener {

    public final OverlayManager container;

    @Override
    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
        NativeLogger.log(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 253));
    }

    @Override
    public void onSplashLoadFail(CSJAdError adError) {
        NativeLogger.log(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 34) + adError.getCode() + StringDecoder.decode(new byte[]{}, 220) + adError.getMsg());
        AdRequest.report(ByteArrayStringDecoder.decode(new byte[]{}, 200), AdRequest.AdEvents.failEvent, container.label);
        container.removeOverlay();
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        NativeLogger.log(AdLogTags.TAG, new StringBuilder().append(ByteArrayStringDecoder.decode(new byte[]{}, 198)).append(ad.getInteractionType()).toString());
        AdRequest.report(ByteArrayStringDecoder.decode(new byte[]{}, 162), AdRequest.AdEvents.loadedEvent, container.label);
        // Without the overlay view there is nothing to attach the splash to.
        if (container.overlayView == null) {
            NativeLogger.log(AdLogTags.TAG, new StringBuilder().append(ByteArrayStringDecoder.decode(new byte[]{}, 236)).append(false).append(container.overlayView == null).toString());
            return;
        }
        View splashView = ad.getSplashView();
        container.container.removeAllViews();
        container.container.addView(splashView);
        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                NativeLogger.log(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 92));
                container.isShowing = true;
                AdRequest.report(StringDecoder.decode(new byte[]{}, 233), AdRequest.AdEvents.presentEvent, container.label);
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                NativeLogger.log(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 3));
                AdRequest.report(StringDecoder.decode(new byte[]{}, 226), AdRequest.AdEvents.clickEvent, container.label);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int type) {
                NativeLogger.log(AdLogTags.TAG, ByteArrayStringDecoder.decode(new byte[]{}, 104));
                container.removeOverlay();
            }
        });
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError adError) {
        NativeLogger.log(AdLogTags.TAG, StringDecoder.decode(new byte[]{}, 139) + adError.getMsg() + ByteArrayStringDecoder.decode(new byte[]{}, 172) + adError.getCode());
        AdRequest.report(StringDecoder.decode(new byte[]{}, 72), AdRequest.AdEvents.failEvent, container.label);
        container.removeOverlay();
    }

    public SplashContainerLoadListener(OverlayManager container) {
        this.container = container;
    }
}
