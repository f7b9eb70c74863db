package app.ui.main.databinding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

/**
 * Binding with no observed values, so the local field count passed up is 0.
 */
public class RemoteRepository extends PlaceholderStub {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        j89QGnao.classes3Init0(2013);
        viewIdMap = new SparseIntArray();
        // Slots 1 to 3 are found by id and stay below the 4 given to mapBindings. Slot 0 is the
        // root.
        viewIdMap.put(R.id.pgj, 1);
        viewIdMap.put(R.id.m1v, 2);
        viewIdMap.put(R.id.zty, 3);
    }

    public RemoteRepository(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts,
                viewIdMap));
    }

    private RemoteRepository(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2],
                (ProgressBar) bindings[3]);
        // Only the root's tag is cleared here. The other three slots come from the id map.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // This is called last, once rootLayout is assigned.
        invalidateAll();
    }

    @Override
    public native void invalidateAll();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native boolean setVariable(int variableId, @Nullable Object variable);

    @Override
    public native void executeBindings();

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
