/*
 * Abstract data-binding class for a dialog layout with eight views: action, secondary and close
 * buttons, title, description and logo text, an icon and a media frame. Its constructor hands the
 * component, root and local field count to ViewDataBinding and stores each view in a public final
 * field so callers reach them directly. The static native methods cover inflating with or without
 * a parent and binding an existing view; the overloads that also take an Object are marked
 * deprecated.
 */
package app.ui.ads.binding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView descView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView logoView;
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView titleView;

    public AdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton closeButton
            , Button actionButton
            , TextView descView
            , Button secondaryButton
            , TextView titleView
            , ImageView iconView
            , FrameLayout mediaContainer
            , TextView logoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.descView = descView;
        this.iconView = iconView;
        this.logoView = logoView;
        this.mediaContainer = mediaContainer;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
    }

    @NonNull
    public static native AdDialogBinding II1II1iiLiI1(LayoutInflater inflater);

    public static native AdDialogBinding IL1lILLLL1L(View view);

    @Deprecated
    @NonNull
    public static native AdDialogBinding IlLIlL1I11(LayoutInflater inflater, Object bindingComponent);

    @Deprecated
    @NonNull
    public static native AdDialogBinding IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent);

    @Deprecated
    public static native AdDialogBinding i1lLI1li1(View view, Object bindingComponent);

    @NonNull
    public static native AdDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent);
    static {j89QGnao.classes3Init0(67);}

}
