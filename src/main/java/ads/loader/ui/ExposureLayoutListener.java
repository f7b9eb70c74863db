package ads.loader.ui;

import android.support.util.j89QGnao;
import android.view.ViewTreeObserver;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Holds only the container; onGlobalLayout can fire once per layout pass until unregistered.
 */
public class ExposureLayoutListener implements
        ViewTreeObserver.OnGlobalLayoutListener {

    public final NativeAdContainer container;

    static {
        j89QGnao.classes3Init0(2215);
    }

    public ExposureLayoutListener(AdSceneSet loader, NativeAdContainer container) {
        this.container = container;
    }

    @Override
    public native void onGlobalLayout();
}
