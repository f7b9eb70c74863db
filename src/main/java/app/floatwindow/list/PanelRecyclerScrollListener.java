/*
 * Keeps the panel's scrolling flag in step with the list's scroll state. When scrolling stops, it
 * shows the back-to-top control if the list is below its top and hides the control if the list is
 * at the top.
 */
package app.floatwindow.list;

import android.support.util.j89QGnao;

import androidx.recyclerview.widget.RecyclerView;

public class PanelRecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final FloatListPanel panel;

    static {
        j89QGnao.classes3Init0(343);
    }

    public PanelRecyclerScrollListener(FloatListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling both count as scrolling, which holds off auto-scroll in
        // addItemData.
        FloatListPanel.setScrolling(panel, newState != RecyclerView.SCROLL_STATE_IDLE);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Away from the top, offer the way back to it.
            if (recyclerView.canScrollVertically(-1)) {
                // The visibility changes are posted, so they run after this callback returns.
                recyclerView.post(new PanelShowTask(panel, FloatListPanel.getScrollTarget(panel)));
            } else {
                recyclerView.post(new PanelHideTask(panel));
            }
        }
    }
}
