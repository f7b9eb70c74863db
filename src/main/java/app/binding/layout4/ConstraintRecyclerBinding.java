/*
 * Concrete AnimStyle binding for a ConstraintLayout root that holds a BackButtonView and a
 * RecyclerView. The public constructor maps three views out of the root with mapBindings. The
 * private constructor passes the back button and recycler up to AnimStyle, keeps the root layout
 * and ties the binding to the root view. Invalidation, pending checks, binding execution and
 * variable and field-change handling are native overrides.
 */
package app.binding.layout4;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.widget.BackButtonView;
import com.app.main.R;

public class ConstraintRecyclerBinding extends AnimStyle {

    // Native class initialisation.
    static {
        j89QGnao.classes3Init0(1391);
    }
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    /**
     * sv1 goes to slot 1 and opk to slot 2; slot 0 stays reserved for the root.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv1, 1);
        sViewsWithIds.put(R.id.opk, 2);
    }



    /**
     * Starts at -1, all 64 bits set, so every dirty bit tests as set until cleared.
     */
    private long mDirtyFlags = -1;


    public ConstraintRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at index 0 and the two mapped ids after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    // bindings[0] is the root layout, the rest follow sViewsWithIds.
    private ConstraintRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (sv1) becomes backButton and slot 2 (opk) becomes recyclerView, matching the
        // parameter order of AnimStyle's constructor.
        super(bindingComponent, root, 0
                , (BackButtonView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        // Binds this object to root only after the plain tag on the root layout has been cleared.
        setRootTag(root);

        // Called after mRootLayout and the inherited fields are set, so the native override never
        // sees them unassigned.
        invalidateAll();
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    @Override
    public native void invalidateAll();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native void executeBindings();

    @Override
    public native boolean setVariable(int variableId, @Nullable Object variable);

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
