package ads.loader.ui;

import ad.agent.AdRequest;
import android.support.util.j89QGnao;

import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * Reports fail or win for one ad view through its initializer. Both references are final and are
 * stored without null checks.
 */
public class NativeAdResultCallback implements AdRequest.AdSlotEventListener {

    public final StoreFactoryInitializer initializer;
    public final NativeExpressADView adView;

    // binds this class's native methods
    static {
        j89QGnao.classes3Init0(1838);
    }

    public NativeAdResultCallback(StoreFactoryInitializer initializer, NativeExpressADView adView) {
        this.initializer = initializer;
        this.adView = adView;
    }

    @Override
    public void onFail() {
        adView.sendLossNotification(initializer.request.getPrice(), 1, "");
        adView.destroy();
        NativeAdSlot.getAdViews(initializer.slot).remove(initializer.request.getSlotId());
    }

    @Override
    public void onWin() {
        adView.sendWinNotification(initializer.request.getPrice());
    }
}
