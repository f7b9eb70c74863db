package ads.loader.ui;

import android.support.util.j89QGnao;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adsdk.download.core.AdDownloader;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

/**
 * Takes AdDownloader's register call for one ad view. The initializer and the view are fixed at
 * construction, and registerAd runs in native code.
 */
public class NativeAdRegisterCallback implements AdDownloader.RegisterAdListener {

    public final StoreFactoryInitializer initializer;
    public final NativeExpressADView adView;

    // binds this class's native methods
    static {
        j89QGnao.classes3Init0(2195);
    }

    public NativeAdRegisterCallback(StoreFactoryInitializer initializer, NativeExpressADView adView) {
        this.initializer = initializer;
        this.adView = adView;
    }

    @Override
    public native void registerAd(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams layoutParams);
}
