package ads.loader.ui;

import android.support.util.j89QGnao;
import android.view.ViewTreeObserver;

import ad.agent.AdRequest;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Keeps the container and request it was built with; onGlobalLayout may run many times while
 * registered.
 */
public class ClickLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NativeAdContainer container;
    public final AdRequest request;

    static {
        j89QGnao.classes3Init0(1848);
    }

    public ClickLayoutListener(AdSceneSet loader, NativeAdContainer container, AdRequest request) {
        this.container = container;
        this.request = request;
    }

    @Override
    public native void onGlobalLayout();
}
