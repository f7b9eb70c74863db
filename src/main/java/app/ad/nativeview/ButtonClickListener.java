/*
 * Click handler bound to one NativeAdView. The constructor stores that same view in both fields,
 * and onClick has no Java body because it is native.
 */
package app.ad.nativeview;

import android.support.util.j89QGnao;
import android.view.View;

public class ButtonClickListener implements View.OnClickListener {
    public final NativeAdView session;
    public final NativeAdView nativeAdView;

    static {
        j89QGnao.classes3Init0(1910);
        j89QGnao.classes3Init0(1523);
    }

    public ButtonClickListener(NativeAdView session) {
        this.session = session;
        nativeAdView = session;
    }

    @Override
    public native void onClick(View view);
}
