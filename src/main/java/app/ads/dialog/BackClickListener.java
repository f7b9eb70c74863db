/*
 * Click listener tied to one AdDialogFragment; onClick is native, so the effect of a click on that
 * fragment happens in native code.
 */
package app.ads.dialog;

import android.support.util.j89QGnao;
import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final AdDialogFragment target;

    static {
        j89QGnao.classes3Init0(686);
    }

    public BackClickListener(AdDialogFragment target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View view);
}
