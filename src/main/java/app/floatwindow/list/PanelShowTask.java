/*
 * A Runnable, posted to the UI thread, that makes a given view visible;
 * PanelRecyclerScrollListener posts it with the panel's back-to-top control when scrolling stops
 * below the top of the list.
 */
package app.floatwindow.list;

import android.support.util.j89QGnao;
import android.view.View;

public class PanelShowTask implements Runnable {

    public final View view;
    public final FloatListPanel panel;

    static {
        j89QGnao.classes3Init0(943);
    }

    public PanelShowTask(FloatListPanel panel, View view) {
        this.panel = panel;
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
    }
}
