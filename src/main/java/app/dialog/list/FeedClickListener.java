package app.dialog.list;

import android.support.util.j89QGnao;
import android.view.View;

/**
 * Click listener that calls reloadItems on its ListDialogFragment for every click, ignoring the
 * view, so repeated taps trigger repeated reloads.
 */
public final class FeedClickListener implements View.OnClickListener {

    public final ListDialogFragment target;

    static {
        j89QGnao.classes3Init0(2343);
    }

    public FeedClickListener(ListDialogFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.reloadItems();
    }
}
