package ads.loader.ui;

import ad.agent.AdRequest;
import android.support.util.j89QGnao;
import android.util.SparseArray;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeExpressADView;
import ad.agent.AdController;
import android.content.Context;
import com.app.ad.view.PageView;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

/**
 * 广告元素
 */

public class NativeAdSlot {

    /**
     * Set and read only through the static accessors below. The setter returns the value it
     * stored.
     */
    private int setIndex;
    /**
     * Holds ad views keyed by int. getAdViews returns this same array, so changes made through it
     * reach the slot.
     */
    private final SparseArray<NativeExpressADView> adViews = new SparseArray<>();

    // binds this class's native methods
    static {
        // Class initialization runs this before any method of the class, so the native methods are
        // bound before their first use.
        j89QGnao.classes3Init0(1942);
    }

    public static int setSetIndex(NativeAdSlot slot, int setIndex) {
        slot.setIndex = setIndex;
        return setIndex;
    }

    public static SparseArray getAdViews(NativeAdSlot slot) {
        return slot.adViews;
    }

    public static int getSetIndex(NativeAdSlot slot) {
        return slot.setIndex;
    }

    private VideoOption videoOption() {
        return new VideoOption.Builder().setAutoPlayMuted(true).build();
    }

    public void load(AdRequest adRequest) {
        Context context = AdController.getInstance().getActivity();
        PageView page = new PageView(context, adRequest);
        NativeExpressAD ad = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), adRequest.getCodeId(), new StoreFactoryInitializer(this, adRequest, page));
        ad.setVideoOption(videoOption());
        setIndex++;
        ad.loadAD(1);
    }
    public void close(AdRequest adRequest) {
        NativeExpressADView view = adViews.get(adRequest.getSlotId());
        if (view != null) {
            view.destroy();
        }
        adViews.remove(adRequest.getSlotId());
    }
}
