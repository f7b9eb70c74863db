/*
 * Concrete NativeAdSlot for a layout rooted at a ConstraintLayout. mapBindings puts the root in
 * slot 0 and three id-tagged views in slots 1 to 3, and the private constructor casts them into
 * NativeAdSlot's back button, title and card. It keeps the root in a field of its own and does its
 * binding work in native overrides of the ViewDataBinding hooks.
 */
package app.ui.databinding.card;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.widget.BackButtonView;
import com.ljs.app.R;

public class UserSessionHolder extends NativeAdSlot {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1L, so all 64 bits are set.
     */
    private long mDirtyFlags = -1L;

    static {
        j89QGnao.classes3Init0(1995);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv1, 1);
        sViewsWithIds.put(R.id.y0c, 2);
        sViewsWithIds.put(R.id.ey4, 3);
    }

    public UserSessionHolder(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserSessionHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (ey4) becomes the title and slot 2 (y0c) the card, so the casts do not follow
        // slot order.
        super(bindingComponent, root, 0, (BackButtonView) bindings[1], (TextView) bindings[3], (CardView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after setRootTag, so every view field is already assigned when it runs.
        invalidateAll();
    }

    @Override
    native public void invalidateAll();

    @Override
    native public boolean hasPendingBindings();

    @Override
    native public void executeBindings();

    @Override
    native public boolean setVariable(int variableId, Object variable);

    @Override
    native public boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
