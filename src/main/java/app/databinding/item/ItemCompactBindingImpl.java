/*
 * Concrete binding for the compact row: the static table gives each view with an id a slot,
 * mapBindings fills a five-slot array from the inflated tree, and the private constructor hands
 * those slots to ItemCompactBinding's fields. It binds no variables, so its dirty-flag handling
 * only records whether a rebind is pending.
 */
package app.databinding.item;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

public class ItemCompactBindingImpl extends ItemCompactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        j89QGnao.classes3Init0(1033);
        sIncludedLayouts = null;

        // Slot 0 is kept for the root view, so the ids are numbered from 1 and mapBindings is
        // asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wqn, 1);
        sViewsWithIds.put(R.id.aoy, 2);
        sViewsWithIds.put(R.id.vlb, 3);
        sViewsWithIds.put(R.id.wxf, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemCompactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private ItemCompactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: nameText takes slot 1, detailText slot 3, timeText
        // slot 4 and statusText slot 2. A view of another type at one of these ids throws a
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing, so a caller that sets a variable sees success
     * but no view changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
