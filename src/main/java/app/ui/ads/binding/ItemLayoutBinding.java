/*
 * Concrete PanelBindingBase for an item layout: mapBindings fills a seven-slot array whose slot 0
 * is the ConstraintLayout root and slots 1 to 6 the ids in sViewsWithIds, and the constructor
 * casts six of them into the base's fields. It then clears the root's own tag, tags the root with
 * this binding and calls invalidateAll last, once every field is set; change tracking runs through
 * mDirtyFlags and the native overrides.
 */
package app.ui.ads.binding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

public class ItemLayoutBinding extends PanelBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps into PanelBindingBase as actionView w7p, closeButton pik, descView p9z, iconView
        // us8, titleView nua and mediaContainer rcy; a view of another type at any of these ids
        // fails its cast.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageButton) bindings[6]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        j89QGnao.classes3Init0(1057);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcy, 1);
        sViewsWithIds.put(R.id.nua, 2);
        sViewsWithIds.put(R.id.w7p, 3);
        sViewsWithIds.put(R.id.p9z, 4);
        sViewsWithIds.put(R.id.us8, 5);
        sViewsWithIds.put(R.id.pik, 6);
    }
    private long mDirtyFlags = -1L;
    @Override
    public native void invalidateAll();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native void executeBindings();

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public native boolean setVariable(int variableId, Object variable);
}
