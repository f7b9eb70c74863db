/*
 * Abstract base for a header layout that exposes three TextViews, a LinearLayoutCompat and an
 * image as public final fields, set once by the constructor. A concrete subclass finds those views
 * and passes them up in this parameter order. Its static inflate and bind factories are native,
 * and the deprecated variants take an extra component argument.
 */
package app.ui.databinding.card;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderContentBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerText;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;

    static {
        // native class initialization
        j89QGnao.classes3Init0(940);
    }

    public HeaderContentBinding(Object bindingComponent, View root, int localFieldCount
                            , TextView headerText
                            , LinearLayoutCompat contentLayout
                            , AppCompatImageView iconImage
                            , TextView detailText
                            , TextView footerText
    ) {
        // The ViewDataBinding constructor runs first and sets up the root and the observed-field
        // table sized by localFieldCount. The views are then stored as given, with no null check
        // here.
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    @NonNull
    public static native HeaderContentBinding II1II1iiLiI1(LayoutInflater inflater);

    public static native HeaderContentBinding IL1lILLLL1L(View root);

    @Deprecated
    @NonNull
    public static native HeaderContentBinding IlLIlL1I11(LayoutInflater inflater, Object component);

    @Deprecated
    @NonNull
    public static native HeaderContentBinding IlllIilL(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component);

    @Deprecated
    public static native HeaderContentBinding i1lLI1li1(View root, Object component);

    /**
     * Given an inflater, an optional parent and an attach flag, returns the binding for the newly
     * inflated layout. It is implemented natively.
     */
    @NonNull
    public static native HeaderContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
}
