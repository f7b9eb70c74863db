/*
 * Final click handler tied to one NativeAdView. Both the class and its native onClick are final,
 * so neither can be subclassed or overridden.
 */
package app.ad.nativeview;

import android.support.util.j89QGnao;
import android.view.View;

public final class NativeClickListener implements View.OnClickListener {
    public final NativeAdView adView;

    static {
        j89QGnao.classes3Init0(1805);
    }

    public NativeClickListener(NativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public final native void onClick(View view);
}
