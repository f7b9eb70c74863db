/*
 * Routes clicks to one NativeAdActions object. The reference is final, so a listener always serves
 * the actions it was built with.
 */
package app.ad.nativeview;

import android.support.util.j89QGnao;
import android.view.View;

public final class ImageClickListener implements View.OnClickListener {

    public final NativeAdActions nativeAdActions;

    static {
        j89QGnao.classes3Init0(1525);
    }

    public ImageClickListener(NativeAdActions actions) {
        nativeAdActions = actions;
    }

    @Override
    public final native void onClick(View view);
}
