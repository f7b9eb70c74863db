/*
 * Click listener that holds a fixed FlowSyncJob owner, set once in the constructor and kept in a
 * public final field.
 */
package app.ui.dialog2;

import android.support.util.j89QGnao;
import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final FlowSyncJob owner;

    static {
        j89QGnao.classes3Init0(402);
    }
    
    public FragmentClickListener(FlowSyncJob owner) {
        this.owner = owner;
    }
    
    @Override
    public final native void onClick(View view);
}
