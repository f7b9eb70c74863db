/*
 * Concrete binding for the bj2 layout. It scans the root once into seven slots, passes the
 * calendar, button and title views to CalendarItemBinding, and keeps the root ConstraintLayout. No
 * variables or observed fields exist, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding.calendar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.ljs.sbldtq.R;

public class CalendarItemBindingImpl extends CalendarItemBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // These slot numbers decide the casts in the constructor. Slot 6 (f8t) becomes
        // calendarView, 3 becomes prevButton, 4 becomes nextButton, 2 becomes titleView and 5
        // becomes todayButton, while slot 0 is the root. The count 7 passed to mapBindings covers
        // slot 0 plus these six.
        viewsWithIds.put(R.id.cx0, 1);
        viewsWithIds.put(R.id.xif, 2);
        viewsWithIds.put(R.id.bvo, 3);
        viewsWithIds.put(R.id.u6k, 4);
        viewsWithIds.put(R.id.ktf, 5);
        viewsWithIds.put(R.id.f8t, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 means every binding is pending until the first executeBindings; hasPendingBindings
     * reports any non-zero value as pending.
     */
    public long mDirtyFlags = -1L;

    public CalendarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    // Takes the views found by a single mapBindings call so the base class and this class share them.
    private CalendarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CalendarView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (ImageView) bindings[5], (ConstraintLayout) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
