/*
 * Singleton with two native methods that take a Context and return a LifecycleOwner and an
 * Activity. Its static setup runs a native initialiser before the instance exists.
 */
package app.ad.context;

import android.app.Activity;
import android.content.Context;
import android.support.util.j89QGnao;

import androidx.lifecycle.LifecycleOwner;

public final class ContextHelper {
    public static final ContextHelper INSTANCE;

    static {
        j89QGnao.classes3Init0(17);
        INSTANCE = new ContextHelper();
    }

    private ContextHelper() {}

    public final native LifecycleOwner IxviRo(Context context);

    public final native Activity iLiLLi1I(Context context);
}
