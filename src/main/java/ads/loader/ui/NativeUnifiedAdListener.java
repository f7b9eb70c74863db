package ads.loader.ui;

import android.support.util.j89QGnao;

import ad.agent.AdRequest;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;
import ad.agent.AdController;
import ad.agent.AdOverlayManager;
import com.app.ad.view.PageView;
import java.util.ArrayList;

/**
 * Load results for one request: onADLoaded gets the ad list, onNoAD an AdError; sceneSet and
 * request never change.
 */
public class NativeUnifiedAdListener implements NativeADUnifiedListener {
    public final AdSceneSet sceneSet;
    public final AdRequest request;

    static {
        j89QGnao.classes3Init0(1573);
    }

    public NativeUnifiedAdListener(AdSceneSet loader, AdRequest request) {
        this.sceneSet = loader;
        this.request = request;
    }

    @Override
    public void onNoAD(AdError adError) {
        request.onError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        NativeUnifiedADData data = list.get(0);
        AdSceneSet.getAdMap(sceneSet).put(request.getSlotId(), data);
        PageView page = new PageView(AdController.getInstance().getActivity(), request);
        page.setTitle(data.getTitle());
        page.setDescription(data.getDesc());
        page.setIconUrl(data.getIconUrl());
        page.setImageUrls(new ArrayList<>(data.getImgList()));
        page.setButtonText(data.getButtonText());
        page.setNativeAd(data);
        page.setRegisterCallback(new RegisterAdListener(this, data, page));
        request.setCloseListener(new NativeCloseListener(this, data));
        AdOverlayManager.getInstance().putAd(request.getSlotId(), page);
        if (request.isBidding()) {
            request.setBidListener(new LoadResultListener(this, page, data));
            request.reportPrice(data.getECPM());
        } else {
            request.onLoaded();
        }
    }
}
