/*
 * Abstract binding that holds eight views as public final fields, each filled once by the
 * constructor: two images, five text views and a RecyclerView. FlowSyncJobImpl calls the
 * constructor with views it finds in its layout. Static native factories return instances. Three
 * of them are deprecated and take a bindingComponent, and three take none; i1lLI1li1 and
 * IL1lILLLL1L carry no @NonNull.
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

public abstract class FlowSyncJob extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    static {
        // Runs once when the class loads, before the constructor or any factory can be used.
        j89QGnao.classes3Init0(546);
    }

    /**
     * The parameter order differs from the field order: iconView, titleView, subtitleView,
     * itemList, actionIcon, then the empty, error and footer text views. FlowSyncJobImpl's casts
     * depend on this exact order.
     */
    public FlowSyncJob(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView, TextView titleView, TextView subtitleView, RecyclerView itemList, AppCompatImageView actionIcon, TextView emptyView, TextView errorView, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.itemList = itemList;
        this.actionIcon = actionIcon;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.footerView = footerView;
    }

    @Deprecated
    @NonNull
    native public static FlowSyncJob IlLIlL1I11(LayoutInflater inflater, Object bindingComponent);

    @Deprecated
    @NonNull
    native public static FlowSyncJob IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent);

    @Deprecated
    native public static FlowSyncJob i1lLI1li1(View view, Object bindingComponent);

    @NonNull
    native public static FlowSyncJob II1II1iiLiI1(LayoutInflater inflater);
    @NonNull
    native public static FlowSyncJob inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    native public static FlowSyncJob IL1lILLLL1L(View view);
}
