/*
 * Binds a ConstraintLayout-rooted detail card to the nine views that ContentBaseBinding holds.
 * mapBindings collects the views into a ten-slot array by id. The private constructor casts each
 * slot to the type its field needs and passes them up, then tags the root and requests a full
 * rebind. The binding callbacks are native.
 */
package app.ui.databinding.card;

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

import com.ljs.sbldtq.R;

public class DetailScreenBinding extends ContentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // native class initialization
        j89QGnao.classes3Init0(981);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fz1, 1);
        sViewsWithIds.put(R.id.a0c, 2);
        sViewsWithIds.put(R.id.aoy, 3);
        sViewsWithIds.put(R.id.c7j, 4);
        sViewsWithIds.put(R.id.ex0, 5);
        sViewsWithIds.put(R.id.cvj, 6);
        sViewsWithIds.put(R.id.gxy, 7);
        sViewsWithIds.put(R.id.dge, 8);
        // Nine ids in slots 1 to 9 plus the root in slot 0 give the count of 10 handed to
        // mapBindings.
        sViewsWithIds.put(R.id.krn, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DetailScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DetailScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. fz1 (slot 1) becomes iconImage, ex0 (slot 5)
        // closeImage, krn (slot 9) itemList and dge (slot 8) secondaryList. Slots 6, 3, 7 and 4
        // fill subtitleText, dateText, countText and descriptionText.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the native override sees every field assigned.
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

}
