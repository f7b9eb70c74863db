package ads.loader.ui;

import ad.agent.AdRequest;
import android.support.util.j89QGnao;

import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * 关闭广告
 */


public class NativeAdCloseCallback implements AdRequest.AdSlotCloseListener {

    public final NativeExpressADView adView;

    // binds this class's native methods
    static {
        j89QGnao.classes3Init0(2420);
    }

    /**
     * The initializer argument is not stored. Only the ad view is kept.
     */
    public NativeAdCloseCallback(StoreFactoryInitializer initializer, NativeExpressADView adView) {
        this.adView = adView;
    }

    @Override
    public void nativeClose() {
        adView.destroy();
    }
}
