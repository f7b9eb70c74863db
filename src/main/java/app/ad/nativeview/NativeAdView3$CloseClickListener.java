package app.ad.nativeview;

import android.support.util.j89QGnao;
import android.view.View;

public class NativeAdView3$CloseClickListener implements View.OnClickListener {
    public final NativeAdView3 this$0;

    static {
        j89QGnao.classes3Init0(1991);
    }

    public NativeAdView3$CloseClickListener(NativeAdView3 adView) {
        this.this$0 = adView;
    }

    @Override // android.view.View.OnClickListener
    public native void onClick(View view);
}
