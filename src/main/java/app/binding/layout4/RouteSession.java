/*
 * Abstract data-binding base for a layout with an image, a RecyclerView and two text views, each
 * exposed as a public final field. The constructor fixes their order as image, recycler, title,
 * detail. ConstraintImageRecyclerBinding follows that order when it unpacks its bindings array.
 * Static native methods return this type, and those that take a binding component Object are
 * deprecated.
 */
package app.binding.layout4;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RouteSession extends ViewDataBinding {


    // Native class initialisation.
    static {
        j89QGnao.classes3Init0(2288);
    }

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView titleText;
    /**
     * Calls ViewDataBinding first, then assigns all four final fields; a subclass that swapped the
     * title and detail arguments would still compile, since both are TextView, and would silently
     * exchange the two fields.
     */
    public RouteSession(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView
            , RecyclerView recyclerView
            , TextView titleText
            , TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.detailText = detailText;
    }
    /**
     * Declared after the constructor, but being final it is assigned there, so its position has no
     * effect.
     */
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static native RouteSession II1II1iiLiI1(LayoutInflater inflater);

    public static native RouteSession IL1lILLLL1L(View view);

    @Deprecated
    @NonNull
    public static native RouteSession IlLIlL1I11(LayoutInflater inflater, Object bindingcompoent);

    @Deprecated
    @NonNull
    public static native RouteSession IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingcompoent);

    @Deprecated
    public static native RouteSession i1lLI1li1(View view, Object bindingcompoent);

    @NonNull
    public static native RouteSession inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);


}
