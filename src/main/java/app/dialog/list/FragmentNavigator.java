package app.dialog.list;

import android.support.util.j89QGnao;
import android.view.View;

/**
 * Click listener that dismisses its ListDialogFragment on any click, ignoring the view; it behaves
 * the same as CancelClickListener.
 */
public final class FragmentNavigator implements View.OnClickListener {

    public final ListDialogFragment target;

    static {
        j89QGnao.classes3Init0(1862);
    }

    public FragmentNavigator(ListDialogFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.dismiss();
    }
}
