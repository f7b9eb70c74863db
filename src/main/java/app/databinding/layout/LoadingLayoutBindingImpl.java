/*
 * Concrete binding for the loading layout. mapBindings collects four views into an array whose
 * slots follow sViewsWithIds, and the private constructor casts them into the base fields. The
 * constructor then clears the root's tag, calls setRootTag and runs invalidateAll. The binding
 * behaviour lives in the native overrides.
 */
package app.databinding.layout;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

public class LoadingLayoutBindingImpl extends LoadingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        j89QGnao.classes3Init0(1527);
        sIncludes = null;
        // Ids map to slots 1 to 3, and slot 0 holds the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m1v, 1);
        sViewsWithIds.put(R.id.zty, 2);
        sViewsWithIds.put(R.id.pgj, 3);
    }

    public LoadingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers decide which field gets which view, not the order of the table. Slot 3
        // (R.id.pgj) becomes container and slot 1 (R.id.m1v) becomes overlay.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // This binding keeps the root only as rootLayout, so its tag is cleared through that field
        // rather than a separate root field.
        this.rootLayout.setTag(null);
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
