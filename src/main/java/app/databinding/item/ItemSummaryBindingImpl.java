/*
 * Concrete binding for the summary row: four views with ids get slots 1 to 4, mapBindings fills a
 * five-slot array with the root LinearLayout at slot 0, and the private constructor casts each
 * slot into the ItemSummaryBinding fields. It binds no variables, so the dirty flag only shows
 * whether executeBindings has run since the last invalidateAll.
 */
package app.databinding.item;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

public class ItemSummaryBindingImpl extends ItemSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        j89QGnao.classes3Init0(810);
        sIncludedLayouts = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wqn, 1);
        sViewsWithIds.put(R.id.aoy, 2);
        sViewsWithIds.put(R.id.vlb, 3);
        sViewsWithIds.put(R.id.wxf, 4);
    }
    private long mDirtyFlags = -1L;

    public ItemSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Slot mapping: titleText 1, rootLayout 0, subtitleText 3, countText 4 and dateText 2. These
     * ids take the same slot numbers as in ItemCompactBindingImpl.
     */
    private ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // The root is reached through the inherited rootLayout field, which super has already set,
        // so this class keeps no separate root reference.
        this.rootLayout.setTag(null);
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
