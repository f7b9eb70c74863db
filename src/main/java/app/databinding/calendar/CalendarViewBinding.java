/*
 * Abstract binding for the xan layout. inflate goes through ViewDataBinding.inflateInternal with
 * the default component and casts the result, which AppDataBinderMapper makes a
 * CSCalendarBindingImpl when the root tag matches. The constructor only forwards the object, root
 * and field count to ViewDataBinding.
 */
package app.databinding.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selradex.chartui.weight.CSCalendarView;
import com.ljs.sbldtq.R;

public abstract class CalendarViewBinding extends ViewDataBinding {

    public CalendarViewBinding(Object object, View root, int localFieldCount, CSCalendarView view) {
        super(object, root, localFieldCount);
    }

    @NonNull
    public static CalendarViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean child) {
        return (CalendarViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.xan, parent, child, DataBindingUtil.getDefaultComponent());
    }

}
