/*
 * Binds a ConstraintLayout-rooted list card with an image, five TextViews and two RecyclerViews,
 * and hands them to AvatarStateViewModel in a fixed order. mapBindings fills a nine-slot array
 * from the id table. The private constructor casts and forwards the slots, then tags the root and
 * requests a full rebind. The binding callbacks are native.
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

public class ContentListBinding extends AvatarStateViewModel {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // native class initialization
        j89QGnao.classes3Init0(1085);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fz1, 1);
        sViewsWithIds.put(R.id.a0c, 2);
        sViewsWithIds.put(R.id.aoy, 3);
        sViewsWithIds.put(R.id.c7j, 4);
        sViewsWithIds.put(R.id.won, 5);
        sViewsWithIds.put(R.id.w3e, 6);
        sViewsWithIds.put(R.id.c4o, 7);
        // Slots 1 to 8 plus the root at slot 0 make nine, which is the count given to mapBindings.
        // Adding an id means raising that count.
        sViewsWithIds.put(R.id.o2a, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ContentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order to match the superclass parameters. For example, slot 8
        // (id o2a) goes fourth and slot 7 (id c4o) goes fifth, so a view's slot and the argument
        // it fills must change together.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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

}
