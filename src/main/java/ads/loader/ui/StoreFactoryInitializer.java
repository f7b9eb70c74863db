package ads.loader.ui;

import ad.agent.AdRequest;
import android.support.util.j89QGnao;

import com.app.ad.view.PageView;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Load and display listener for native express ads, tied to one slot, request and page view. The
 * result and register callbacks in this package each hold an instance of it.
 */
public class StoreFactoryInitializer implements NativeExpressAD.NativeExpressADListener {

    public final NativeAdSlot slot;

    public final AdRequest request;

    public final PageView pageView;

    // binds this class's native methods
    static {
        j89QGnao.classes3Init0(1806);
    }

    public StoreFactoryInitializer(NativeAdSlot slot, AdRequest request, PageView pageView) {
        this.slot = slot;
        this.request = request;
        this.pageView = pageView;
    }

    @Override
    public native void onNoAD(AdError adError);

    @Override
    public native void onADLoaded(List<NativeExpressADView> list);

    @Override
    public native void onRenderFail(NativeExpressADView nativeExpressADView);

    @Override
    public native void onRenderSuccess(NativeExpressADView nativeExpressADView);

    @Override
    public native void onADExposure(NativeExpressADView nativeExpressADView);

    @Override
    public native void onADClicked(NativeExpressADView nativeExpressADView);

    @Override
    public native void onADClosed(NativeExpressADView nativeExpressADView);

    @Override
    public native void onADLeftApplication(NativeExpressADView nativeExpressADView);
}
