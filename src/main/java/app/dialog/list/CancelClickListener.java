package app.dialog.list;

import android.support.util.j89QGnao;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final DialogHost target;

    static {
        // The static block runs once per class load, before the first constructor call.
        j89QGnao.classes3Init0(787);
    }

    public CancelClickListener(DialogHost target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View view);
}
