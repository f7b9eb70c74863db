/*
 * Click listener tied to one ListDialogFragment; onClick is native, so what a click does with that
 * fragment is decided there.
 */
package app.dialog.list;

import android.support.util.j89QGnao;
import android.view.View;

public final class RouteSession implements View.OnClickListener {

    public final ListDialogFragment target;

    static {
        j89QGnao.classes3Init0(2408);
    }

    public RouteSession(ListDialogFragment target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View view);
}
