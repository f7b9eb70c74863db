/*
 * Abstract data-binding base for a layout reduced to one AppCompatImageView, held in the public
 * final imageView field. ImageOnlyBinding extends it and passes its root view in as that image.
 * Static native methods return this type, and every overload taking a binding component Object is
 * deprecated.
 */
package app.binding.layout4;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderStub extends ViewDataBinding {


    // Native class initialisation.
    static {
        j89QGnao.classes3Init0(2228);
    }

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Forwards the component, root and field count to ViewDataBinding, then stores the image view;
     * ImageOnlyBinding passes 0 for the count.
     */
    public PlaceholderStub(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static native PlaceholderStub II1II1iiLiI1(LayoutInflater inflater);

    public static native PlaceholderStub IL1lILLLL1L(View view);

    @Deprecated
    @NonNull
    public static native PlaceholderStub IlLIlL1I11(LayoutInflater inflater, Object bindingcompoent);

    @Deprecated
    @NonNull
    public static native PlaceholderStub IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingcompoent);

    @Deprecated
    public static native PlaceholderStub i1lLI1li1(View view, Object bindingcompoent);

    @NonNull
    public static native PlaceholderStub inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);
}
