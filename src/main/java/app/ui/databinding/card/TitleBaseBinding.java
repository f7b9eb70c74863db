/*
 * Abstract base for a title layout that exposes two AppCompatTextViews, an AppCompatImageView and
 * a ConstraintLayout as public final fields, each assigned once from the constructor. Subclasses
 * find the views and pass them in this parameter order with the ViewDataBinding arguments. Its
 * static inflate and bind factories are native, and the deprecated variants also take a component
 * argument.
 */
package app.ui.databinding.card;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView subtitleText;

    static {
        // native class initialization
        j89QGnao.classes3Init0(375);
    }

    public TitleBaseBinding(Object bindingComponent, View root, int localFieldCount
                            , AppCompatTextView titleText
                            , ConstraintLayout rootLayout
                            , AppCompatImageView iconImage
                            , AppCompatTextView subtitleText
    ) {
        // ViewDataBinding sets up the root and its observed-field table, sized by localFieldCount,
        // before the views are stored as passed.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static native TitleBaseBinding II1II1iiLiI1(LayoutInflater inflater);

    public static native TitleBaseBinding IL1lILLLL1L(View root);

    @Deprecated
    @NonNull
    public static native TitleBaseBinding IlLIlL1I11(LayoutInflater inflater, Object component);

    @Deprecated
    @NonNull
    public static native TitleBaseBinding IlllIilL(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component);

    @Deprecated
    public static native TitleBaseBinding i1lLI1li1(View root, Object component);

    /**
     * Takes an inflater, an optional parent and an attach flag, and returns the new binding. The
     * work happens in native code.
     */
    @NonNull
    public static native TitleBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
}
