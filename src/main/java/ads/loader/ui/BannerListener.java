package ads.loader.ui;

import ad.agent.AdRequest;
import android.support.util.j89QGnao;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.ads.banner2.UnifiedBannerView;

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
    public void onNoAD(AdError adError) {
        BannerManager.getBanners(manager).remove(request.getSlotId());
        request.onError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }

    @Override
    public void onADReceive() {
        if (request.isBidding()) {
            request.setBidListener(new BannerResultCallback(this));
            request.reportPrice(((UnifiedBannerView) BannerManager.getBanners(manager).get(request.getSlotId())).getECPM());
        } else {
            request.onLoaded();
        }
    }

    @Override
    public void onADExposure() {
        request.onShow();
    }

    @Override
    public void onADClosed() {
        request.onClose();
        manager.close(request);
    }

    @Override
    public void onADClicked() {
        request.onClick();
    }

    @Override
    public void onADLeftApplication() {

    }
}
