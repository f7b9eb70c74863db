package ads.loader.ui;

import android.support.util.j89QGnao;
import android.view.ViewTreeObserver;

import ad.agent.AdRequest;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Android may call onGlobalLayout on every layout pass until the listener is removed from its
 * ViewTreeObserver.
 */
public class NativeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

   public final NativeAdContainer container;
   public final AdRequest request;

    static {
        j89QGnao.classes3Init0(258);
    }

    public NativeLayoutListener(AdSceneSet loader, NativeAdContainer container, AdRequest request) {
        this.container = container;
        this.request = request;
    }

    @Override
    public native void onGlobalLayout();
}
