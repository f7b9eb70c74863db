/*
 * Abstract base for a card layout that exposes nine views: two images, two RecyclerView lists and
 * five TextViews. Each is a public final field set once in the constructor. Subclasses find the
 * views and pass them up in this order, together with the ViewDataBinding arguments. The static
 * factories are native, and the ones marked deprecated take an extra component argument.
 */
package app.ui.databinding.card;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView descriptionText;

    static {
        // native class initialization
        j89QGnao.classes3Init0(1378);
    }

    /**
     * localFieldCount goes to ViewDataBinding and sizes its table of observed fields. The views
     * are stored as given, so a subclass must pass them in the declared order or the fields will
     * hold the wrong views.
     */
    public ContentBaseBinding(Object bindingComponent, View root, int localFieldCount
                            , AppCompatImageView iconImage
                            , TextView titleText
                            , AppCompatImageView closeImage
                            , RecyclerView itemList
                            , RecyclerView secondaryList
                            , TextView subtitleText
                            , TextView dateText
                            , TextView countText
                            , TextView descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.itemList = itemList;
        this.secondaryList = secondaryList;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static native ContentBaseBinding II1II1iiLiI1(LayoutInflater inflater);

    public static native ContentBaseBinding IL1lILLLL1L(View root);

    @Deprecated
    @NonNull
    public static native ContentBaseBinding IlLIlL1I11(LayoutInflater inflater, Object component);

    @Deprecated
    @NonNull
    public static native ContentBaseBinding IlllIilL(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component);

    @Deprecated
    public static native ContentBaseBinding i1lLI1li1(View root, Object component);

    /**
     * Takes an inflater, an optional parent and whether to attach to it, and returns the binding
     * for the new views. Its body is native.
     */
    @NonNull
    public static native ContentBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
}
