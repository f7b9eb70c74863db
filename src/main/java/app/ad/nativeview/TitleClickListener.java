/*
 * Handles clicks for one CompactNativeAdView, held in a final field. The onClick body is native,
 * so all click behaviour comes from there.
 */
package app.ad.nativeview;

import android.support.util.j89QGnao;
import android.view.View;

public final class TitleClickListener implements View.OnClickListener {

    public final CompactNativeAdView compactNativeAdView;

    static {
        j89QGnao.classes3Init0(498);
    }

    public TitleClickListener(CompactNativeAdView adView) {
        compactNativeAdView = adView;
    }

    @Override
    public final native void onClick(View v);
}
