/*
 * Adapts a Kotlin no-argument function to a dialog dismiss listener: each dismissal invokes the
 * stored action once, whichever dialog was dismissed.
 */
package app.ui.dialog2;

import android.content.DialogInterface;
import android.support.util.j89QGnao;

import kotlin.jvm.functions.Function0;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Function0 action;

    static {
        j89QGnao.classes3Init0(689);
    }
    
    public DismissListener(Function0 action) {
        this.action = action;
    }
    
    @Override
    public final void onDismiss(DialogInterface dialog) {
        action.invoke();
    }
}
