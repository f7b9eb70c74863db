/*
 * Exposes the Application stored in AppHolder and two native calls: one returns a Fragment for a
 * context and class name, one takes a FragmentManager, an id and a fragment.
 */
package app.binding.lib.bridge;

import android.app.Application;
import android.content.Context;
import android.support.util.j89QGnao;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class NativeFragments {

    static {
        j89QGnao.classesInit0(3);
    }

    public static final Application getAppContext() {
        // Gives null until AppHolder.application is assigned, as static fields default to null.
        return AppHolder.application;
    }

    /**
     * With no native implementation bound, JNI throws UnsatisfiedLinkError here.
     */
    public static final native Fragment iIl11ii1lII1(Context context, String fragmentClassName);

    public static final native void iLiLLi1I(FragmentManager fm, int id, Fragment fragment);

}
