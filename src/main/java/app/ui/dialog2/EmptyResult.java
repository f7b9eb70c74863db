/*
 * Shared state that carries no text; on it, the fragment dismisses its loading popup.
 */
package app.ui.dialog2;

public final class EmptyResult extends UserSessionHolder {
    public static final EmptyResult INSTANCE;
    
    private EmptyResult() {
        super(null);
    }
    
    static {
        INSTANCE = new EmptyResult();
    }
}
