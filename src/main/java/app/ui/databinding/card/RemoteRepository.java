/*
 * Concrete PlaceholderStub. mapBindings collects a ConstraintLayout root and three id-tagged views
 * into a four-slot array, and the private constructor casts them to PlaceholderStub's parameter
 * types. Native overrides of the ViewDataBinding hooks handle rebinding, and invalidateAll runs as
 * the last step of construction.
 */
package app.ui.databinding.card;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.app.R;

public class RemoteRepository extends PlaceholderStub {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        j89QGnao.classes3Init0(1143);
        sViewsWithIds = new SparseIntArray();
        // wqn, ex0 and aoy also appear in ActivityDelegate's map, but here they fill slots 1 to 3.
        // For example, ex0 is slot 2 here and slot 3 there, so each class's casts must follow its
        // own map.
        sViewsWithIds.put(R.id.wqn, 1);
        sViewsWithIds.put(R.id.ex0, 2);
        sViewsWithIds.put(R.id.aoy, 3);
    }

    public RemoteRepository(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RemoteRepository(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed second. Slots 1 and 3 are text views, and slot 2 is the
        // image.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
        rootLayout.setTag(null);
        // setRootTag ties this binding to root before invalidateAll runs.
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
