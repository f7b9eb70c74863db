package app.ui.main.databinding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.list.PageItem;

/**
 * Binding for a 3-slot layout bound to a PageItem. Nothing is observed, so the local field count
 * is 0.
 */
public class ActivityDelegate extends BaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * With no id map, slots 1 and 2 are found only through binding tags; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        j89QGnao.classes3Init0(2092);
    }

    public ActivityDelegate(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts,
                viewIdMap));
    }

    private ActivityDelegate(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be an ImageView and slot 2 a TextView, or the cast throws.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        imageView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        labelText.setTag(null);
        setRootTag(root);
        // This is called last, after all tags are cleared and fields are set.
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

    @Override
    public native void setItem(PageItem item);
}
