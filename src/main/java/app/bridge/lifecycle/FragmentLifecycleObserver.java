package app.bridge.lifecycle;

import android.support.util.j89QGnao;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The final reference keeps the fragment reachable for as long as this observer stays registered.
 */
public final class FragmentLifecycleObserver implements LifecycleEventObserver {
    static {
        j89QGnao.classesInit0(171);
    }

    @Override
    public native void onStateChanged(LifecycleOwner source, Lifecycle.Event event);

    public final HostFragment fragment;

    public FragmentLifecycleObserver(HostFragment fragment) {
        this.fragment = fragment;
    }
}
