/*
 * Wraps a single value of type T as a ScopeBase result; the value is fixed at construction.
 */
package app.scope;

import android.support.util.j89QGnao;

public final class ValueResult<T> extends ScopeBase<T> {
    private final T value;

    static {
        j89QGnao.classes3Init0(1603);
    }
    
    public ValueResult(T value) {
        super(null);
        this.value = value;
    }
    
    public final native T iLiLLi1I();
}
