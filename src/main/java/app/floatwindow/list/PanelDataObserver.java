/*
 * Refreshes the panel's count, hint and list visibility when its adapter reports a whole-data-set
 * change.
 */
package app.floatwindow.list;

import android.support.util.j89QGnao;

import androidx.recyclerview.widget.RecyclerView;

public class PanelDataObserver extends RecyclerView.AdapterDataObserver {

   public final FloatListPanel panel;

    static {
        j89QGnao.classes3Init0(2318);
    }

    public PanelDataObserver(FloatListPanel panel) {
        this.panel = panel;
    }
    
    // 监听数据变化
    @Override
    public void onChanged() {
        // Only onChanged is overridden; item-range notifications go to the base class's empty
        // methods and never reach the panel.
        panel.onLayout();
    }
   
}
