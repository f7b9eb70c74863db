package app.databinding;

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

import com.ljs.sbldtq.R;
import com.uts.InsetAwareView;

public class DetailBinding extends ContentBinding {
    @Nullable
    public static final SparseIntArray sparseIds;
    /**
     * -1 marks all bits dirty, so the first binding pass updates every view.
     */
    public long pendingFlags = -1;

    @Override
    public native boolean setVariable(int variableId, Object variable);
    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);
    @Override
    public native void invalidateAll();
    @Override
    public native boolean hasPendingBindings();
    @Override
    public native void executeBindings();

    static {
        j89QGnao.classesInit0(177);
        // Slot 0 is reserved for the root, so the ids map to slots 1 to 3.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.hmh, 1);
        sparseIds.put(R.id.k89, 2);
        sparseIds.put(R.id.d0m, 3);
    }

    public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root plus the three ids. It must grow if sparseIds gains an
        // entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sparseIds));
    }

    // Receives the bindings mapped once by the public constructor.
    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sparseIds: d0m at 3 becomes imageView, k89 at 2 titleView and hmh at 1
        // the InsetAwareView, and the root sits at 0.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (TextView) bindings[2], (InsetAwareView) bindings[1], (ConstraintLayout) bindings[0]);
        // Clears the binding tag on the root layout once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
