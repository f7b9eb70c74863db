package app.databinding;

import android.support.util.j89QGnao;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends BaseBinding {
    /**
     * -1 sets every dirty bit, so the first executeBindings treats every binding as pending.
     */
    public long pendingFlags = -1;
    @NonNull
    public final FrameLayout root;

    static {
        j89QGnao.classesInit0(58);
    }

    public FrameLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With a count of 1 and no include or id tables, the array holds only the root, at index
        // 0.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.root = (FrameLayout) objs[0];
        // Clears the layout tag that marked this view for binding, so it is not matched again.
        this.root.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the next pass binds every view.
        invalidateAll();
    }

    @Override
    public native void executeBindings();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native void invalidateAll();

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public native boolean setVariable(int variableId, Object variable);
}
