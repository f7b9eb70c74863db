/*
 * Static helpers over ScopeBase results, predicates and strings. Two of them are default-argument
 * bridges that fill in a missing string before delegating.
 */
package app.scope;

import android.support.util.j89QGnao;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Utility functions for result handling.
 */
public final class ResultUtilsKt {

    static {
        j89QGnao.classes3Init0(1780);
    }

    public static final native <T> ScopeBase<T> iIl1111liili1(boolean condition, Function0<? extends T> factory);
    
    public static final native <T> ScopeBase<T> iLlll1lIIL(boolean condition, Function0<? extends T> factory);
    
    public static final native <I> void IIilll1L1I(I value, Function1<? super I, Boolean> predicate, Function1<? super I, Unit> action);
    
    public static final native <T> T I11LLLLlLli(ScopeBase<? extends T> result, Function0<? extends T> orElse);
    
    public static final native String IxviRo(String receiver, String newValue);
    
    /**
     * If bit 0 of i is set, str2 is replaced by the empty string before IxviRo runs. For example,
     * i = 1 discards the passed str2 and i = 0 keeps it. The other bits and obj are not read.
     */
    public static String replaceWithDefault(String string, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str2 = "";
        }
        return IxviRo(string, str2);
    }
    
    public static final native String iLiLLi1I(CharSequence receiver, String separator);
    
    /**
     * Applies the same mask rule as replaceWithDefault, here to the separator passed to iLiLLi1I.
     */
    public static String joinWithDefault(CharSequence charSequence, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "";
        }
        return iLiLLi1I(charSequence, str);
    }
}
