package ads.loader.ui;

import ad.agent.AdHost;
import ad.agent.AdRequest;
import android.app.Activity;
import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * 管理类
 */

public class BannerManager extends RequestCallback {

    /**
     * Containers and banners are kept in separate int-keyed arrays. getBanners returns this same
     * array, so changes made through it reach the manager.
     */
    private final SparseArray<FrameLayout> containers = new SparseArray<>();

    private final SparseArray<UnifiedBannerView> banners = new SparseArray<>();

    /**
     * Private with no setter, so only the native methods of this class can assign it.
     * getBannerView returns null until then.
     */
    private UnifiedBannerView bannerView;

    // binds this class's native methods
    static {
        j89QGnao.classes3Init0(219);
    }

    public static UnifiedBannerView getBannerView(BannerManager manager) {
        return manager.bannerView;
    }

    public static SparseArray getBanners(BannerManager manager) {
        return manager.banners;
    }

    public native void a(AdRequest adRequest);

    public native void b(AdRequest adRequest);

    public native void c(AdRequest adRequest);

    private native void d(AdRequest adRequest);

    private native FrameLayout.LayoutParams a(Activity activity);

    public native void a(AdRequest adRequest, AdHost host);
}
