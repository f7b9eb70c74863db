package ad.agent;

import android.support.util.j89QGnao;

import com.download.ad.core.AdDownloader;

public class CallbackAdapter implements AdRequest.AdLoader {
    public final AdRequest ad;

    static {
        j89QGnao.classes3Init0(1115);
    }

    public CallbackAdapter(BannerAdAgent outer, AdRequest loader) {
        ad = loader;
    }

    @Override
    public native void IxviRo(AdDownloader banner);

    @Override
    public native void iLiLLi1I(String errorCode, String errorMsg);

}
