/*
 * Concrete PlaceholderStub binding whose whole layout is a single AppCompatImageView. With no
 * included layouts and no id map, mapBindings is asked for one slot, the root itself, which
 * becomes imageView. The constructor then clears that view's tag, registers the binding on the
 * root and invalidates. The binding work is done by native overrides.
 */
package app.binding.layout4;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageOnlyBinding extends PlaceholderStub {

    // Native class initialisation.
    static {
        j89QGnao.classes3Init0(297);
    }

    /**
     * Starts at -1, all 64 bits set, so every dirty bit reads as set until cleared.
     */
    private long mDirtyFlags = -1;


    public ImageOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: with sViewsWithIds null, only the root is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ImageOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so root and imageView are the same view.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[0]
        );
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Both statics are assigned null during class initialisation, which finishes before any
     * constructor reads them, so their place below the constructor does not matter.
     */
    private static final @Nullable
    androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final @Nullable
    SparseIntArray sViewsWithIds = null;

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
