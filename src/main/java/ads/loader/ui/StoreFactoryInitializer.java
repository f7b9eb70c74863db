package ads.loader.ui;

import ad.agent.AdRequest;
import android.support.util.j89QGnao;

import com.app.ad.view.PageView;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;
import ad.agent.AdOverlayManager;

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
    public void onNoAD(AdError adError) {
        request.onError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        NativeExpressADView view = list.get(0);
        NativeAdSlot.getAdViews(slot).put(request.getSlotId(), view);
        view.setMediaListener(new NativeAdMediaListener(this));
        if (request.isBidding()) {
            request.setBidListener(new NativeAdResultCallback(this, view));
        }
        view.render();
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        request.onError("-1", "render failed");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        pageView.bindView(nativeExpressADView);
        request.setCloseListener(new NativeAdCloseCallback(this, nativeExpressADView));
        AdOverlayManager.getInstance().putAd(request.getSlotId(), pageView);
        if (request.isBidding()) {
            request.reportPrice(nativeExpressADView.getECPM());
        } else {
            request.onLoaded();
        }
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        request.onShow();
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        request.onClick();
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        request.onClose();
        AdOverlayManager.getInstance().removeAd(request.getSlotId());
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }
}
