/*
 * Binds a ConstraintLayout-rooted title bar to an image and two TextViews, and passes them to
 * TitleBarBaseBinding. mapBindings gathers the views into a four-slot array by id. The private
 * constructor forwards them, keeps the root in a private field, tags it and requests a full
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

import com.ljs.sbldtq.R;

public class TitleBarBinding extends TitleBarBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // native class initialization
        j89QGnao.classes3Init0(514);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ex0, 1);
        sViewsWithIds.put(R.id.title, 2);
        // Slots 1 to 3 plus the root in slot 0 give the count of 4 used by mapBindings.
        sViewsWithIds.put(R.id.v6f, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (v6f) is passed first, then the image at slot 1 (ex0) and the text at slot 2
        // (title), matching the superclass parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so every field is set when the native override runs.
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
