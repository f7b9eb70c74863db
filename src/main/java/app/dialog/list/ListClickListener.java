package app.dialog.list;

import android.support.util.j89QGnao;
import android.view.View;

public final class ListClickListener implements View.OnClickListener {

    public final ListFragment target;

    static {
        j89QGnao.classes3Init0(191);
    }

    public ListClickListener(ListFragment target) {
        this.target = target;
    }

    /**
     * Native body; the view argument is whichever view the listener was attached to.
     */
    @Override
    public final native void onClick(View view);
}
