/*
 * Concrete RouteSession binding for a ConstraintLayout root holding an image, two text views and a
 * RecyclerView. The public constructor runs mapBindings over the root to collect five views. The
 * private constructor hands them to RouteSession by array index, keeps the root layout and
 * registers itself on the root. Invalidation, pending checks, binding execution, variable setting
 * and field-change handling are native overrides of the ViewDataBinding hooks.
 */
package app.binding.layout4;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.R;

public class ConstraintImageRecyclerBinding extends RouteSession {

    // Native class initialisation.
    static {
        j89QGnao.classes3Init0(1606);
    }
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root.
     */
    @Nullable private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fz1, 1);
        sViewsWithIds.put(R.id.qik, 2);
        sViewsWithIds.put(R.id.e50, 3);
        sViewsWithIds.put(R.id.ld, 4);
    }



    /**
     * Starts at -1, which has all 64 bits set, so every dirty bit reads as set until it is
     * cleared.
     */
    private long mDirtyFlags = -1;


    public ConstraintImageRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    // bindings[0] is the root layout, the rest follow sViewsWithIds.
    private ConstraintImageRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // RouteSession takes image, recycler, title and detail in that order, so the slots are
        // picked out of sequence: 1 (fz1) is the image, 4 (ld) the recycler, 2 (qik) the title and
        // 3 (e50) the detail; a view of the wrong type in any slot fails its cast with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's plain tag once mapBindings has placed the views; setRootTag
        // then attaches this binding to root.
        mRootLayout.setTag(null);


        setRootTag(root);
        // Runs last, so the native override sees mRootLayout and every inherited view field
        // already assigned.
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
