/*
 * Abstract binding for the bj2 layout that exposes five views as final fields: the CalendarView,
 * three ImageViews and a TextView. inflate obtains the concrete instance through
 * ViewDataBinding.inflateInternal with the default component. The concrete subclass supplies these
 * views from its single scan of the layout.
 */
package app.databinding.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.ljs.sbldtq.R;

public abstract class CalendarItemBinding extends ViewDataBinding {

    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ImageView prevButton;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView todayButton;

    public CalendarItemBinding(Object object, View root, int localFieldCount, CalendarView calendarView, ImageView prevButton, ImageView nextButton, TextView titleView, ImageView todayButton, ConstraintLayout rootLayout) {
        super(object, root, localFieldCount);
        this.calendarView = calendarView;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.titleView = titleView;
        this.todayButton = todayButton;
    }

    @NonNull
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean child) {
        // The cast relies on AppDataBinderMapper returning a CalendarItemBindingImpl for bj2,
        // which it does only when the root tag matches and otherwise throws.
        return (CalendarItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bj2, parent, child, DataBindingUtil.getDefaultComponent());
    }

}
