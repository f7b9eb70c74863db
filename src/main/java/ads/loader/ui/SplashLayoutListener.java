package ads.loader.ui;

import android.support.util.j89QGnao;
import android.view.ViewTreeObserver;

import com.qq.e.ads.splash.SplashAD;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Layout listener pairing one splash ad with its manager. Both are fixed at construction.
 */
public class SplashLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SplashManager manager;
    public final SplashAD ad;

    // binds this class's native methods
    static {
        j89QGnao.classes3Init0(1543);
    }

    public SplashLayoutListener(SplashManager manager, SplashAD ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup parent = SplashManager.getParentView(manager);
        parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ad.showAd(parent);
        // the skip label over the ad, in its top corner
        TextView skip = SplashManager.getSkipText(manager);
        if (skip != null) {
            if (skip.getParent() instanceof ViewGroup) {
                ((ViewGroup) skip.getParent()).removeView(skip);
            }
            parent.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
    }
}
