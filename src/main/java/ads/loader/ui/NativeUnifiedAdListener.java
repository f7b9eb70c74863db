package ads.loader.ui;

import android.support.util.j89QGnao;

import ad.agent.AdRequest;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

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
    public native void onNoAD(AdError adError);

    @Override
    public native void onADLoaded(List<NativeUnifiedADData> list);
}
