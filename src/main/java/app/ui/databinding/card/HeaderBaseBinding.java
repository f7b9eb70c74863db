/*
 * Abstract base for a header card that exposes four TextViews, a LinearLayout and a
 * ConstraintLayout as public final fields, each assigned once from the constructor. Subclasses
 * find the views and pass them in this parameter order along with the ViewDataBinding arguments.
 * The static inflate and bind factories are native, and the deprecated variants also take a
 * component.
 */
package app.ui.databinding.card;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    /**
     * In InfoPanelBinding this field holds the root view from slot 0 of its bindings, while
     * rootLayout holds the inner ConstraintLayout from slot 1.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView footerText;

    static {
        // native class initialization
        j89QGnao.classes3Init0(830);
    }

    public HeaderBaseBinding(Object bindingComponent, View root, int localFieldCount
                            , TextView headerText
                            , TextView subtitleText
                            , TextView detailText
                            , LinearLayout contentLayout
                            , ConstraintLayout rootLayout
                            , TextView footerText
    ) {
        // localFieldCount sizes ViewDataBinding's table of observed fields, and InfoPanelBinding
        // passes 0. The superclass call comes first, and the views are then stored exactly as
        // passed.
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
    }

    @NonNull
    public static native HeaderBaseBinding II1II1iiLiI1(LayoutInflater inflater);

    public static native HeaderBaseBinding IL1lILLLL1L(View root);

    @Deprecated
    @NonNull
    public static native HeaderBaseBinding IlLIlL1I11(LayoutInflater inflater, Object component);

    @Deprecated
    @NonNull
    public static native HeaderBaseBinding IlllIilL(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component);

    @Deprecated
    public static native HeaderBaseBinding i1lLI1li1(View root, Object component);

    @NonNull
    public static native HeaderBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
}
