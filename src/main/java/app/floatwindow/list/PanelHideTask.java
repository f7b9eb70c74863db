/*
 * A Runnable, posted to the UI thread, that hides the panel's back-to-top control once the current
 * click or scroll event has been handled.
 */
package app.floatwindow.list;

import android.support.util.j89QGnao;
import android.view.View;

public class PanelHideTask implements Runnable {

    public final FloatListPanel panel;

    static {
        j89QGnao.classes3Init0(2048);
    }

    public PanelHideTask(FloatListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        FloatListPanel.getScrollTarget(panel).setVisibility(View.GONE);
    }
}
