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
    public native void onVideoInit();

    @Override
    public native void onVideoLoading();

    @Override
    public native void onVideoReady(long l);

    @Override
    public native void onVideoStart();

    @Override
    public native void onVideoPause();

    @Override
    public native void onVideoComplete();

    @Override
    public native void onVideoError(AdError adError);

    @Override
    public native void onVideoPageOpen();

    @Override
    public native void onVideoPageClose();
}
