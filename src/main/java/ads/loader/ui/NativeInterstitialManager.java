package ads.loader.ui;

import android.support.util.j89QGnao;
import android.util.SparseArray;

import ad.agent.AdHost;
import ad.agent.AdRequest;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class NativeInterstitialManager extends RequestCallback {
    /**
     * Both maps are int-keyed and handed out live by the static getters, not as copies.
     */
    private final SparseArray<UnifiedInterstitialAD> interstitialAds = new SparseArray<>();
    /**
     * SparseArray.get returns null for an absent key, so unboxing a flag without a null check
     * throws.
     */
    private final SparseArray<Boolean> loadedFlags = new SparseArray<>();

    static {
        j89QGnao.classes3Init0(2156);
    }

    public static SparseArray getInterstitialAds(NativeInterstitialManager manager) {
        return manager.interstitialAds;
    }

    public static SparseArray getLoadedFlags(NativeInterstitialManager manager) {
        return manager.loadedFlags;
    }

    public native void a(AdRequest request);

    public native void a(AdRequest request, AdHost host);

    private native void a(UnifiedInterstitialAD ad);

    public native void b(AdRequest request);

    public native void c(AdRequest request);

}
