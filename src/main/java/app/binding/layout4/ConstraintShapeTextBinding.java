/*
 * Concrete ShapeImageTextBinding for a ConstraintLayout root that contains a ShapeableImageView
 * and a title TextView. Construction collects three slots through mapBindings and passes the two
 * child views up to ShapeImageTextBinding. It then keeps the root layout, registers the binding on
 * the root and invalidates everything. The binding lifecycle methods are native overrides.
 */
package app.binding.layout4;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.app.main.R;


public class ConstraintShapeTextBinding extends ShapeImageTextBinding {
    // Native class initialisation.
    static {
        j89QGnao.classes3Init0(1602);
    }
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    /**
     * ex0 maps to slot 1 and title to slot 2, with slot 0 reserved for the root.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ex0, 1);
        sViewsWithIds.put(R.id.title, 2);
    }



    /**
     * Starts at -1, every one of its 64 bits set, so all dirty bits read as set until cleared.
     */
    private long mDirtyFlags = -1;


    public ConstraintShapeTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, then the two ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    // bindings[0] is the root layout, the rest follow sViewsWithIds.
    private ConstraintShapeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes imageView and slot 2 titleText, the order ShapeImageTextBinding's
        // constructor expects; a view of another type at either slot fails its cast with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[2]
        );
        mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain tag once mapBindings has placed the views; setRootTag then links this
        // binding to root.
        mRootLayout.setTag(null);
        setRootTag(root);
        // Invalidates only after every final field, inherited or local, has its view.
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
