package ads.loader.ui;

import ad.agent.AdRequest;
import android.support.util.j89QGnao;
import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * Forwards the slot's fail or win result. It holds only the banner listener, not the request.
 */
public class BannerResultCallback implements AdRequest.AdSlotEventListener {

    public final BannerListener listener;

    // binds this class's native methods
    static {
        j89QGnao.classes3Init0(1951);
    }

    public BannerResultCallback(BannerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFail() {
        UnifiedBannerView view = (UnifiedBannerView) BannerManager.getBanners(listener.manager).get(listener.request.getSlotId());
        if (view != null) {
            view.sendLossNotification(listener.request.getPrice(), 1, "");
            view.destroy();
        }
        BannerManager.getBanners(listener.manager).remove(listener.request.getSlotId());
    }

    @Override
    public void onWin() {
        UnifiedBannerView view = (UnifiedBannerView) BannerManager.getBanners(listener.manager).get(listener.request.getSlotId());
        if (view != null) {
            view.sendWinNotification(listener.request.getPrice());
        }
    }
}
