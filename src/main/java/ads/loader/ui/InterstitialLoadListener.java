package ads.loader.ui;

import android.support.util.j89QGnao;

import ad.agent.AdRequest;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * onWin and onFail reach only the wrapped InterstitialAdListener, set once at construction.
 */
public class InterstitialLoadListener implements AdRequest.AdSlotEventListener {

    public final InterstitialAdListener listener;

    static {
        j89QGnao.classes3Init0(2183);
    }

    public InterstitialLoadListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onWin() {
        UnifiedInterstitialAD ad = (UnifiedInterstitialAD) NativeInterstitialManager.getInterstitialAds(listener.loader).get(listener.request.getSlotId());
        if (ad != null) {
            ad.sendWinNotification(listener.request.getPrice());
        }
    }

    @Override
    public void onFail() {
        UnifiedInterstitialAD ad = (UnifiedInterstitialAD) NativeInterstitialManager.getInterstitialAds(listener.loader).get(listener.request.getSlotId());
        if (ad != null) {
            ad.sendLossNotification(listener.request.getPrice(), 1, "");
            ad.destroy();
        }
        NativeInterstitialManager.getInterstitialAds(listener.loader).remove(listener.request.getSlotId());
        NativeInterstitialManager.getLoadedFlags(listener.loader).remove(listener.request.getSlotId());
    }
}
