/*
 * Page state carrying text; when it is observed, BaseBindingFragment shows that text in its
 * loading popup.
 */
package app.ui.dialog2;

import android.support.util.j89QGnao;

public final class StringResult extends UserSessionHolder {
    private final String text;

    static {
        j89QGnao.classes3Init0(2097);
    }
    
    public StringResult(String text) {
        super(null);
        this.text = text;
    }
    
    public final String getText() {
        return text;
    }
}
