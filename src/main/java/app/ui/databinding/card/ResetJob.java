/*
 * Abstract binding that holds eight views as public final fields, each assigned once by the
 * constructor: one image, five text views and two RecyclerViews. Its constructor has the same
 * shape as FlowSyncJob's, except that a second RecyclerView takes the place of the action image.
 * Static native factories return instances, and the three deprecated ones take a bindingComponent.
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

public abstract class ResetJob extends ViewDataBinding {
    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    static {
        j89QGnao.classes3Init0(676);
    }

    /**
     * Both lists are RecyclerViews, so a subclass that swaps those two arguments still compiles.
     * Only position tells them apart: itemList is fourth and secondaryList is fifth.
     */
    public ResetJob(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView, TextView titleView, TextView subtitleView, RecyclerView itemList, RecyclerView secondaryList, TextView emptyView, TextView errorView, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.itemList = itemList;
        this.secondaryList = secondaryList;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.footerView = footerView;
    }

    @Deprecated
    @NonNull
    native public static ResetJob IlLIlL1I11(LayoutInflater inflater, Object bindingComponent);

    @Deprecated
    @NonNull
    native public static ResetJob IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent);

    @Deprecated
    native public static ResetJob i1lLI1li1(View view, Object bindingComponent);

    @NonNull
    native public static ResetJob II1II1iiLiI1(LayoutInflater inflater);
    @NonNull
    native public static ResetJob inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);

    native public static ResetJob IL1lILLLL1L(View view);
}
