/*
 * Binds a layout whose root is a LinearLayout holding one CSCalendarView. The layout has no
 * bindable variables or observed fields, so binding work reduces to tracking a dirty flag. The
 * public constructor scans the root once, hands the calendar view to CalendarViewBinding and keeps
 * the root itself. invalidateAll then marks the binding dirty and requests a rebind, and
 * executeBindings later clears the flag.
 */
package app.databinding.calendar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selradex.chartui.weight.CSCalendarView;
import com.ljs.sbldtq.R;

public class CSCalendarBindingImpl extends CalendarViewBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 of the mapBindings result is the view with this id; slot 0 is the root.
        viewsWithIds.put(R.id.f8t, 1);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Starts at -1 so a new binding reports pending work; invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public CSCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    // Takes the views found by a single mapBindings call so the base class and this class share them.
    private CSCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CSCalendarView) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
