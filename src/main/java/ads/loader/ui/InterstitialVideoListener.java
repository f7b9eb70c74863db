package ads.loader.ui;

import android.support.util.j89QGnao;

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * Video callbacks for interstitial ads; this class stores no fields, so each callback works only
 * from its arguments and static state.
 */
public class InterstitialVideoListener implements UnifiedInterstitialMediaListener {
    static {
        j89QGnao.classes3Init0(2076);
    }

    public InterstitialVideoListener(NativeInterstitialManager loader) {
    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoReady(long duration) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError(AdError adError) {

    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {

    }
}
