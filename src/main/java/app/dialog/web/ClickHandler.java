package app.dialog.web;

import android.support.util.j89QGnao;
import android.view.View;

/**
 * Click listener that dismisses its WebDialogFragment on any click; the view argument is ignored,
 * so any close control can use it.
 */
public final class ClickHandler implements View.OnClickListener {

    public final WebDialogFragment target;

    static {
        j89QGnao.classes3Init0(163);
    }

    public ClickHandler(WebDialogFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.dismiss();
    }
}
