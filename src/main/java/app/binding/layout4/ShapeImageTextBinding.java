/*
 * Abstract data-binding base for a layout with a ShapeableImageView and a title TextView, both
 * public final fields set once in the constructor. ConstraintShapeTextBinding extends it and
 * passes the two views from mapBindings slots 1 and 2. Static native methods return this type, and
 * each overload that also takes a binding component Object is deprecated.
 */
package app.binding.layout4;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageTextBinding extends ViewDataBinding {


    // Native class initialisation.
    static {
        j89QGnao.classes3Init0(1138);
    }


    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final TextView titleText;

    /**
     * Hands component, root and field count to ViewDataBinding, then stores the image and title;
     * ConstraintShapeTextBinding passes 0 for the count.
     */
    public ShapeImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeableImageView imageView
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @NonNull
    public static native ShapeImageTextBinding II1II1iiLiI1(LayoutInflater inflater);

    public static native ShapeImageTextBinding IL1lILLLL1L(View view);

    @Deprecated
    @NonNull
    public static native ShapeImageTextBinding IlLIlL1I11(LayoutInflater inflater, Object bindingcompoent);

    @Deprecated
    @NonNull
    public static native ShapeImageTextBinding IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingcompoent);

    @Deprecated
    public static native ShapeImageTextBinding i1lLI1li1(View view, Object bindingcompoent);

    @NonNull
    public static native ShapeImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);
}
