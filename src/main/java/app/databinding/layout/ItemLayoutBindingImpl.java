/*
 * Concrete binding for the item layout. The public constructor lets ViewDataBinding.mapBindings
 * walk the root view and collect six views into an array whose slots follow sViewsWithIds. The
 * private constructor then casts those slots into the base class fields and the root field.
 * Construction ends by clearing the root's tag, storing this binding on the root with setRootTag
 * and calling invalidateAll. The binding work itself happens in the native overrides.
 */
package app.databinding.layout;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

public class ItemLayoutBindingImpl extends ItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        j89QGnao.classes3Init0(1375);
        sIncludes = null;
        // Maps view ids to slots 1 to 5 of the bindings array, and slot 0 holds the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcy, 1);
        sViewsWithIds.put(R.id.pik, 2);
        sViewsWithIds.put(R.id.nua, 3);
        sViewsWithIds.put(R.id.p9z, 4);
        sViewsWithIds.put(R.id.us8, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers the root plus the five views mapped by id, and no included layouts
        // are mapped because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. For example, slot 4 (R.id.p9z) becomes textTop
        // while slot 3 (R.id.nua) becomes textBottom, so any change to the id table means checking
        // these casts again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here, after mapBindings has already read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public native void invalidateAll();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native boolean setVariable(int variableId, @Nullable Object variable);

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public native void executeBindings();
    // dirty flag
    private long mDirtyFlags = -1L;
}
