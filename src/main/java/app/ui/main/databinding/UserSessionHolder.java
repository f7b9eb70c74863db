package app.ui.main.databinding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

import app.open.fragment.AboutFragment;

/**
 * Binding bound to an AboutFragment.MenuItem, with no observed values (local field count 0).
 */
public class UserSessionHolder extends NativeAdSlot {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1L;

    static {
        j89QGnao.classes3Init0(1410);
        viewIdMap = new SparseIntArray();
        // Only the Barrier in slot 5 is found by id. Slots 1 to 4 carry binding tags, slot 0 is
        // the root, and all stay within the 6 slots.
        viewIdMap.put(R.id.gox, 5);
    }

    public UserSessionHolder(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts,
                viewIdMap));
    }

    private UserSessionHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This class has no root field of its own. rootLayout is slot 0, handed to NativeAdSlot.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (Barrier) bindings[5],
                (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[1]);
        // Tags are cleared on the root and the four tagged views; the Barrier is not among them.
        avatarImage.setTag(null);
        rootLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        iconImage.setTag(null);
        setRootTag(root);
        // This is called last, once every tag has been cleared.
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
    public native void setItem(AboutFragment.MenuItem item);
}
