package ads.loader.ui;

import android.support.util.j89QGnao;

import ad.agent.AdRequest;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * Lifecycle callbacks tied to one interstitial request; loader and request are fixed at
 * construction.
 */
public class InterstitialAdListener implements UnifiedInterstitialADListener {

    public final NativeInterstitialManager loader;
    public final AdRequest request;

    static {
        j89QGnao.classes3Init0(113);
    }

    public InterstitialAdListener(NativeInterstitialManager loader, AdRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void onADReceive() {
        NativeInterstitialManager.getLoadedFlags(loader).put(request.getSlotId(), true);
        if (request.isBidding()) {
            request.setBidListener(new InterstitialLoadListener(this));
            request.reportPrice(((UnifiedInterstitialAD) NativeInterstitialManager.getInterstitialAds(loader).get(request.getSlotId())).getECPM());
        } else {
            request.onLoaded();
        }
    }

    @Override
    public void onVideoCached() {

    }

    /**
     * Failure arrives here as an AdError argument, not as a thrown exception.
     */
    @Override
    public void onNoAD(AdError adError) {
        NativeInterstitialManager.getInterstitialAds(loader).remove(request.getSlotId());
        NativeInterstitialManager.getLoadedFlags(loader).remove(request.getSlotId());
        request.onError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposure() {
        request.onShow();
    }

    @Override
    public void onADClicked() {
        request.onClick();
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClosed() {
        request.onClose();
        NativeInterstitialManager.getInterstitialAds(loader).remove(request.getSlotId());
    }

    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onRenderFail() {
        request.onError("-1", "render failed");
    }

}
