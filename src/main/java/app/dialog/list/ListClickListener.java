package app.dialog.list;

import android.support.util.j89QGnao;
import android.view.View;

public final class ListClickListener implements View.OnClickListener {

    public final ListDialogFragment target;

    static {
        j89QGnao.classes3Init0(191);
    }

    public ListClickListener(ListDialogFragment target) {
        this.target = target;
    }

    /**
     * The view argument is whichever view the listener was attached to: a row of the item list.
     */
    @Override
    public final void onClick(View view) {
        target.choose(view);
    }
}
