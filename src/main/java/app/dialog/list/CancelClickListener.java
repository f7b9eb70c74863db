/*
 * Click listener that dismisses the ListDialogFragment it was built with on every click; the
 * clicked view is ignored, so it can be attached to any button.
 */
package app.dialog.list;

import android.support.util.j89QGnao;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final ListDialogFragment target;

    static {
        j89QGnao.classes3Init0(787);
    }

    public CancelClickListener(ListDialogFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.dismiss();
    }
}
