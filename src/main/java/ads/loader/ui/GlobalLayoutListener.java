package ads.loader.ui;

import android.support.util.j89QGnao;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Layout listener holding the register callback and the view group it was built for. Both are
 * fixed at construction.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NativeAdRegisterCallback callback;
    public final ViewGroup viewGroup;

    // binds this class's native methods
    static {
        j89QGnao.classes3Init0(2236);
    }

    public GlobalLayoutListener(NativeAdRegisterCallback callback, ViewGroup viewGroup) {
        this.callback = callback;
        this.viewGroup = viewGroup;
    }

    @Override
    public native void onGlobalLayout();
}
