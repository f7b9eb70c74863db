package ads.loader.ui;

import android.support.util.j89QGnao;
import android.view.View;

import java.util.List;

public class ExposeRunnable implements Runnable {

    public final RegisterAdListener listener;
    public final View view;
    public final List list;

    static {
        j89QGnao.classes3Init0(735);
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to it are visible in run().
     */
    public ExposeRunnable(RegisterAdListener listener, View view, List clickableViews) {
        this.listener = listener;
        this.view = view;
        this.list = clickableViews;
    }

    @Override
    public native void run();
}
