package ads.loader.ui;

import android.support.util.j89QGnao;
import android.util.SparseArray;

import ad.agent.AdHost;
import ad.agent.AdRequest;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import ad.agent.AdController;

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

    public void load(AdRequest request) {
        UnifiedInterstitialAD ad = new UnifiedInterstitialAD(AdController.getInstance().getActivity(), request.getCodeId(), new InterstitialAdListener(this, request));
        attachMediaListener(ad);
        interstitialAds.put(request.getSlotId(), ad);
        loadedFlags.put(request.getSlotId(), false);
        ad.loadAD();
    }

    public void show(AdRequest request, AdHost host) {
        UnifiedInterstitialAD ad = interstitialAds.get(request.getSlotId());
        Boolean loaded = loadedFlags.get(request.getSlotId());
        if (ad == null || loaded == null || !loaded) {
            request.onError("-1", "no interstitial loaded");
            return;
        }
        loadedFlags.put(request.getSlotId(), false);
        ad.show(host.getActivity());
    }

    private void attachMediaListener(UnifiedInterstitialAD ad) {
        ad.setMediaListener(new InterstitialVideoListener(this));
    }

    public void check(AdRequest request) {
        UnifiedInterstitialAD ad = interstitialAds.get(request.getSlotId());
        if (ad != null && ad.isValid()) {
            request.onLoaded();
        } else {
            request.onError("-1", "no interstitial loaded");
        }
    }

    public void close(AdRequest request) {
        UnifiedInterstitialAD ad = interstitialAds.get(request.getSlotId());
        if (ad != null) {
            ad.close();
            ad.destroy();
        }
        interstitialAds.remove(request.getSlotId());
        loadedFlags.remove(request.getSlotId());
    }

}
