/*
 * Declares an abstract data-binding class for a layout whose one bound child view is a
 * RecyclerView. Subclasses supply the binding logic, and the static inflate method is implemented
 * natively.
 */
package ad.binding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    static {
        // Runs the native class initializer with argument 71 once, when the class is first loaded.
        j89QGnao.classesInit0(71);
    }

    public AdRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static native AdRecyclerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean _attachToParent);
}
