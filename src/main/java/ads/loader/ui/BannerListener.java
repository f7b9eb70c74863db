package ads.loader.ui;

import ad.agent.AdRequest;
import android.support.util.j89QGnao;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

/**
 * Banner event listener for one manager and request pair. BannerResultCallback wraps an instance
 * of it to report fail or win.
 */
public class BannerListener implements UnifiedBannerADListener {

    public final BannerManager manager;
    public final AdRequest request;

    // binds this class's native methods
    static {
        j89QGnao.classes3Init0(1421);
    }

    public BannerListener(BannerManager manager, AdRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public native void onNoAD(AdError adError);

    @Override
    public native void onADReceive();

    @Override
    public native void onADExposure();

    @Override
    public native void onADClosed();

    @Override
    public native void onADClicked();

    @Override
    public native void onADLeftApplication();
}
