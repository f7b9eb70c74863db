/*
 * Handles clicks for one AdDialogView, kept in a final field for the native onClick body to act
 * on.
 */
package app.ad.nativeview;

import android.support.util.j89QGnao;
import android.view.View;

public final class IconClickListener implements View.OnClickListener {

    public final AdDialogView adDialogView;

    static {
        j89QGnao.classes3Init0(337);
    }

    public IconClickListener(AdDialogView adView) {
        adDialogView = adView;
    }

    @Override
    public final native void onClick(View view);
}
