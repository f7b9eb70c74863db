/*
 * Concrete binding for the content layout. It maps sixteen view ids to slots in a bindings array,
 * casts each slot to the matching field of ContentBinding, and keeps a dirty flag under the object
 * lock. It has no variables to apply, so a rebind only clears the flag.
 */
package app.databinding.content;

import android.support.util.j89QGnao;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ljs.sbldtq.R;

public class ContentBindingImpl extends ContentBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_INDEX;

    static {
        j89QGnao.classes3Init0(2368);
        // Each view id maps to a slot from 1 to 16. Slot 0 is not listed here, and the constructor
        // reads it as the root scroll view.
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.ju5, 1);
        VIEW_ID_INDEX.put(R.id.pi4, 2);
        VIEW_ID_INDEX.put(R.id.jpb, 3);
        VIEW_ID_INDEX.put(R.id.zw1, 4);
        VIEW_ID_INDEX.put(R.id.y1e, 5);
        VIEW_ID_INDEX.put(R.id.s_7, 6);
        VIEW_ID_INDEX.put(R.id.q9r, 7);
        VIEW_ID_INDEX.put(R.id.sg8, 8);
        VIEW_ID_INDEX.put(R.id.snt, 9);
        VIEW_ID_INDEX.put(R.id.et9, 10);
        VIEW_ID_INDEX.put(R.id.zpc, 11);
        VIEW_ID_INDEX.put(R.id.wml, 12);
        VIEW_ID_INDEX.put(R.id.j6l, 13);
        VIEW_ID_INDEX.put(R.id.auz, 14);
        VIEW_ID_INDEX.put(R.id.k5w, 15);
        VIEW_ID_INDEX.put(R.id.tfs, 16);
    }

    @NonNull
    private final NestedScrollView scrollView;
    /**
     * Starts with every bit set. The constructor's invalidateAll then lowers it to 1 and requests
     * a rebind.
     */
    private long dirtyFlags = -1L;

    public ContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array size 17 covers slots 0 to 16, so the highest VIEW_ID_INDEX value must stay
        // below it.
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 17, INCLUDED_LAYOUTS, VIEW_ID_INDEX));
    }

    private ContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type of the field it fills; for example slot 3 becomes
        // frameLayout and slot 1 becomes divider. A view of a different type under that id would
        // throw ClassCastException here.
        super(bindingComponent, view, 0, (FrameLayout) bindings[3], (ConstraintLayout) bindings[4],
                (TextView) bindings[7], (TextView) bindings[2], (ImageView) bindings[15],
                (ImageView) bindings[14], (ImageView) bindings[16], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[13],
                (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[9],
                (ConstraintLayout) bindings[8], (View) bindings[1]);
        scrollView = (NestedScrollView) bindings[0];
        // Clears the root's tag once it is bound, then setRootTag records this binding on the
        // view.
        scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written, because the layout binds no expressions.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports every variable id as accepted even though nothing is stored.
        return true;
    }
}
