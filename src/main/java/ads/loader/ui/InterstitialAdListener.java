package ads.loader.ui;

import android.support.util.j89QGnao;

import ad.agent.AdRequest;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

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
    public native void onADReceive();

    @Override
    public native void onVideoCached();

    /**
     * Failure arrives here as an AdError argument, not as a thrown exception.
     */
    @Override
    public native void onNoAD(AdError adError);

    @Override
    public native void onADOpened();

    @Override
    public native void onADExposure();

    @Override
    public native void onADClicked();

    @Override
    public native void onADLeftApplication();

    @Override
    public native void onADClosed();

    @Override
    public native void onRenderSuccess();

    @Override
    public native void onRenderFail();

}
