package ads.loader.ui;

import android.support.util.j89QGnao;

import ad.agent.AdRequest;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * nativeClose can reach only the ad data stored here.
 */
public class NativeCloseListener implements AdRequest.AdSlotCloseListener {

    public final NativeUnifiedADData data;

    static {
        j89QGnao.classes3Init0(817);
    }

    public NativeCloseListener(NativeUnifiedAdListener listener, NativeUnifiedADData data) {
        this.data = data;
    }

    @Override
    public void nativeClose() {
        data.destroy();
    }
}
