package app.ad.nativeview;

import android.support.util.j89QGnao;
import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final NativeAdView nativeAdView;

    static {
        j89QGnao.classes3Init0(1523);
    }

    public ButtonClickListener(NativeAdView adView) {
        nativeAdView = adView;
    }

    @Override
    public final native void onClick(View view);
}
