package app.databinding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Common parent for bindings built over a single root view. sourceId is passed to ViewDataBinding
 * unchanged.
 */
public abstract class BaseBinding extends ViewDataBinding {
    static {
        j89QGnao.classesInit0(86);
    }

    /**
     * Declared here without a Java body.
     */
    @NonNull
    public native static BaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);

    public BaseBinding(Object bindingComponent, View root, int sourceId) {
        super(bindingComponent, root, sourceId);
    }
}
