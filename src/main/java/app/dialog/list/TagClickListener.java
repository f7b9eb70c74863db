package app.dialog.list;

import android.support.util.j89QGnao;
import android.view.View;

public final class TagClickListener implements View.OnClickListener {

    /**
     * Final field: each listener stays tied to the DialogHost it was built with.
     */
    public final DialogHost target;

    static {
        j89QGnao.classes3Init0(162);
    }

    public TagClickListener(DialogHost target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View view);
}
