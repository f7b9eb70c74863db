/*
 * Concrete binding for a card layout: mapBindings fills a six-slot array whose slot 0 is the
 * ConstraintLayout root and slots 1 to 5 the views listed in sViewsWithIds, and the constructor
 * hands five of those to TitledDetailBinding. It then clears the root's own tag, tags the root
 * with this binding and calls invalidateAll; change tracking runs through mDirtyFlags and the
 * native overrides.
 */
package app.ui.ads.binding;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;
import com.xpal.bridge.OverlayImageView;

public class CardLayoutBinding extends TitledDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    public CardLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go up in the order 5, 4, 2, 1, 3, which are pik, wcb, mi9, fay and title; a view
        // of another type at one of those ids fails its cast.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[5]
                , (TextView) bindings[4]
                , (OverlayImageView) bindings[2]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings has already read, then setRootTag marks the root as belonging
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        j89QGnao.classes3Init0(2272);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fay, 1);
        sViewsWithIds.put(R.id.mi9, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.wcb, 4);
        sViewsWithIds.put(R.id.pik, 5);
    }
    /**
     * All 64 bits set; instance initializers run right after the super call, so this value is
     * already in place when the constructor calls invalidateAll.
     */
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
