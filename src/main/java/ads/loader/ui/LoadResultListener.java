package ads.loader.ui;

import android.support.util.j89QGnao;

import ad.agent.AdRequest;
import com.app.ad.view.PageView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import ad.agent.AdOverlayManager;

/**
 * onWin and onFail both see the same listener, page and ad data, fixed when this listener was
 * built.
 */
public class LoadResultListener implements AdRequest.AdSlotEventListener {

    public final NativeUnifiedAdListener listener;
    public final PageView page;
    public final NativeUnifiedADData data;

    static {
        j89QGnao.classes3Init0(2019);
    }

    public LoadResultListener(NativeUnifiedAdListener listener, PageView page, NativeUnifiedADData data) {
        this.listener = listener;
        this.page = page;
        this.data = data;
    }

    @Override
    public void onWin() {
        data.sendWinNotification(listener.request.getPrice());
    }

    @Override
    public void onFail() {
        data.sendLossNotification(listener.request.getPrice(), 1, "");
        data.destroy();
        AdSceneSet.getAdMap(listener.sceneSet).remove(listener.request.getSlotId());
        AdOverlayManager.getInstance().removeAd(listener.request.getSlotId());
    }
}
