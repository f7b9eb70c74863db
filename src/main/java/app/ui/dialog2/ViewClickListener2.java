/*
 * Click listener that stores one AppState.splashHolder, given at construction, in a public final
 * field.
 */
package app.ui.dialog2;

import android.support.util.j89QGnao;
import android.view.View;

public final class ViewClickListener2 implements View.OnClickListener {
    public final AppState.splashHolder listener;

    static {
        j89QGnao.classes3Init0(100);
    }
    
    public ViewClickListener2(AppState.splashHolder listener) {
        this.listener = listener;
    }
    
    @Override
    public final native void onClick(View view);
}
