/*
 * Concrete FlowSyncJob for a layout rooted at a ConstraintLayout. mapBindings fills a nine-slot
 * array with the root and eight id-tagged views, and the private constructor casts them and passes
 * them up in FlowSyncJob's parameter order. The root is kept in a private field of its own, and
 * binding work happens in native overrides of the ViewDataBinding hooks.
 */
package app.ui.databinding.card;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ljs.app.R;

public class FlowSyncJobImpl extends FlowSyncJob {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1L, so all 64 bits are set.
     */
    private long mDirtyFlags = -1L;

    static {
        j89QGnao.classes3Init0(1600);
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 8 because slot 0 is kept for the root, which is why mapBindings
        // is asked for 9 slots.
        sViewsWithIds.put(R.id.fz1, 1);
        sViewsWithIds.put(R.id.a0c, 2);
        sViewsWithIds.put(R.id.ex0, 3);
        sViewsWithIds.put(R.id.aoy, 4);
        sViewsWithIds.put(R.id.c7j, 5);
        sViewsWithIds.put(R.id.ymp, 6);
        sViewsWithIds.put(R.id.qik, 7);
        sViewsWithIds.put(R.id.swb, 8);
    }

    public FlowSyncJobImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FlowSyncJobImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (fz1) becomes iconView, 6 (ymp) titleView, 2 (a0c) subtitleView, 8 (swb)
        // itemList, 3 (ex0) actionIcon, 4 (aoy) emptyView, 7 (qik) errorView and 5 (c7j)
        // footerView.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[2],
                (RecyclerView) bindings[8], (AppCompatImageView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[5]);
        // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    native public void invalidateAll();

    @Override
    native public boolean hasPendingBindings();

    @Override
    native public void executeBindings();

    @Override
    native public boolean setVariable(int variableId, Object variable);

    @Override
    native public boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
