package app.dialog.list;

import android.support.util.j89QGnao;
import android.view.View;

/**
 * Click listener bound to one SimpleDialogFragment, fixed at construction; onClick is native, so
 * the click's effect is decided there.
 */
public final class ShareClickListener implements View.OnClickListener {

    public final SimpleDialogFragment target;

    static {
        j89QGnao.classes3Init0(2051);
    }

    public ShareClickListener(SimpleDialogFragment target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View view);
}
