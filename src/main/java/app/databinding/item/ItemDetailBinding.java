/*
 * Declares the binding type for the detail layout. It keeps typed references to seven views: five
 * text views (labelText is an AppCompatTextView), a ConstraintLayout container and a RecyclerView.
 * A subclass finds these views in the inflated tree and passes them to the constructor, and static
 * inflate and bind entry points return instances.
 */
package app.databinding.item;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout container;
    /**
     * Only the reference is kept here, and nothing in this class attaches an adapter or a layout
     * manager to it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView statusText;

    static {
        j89QGnao.classes3Init0(894);
    }

    /**
     * Each view is stored as passed, without checks. The parameter order, not the layout order,
     * decides which view goes into which field, so subclasses must follow it exactly.
     */
    public ItemDetailBinding(Object component, View root, int localFieldCount
            , AppCompatTextView labelText, TextView subtitleText, ConstraintLayout container
            , RecyclerView recyclerView, TextView priceText, TextView quantityText, TextView statusText
    ) {
        super(component, root, localFieldCount);
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.statusText = statusText;
    }
    @NonNull
    public static native ItemDetailBinding inflate(
            LayoutInflater inflater);
    public static native ItemDetailBinding bind(View view);
    @Deprecated
    @NonNull
    public static native ItemDetailBinding inflate(
            LayoutInflater inflater, Object component);
    @Deprecated
    @NonNull
    public static native ItemDetailBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component);

    @NonNull
    public static native ItemDetailBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    @Deprecated
    public static native ItemDetailBinding bind(View view, Object component);

}
