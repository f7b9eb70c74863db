/*
 * Concrete binding for a layout whose root is a LinearLayoutCompat. ViewDataBinding.mapBindings
 * collects the root and four id-tagged views into a five-slot array, and the constructor casts
 * them into ActivityDelegateBase's parameter order. Rebinding happens in native overrides of the
 * ViewDataBinding hooks, and construction ends with invalidateAll.
 */
package app.ui.databinding.card;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.app.R;

public class ActivityDelegate extends ActivityDelegateBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1L, so all 64 bits are set.
     */
    private long mDirtyFlags = -1L;

    static {
        j89QGnao.classes3Init0(1548);
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 holds the root, so
        // the ids start at 1 and the array needs 5 slots, not 4.
        sViewsWithIds.put(R.id.wqn, 1);
        sViewsWithIds.put(R.id.u2p, 2);
        sViewsWithIds.put(R.id.ex0, 3);
        sViewsWithIds.put(R.id.aoy, 4);
    }

    public ActivityDelegate(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDelegate(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order: slot 1 goes first and slot 2 goes last. Changing
        // the id map means redoing these casts.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayoutCompat) bindings[0],
                (AppCompatImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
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

    /**
     * Under the ViewDataBinding contract, this returns false for a variableId the binding does not
     * accept.
     */
    @Override
    native public boolean setVariable(int variableId, Object variable);

    @Override
    native public boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
