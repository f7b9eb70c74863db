package app.dialog.list;

import android.support.util.j89QGnao;
import android.view.View;

/**
 * Click listener bound to a SimpleDialogFragment rather than a list dialog; its onClick is native,
 * so the click's effect is decided there.
 */
public final class SearchClickListener implements View.OnClickListener {

    public final SimpleDialogFragment target;

    static {
        j89QGnao.classes3Init0(1369);
    }

    public SearchClickListener(SimpleDialogFragment target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View view);
}
