/*
 * Provides one shared, payload-free ScopeBase instance, built once when the class loads.
 */
package app.scope;

public final class PendingResult extends ScopeBase {
    public static final PendingResult INSTANCE;
    
    private PendingResult() {
        super(null);
    }
    
    static {
        INSTANCE = new PendingResult();
    }
}
