package app.scope;

/**
 * A result that holds a value (ValueResult) or none yet (PendingResult); the constructor's one
 * argument is the unused marker both pass as null.
 */
public abstract class ScopeBase<T> {
    ScopeBase(Object marker) {
    }
}
