/*
 * Binds a layout whose root is a LinearLayout to the six views that HeaderBaseBinding holds.
 * mapBindings gathers them into a six-slot array by id. The private constructor casts and forwards
 * them, then tags the root and requests a full rebind. The binding callbacks are native.
 */
package app.ui.databinding.card;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

public class InfoPanelBinding extends HeaderBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // native class initialization
        j89QGnao.classes3Init0(223);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et5, 1);
        sViewsWithIds.put(R.id.wqn, 2);
        sViewsWithIds.put(R.id.v6f, 3);
        sViewsWithIds.put(R.id.aoy, 4);
        // Five ids in slots 1 to 5 plus the root in slot 0 give the count of 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.ymp, 5);
    }

    private long mDirtyFlags = -1L;

    public InfoPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InfoPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) becomes contentLayout, and the ConstraintLayout at et5 (slot 1)
        // becomes rootLayout. ymp, wqn, v6f and aoy fill headerText, subtitleText, detailText and
        // footerText.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[4]
        );
        // The tag is cleared on contentLayout because that field holds the root here.
        this.contentLayout.setTag(null);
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
