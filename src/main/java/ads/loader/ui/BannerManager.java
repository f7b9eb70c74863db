package ads.loader.ui;

import ad.agent.AdHost;
import ad.agent.AdRequest;
import android.app.Activity;
import android.support.util.j89QGnao;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerView;
import ad.agent.AdController;
import android.view.Gravity;
import android.view.ViewGroup;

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

    public void load(AdRequest adRequest) {
        Activity activity = AdController.getInstance().getActivity();
        UnifiedBannerView view = new UnifiedBannerView(activity, adRequest.getCodeId(), new BannerListener(this, adRequest));
        banners.put(adRequest.getSlotId(), view);
        bannerView = view;
        view.loadAD();
    }

    public void check(AdRequest adRequest) {
        if (banners.get(adRequest.getSlotId()) != null) {
            adRequest.onLoaded();
        } else {
            adRequest.onError("-1", "no banner loaded");
        }
    }

    public void close(AdRequest adRequest) {
        removeContainer(adRequest);
        UnifiedBannerView view = banners.get(adRequest.getSlotId());
        if (view != null) {
            view.destroy();
        }
        banners.remove(adRequest.getSlotId());
    }

    private void removeContainer(AdRequest adRequest) {
        FrameLayout container = containers.get(adRequest.getSlotId());
        if (container != null && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        containers.remove(adRequest.getSlotId());
    }

    private FrameLayout.LayoutParams bannerParams(Activity activity) {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // GDT banners are 640 x 100
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Math.round(width / 6.4f), Gravity.BOTTOM);
    }

    public void show(AdRequest adRequest, AdHost host) {
        UnifiedBannerView view = banners.get(adRequest.getSlotId());
        if (view == null) {
            adRequest.onError("-1", "no banner loaded");
            return;
        }
        removeContainer(adRequest);
        Activity activity = host.getActivity();
        FrameLayout container = new FrameLayout(activity);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, bannerParams(activity));
        containers.put(adRequest.getSlotId(), container);
        host.getContainer().addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
