package ads.loader.ui;

import android.support.util.j89QGnao;
import android.view.ViewTreeObserver;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Holds only the container; onGlobalLayout can fire repeatedly, once per layout pass, while
 * registered.
 */
public class ContainerLayoutListener implements
        ViewTreeObserver.OnGlobalLayoutListener {

    public final NativeAdContainer container;

    static {
        j89QGnao.classes3Init0(628);
    }

    public ContainerLayoutListener(AdSceneSet loader, NativeAdContainer container) {
        this.container = container;
    }

    @Override
    public native void onGlobalLayout();
}
