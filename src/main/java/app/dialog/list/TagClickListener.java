package app.dialog.list;

import android.support.util.j89QGnao;
import android.view.View;

public final class TagClickListener implements View.OnClickListener {

    /**
     * Final field: each listener stays tied to the list dialog it was built with.
     */
    public final ListDialogFragment target;

    static {
        j89QGnao.classes3Init0(162);
    }

    public TagClickListener(ListDialogFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.confirm();
    }
}
