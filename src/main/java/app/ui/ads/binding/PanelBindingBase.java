/*
 * Abstract data-binding base holding six views: action, title and description text, a close
 * button, an icon and a media frame. ItemLayoutBinding builds one by passing casts of its mapped
 * views; the constructor gives component, root and local field count to ViewDataBinding and stores
 * each view in a public final field. Static native methods inflate a new instance or bind an
 * existing view, and the overloads that also take an Object are deprecated.
 */
package app.ui.ads.binding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView actionView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView descView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final TextView titleView;

    /**
     * Arguments follow field order except that titleView comes before mediaContainer;
     * ItemLayoutBinding passes its views in this order, so changing it needs a matching change
     * there.
     */
    public PanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView actionView
            , ImageButton closeButton
            , TextView descView
            , ImageView iconView
            , TextView titleView
            , FrameLayout mediaContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.closeButton = closeButton;
        this.descView = descView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.mediaContainer = mediaContainer;
    }

    @NonNull
    public static native PanelBindingBase II1II1iiLiI1(LayoutInflater inflater);

    public static native PanelBindingBase IL1lILLLL1L(View view);

    @Deprecated
    @NonNull
    public static native PanelBindingBase IlLIlL1I11(LayoutInflater inflater, Object bindingComponent);

    @Deprecated
    @NonNull
    public static native PanelBindingBase IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent);

    @Deprecated
    public static native PanelBindingBase i1lLI1li1(View view, Object bindingComponent);

    @NonNull
    public static native PanelBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent);
    static {j89QGnao.classes3Init0(982);}

}
