/*
 * Marks the panel as scrolling when a view's vertical scroll position has changed since the last
 * callback, and clears the flag when a callback reports no vertical change.
 */
package app.floatwindow.list;

import android.support.util.j89QGnao;
import android.view.View;

public class PanelScrollListener implements View.OnScrollChangeListener {

   public final FloatListPanel panel;

    static {
        j89QGnao.classes3Init0(1419);
    }

    public PanelScrollListener(FloatListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        FloatListPanel.setScrolling(panel, scrollY != oldScrollY);
    }
}
