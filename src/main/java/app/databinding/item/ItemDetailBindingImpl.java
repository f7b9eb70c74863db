/*
 * Concrete binding for the detail layout: seven views with ids get slots 1 to 7, mapBindings fills
 * an eight-slot array with the root at slot 0, and the private constructor casts each slot into
 * the matching ItemDetailBinding field. No variables or observable fields are bound, so
 * executeBindings only clears the dirty flags that invalidateAll set.
 */
package app.databinding.item;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

public class ItemDetailBindingImpl extends ItemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        j89QGnao.classes3Init0(328);
        sIncludedLayouts = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pma, 1);
        sViewsWithIds.put(R.id.su6, 2);
        // These last four ids also appear in the compact and summary bindings, but here they take
        // slots 3 to 6 rather than 1 to 4.
        sViewsWithIds.put(R.id.wqn, 3);
        sViewsWithIds.put(R.id.aoy, 4);
        sViewsWithIds.put(R.id.vlb, 5);
        sViewsWithIds.put(R.id.wxf, 6);
        sViewsWithIds.put(R.id.sld, 7);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mRootView;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the constructor's order: labelText comes from slot 2, subtitleText from
        // 3, container from 1, recyclerView from 7, priceText from 5, quantityText from 6 and
        // statusText from 4.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.mRootView = (LinearLayoutCompat) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
