/*
 * Binds a ConstraintLayout-rooted layout that holds a Banner and a TextView, and passes both views
 * up to AppState. The public constructor has ViewDataBinding.mapBindings gather the views into an
 * array using the static id table. The private constructor unpacks that array, tags the root and
 * requests a full rebind. The overridden binding callbacks are native.
 */
package app.ui.databinding.card;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;
import com.youth.banner.Banner;

public class BannerBinding extends AppState {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // native class initialization
        j89QGnao.classes3Init0(1792);
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the size of 3 passed to mapBindings. Slot 0 is the root, so
        // mxz yields the Banner and hm5 yields the TextView.
        sViewsWithIds.put(R.id.mxz, 1);
        sViewsWithIds.put(R.id.hm5, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All 64 bits are set. The initializer runs after super returns, so the value is in place
     * before invalidateAll is called.
     */
    private long mDirtyFlags = -1L;

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read. setRootTag then stores this binding on the root so
        // it can be found from the view.
        this.rootLayout.setTag(null);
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
