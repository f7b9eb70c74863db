/*
 * Abstract data-binding base for a layout with a BackButtonView and a RecyclerView, each kept as a
 * public final field set once by the constructor. ConstraintRecyclerBinding extends it and
 * supplies both views from its mapped bindings array. Static native methods return this type, and
 * each overload that takes a binding component Object is marked deprecated.
 */
package app.binding.layout4;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.widget.BackButtonView;

public abstract class AnimStyle extends ViewDataBinding {


    // Native class initialisation.
    static {
        j89QGnao.classes3Init0(1784);
    }

    @NonNull
    public final BackButtonView backButton;

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Hands the component, root and local field count to ViewDataBinding before storing the two
     * views; ConstraintRecyclerBinding passes 0 for the count.
     */
    public AnimStyle(Object _bindingComponent, View _root, int _localFieldCount
            , BackButtonView backButton
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static native AnimStyle II1II1iiLiI1(LayoutInflater inflater);

    public static native AnimStyle IL1lILLLL1L(View view);

    @Deprecated
    @NonNull
    public static native AnimStyle IlLIlL1I11(LayoutInflater inflater, Object bindingcompoent);

    @Deprecated
    @NonNull
    public static native AnimStyle IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingcompoent);

    @Deprecated
    public static native AnimStyle i1lLI1li1(View view, Object bindingcompoent);

    @NonNull
    public static native AnimStyle inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

}
