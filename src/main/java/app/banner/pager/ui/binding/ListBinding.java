package app.banner.pager.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the weather list page (layout uy6): the city, its realtime temperature and sky, and the
 * daily forecast list.
 */
public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView skyconText;
    @NonNull
    public final RecyclerView dailyList;

    public ListBinding(Object component, View root, int localFieldCount, TextView cityText,
                       TextView temperatureText, TextView skyconText, RecyclerView dailyList) {
        super(component, root, localFieldCount);
        this.cityText = cityText;
        this.temperatureText = temperatureText;
        this.skyconText = skyconText;
        this.dailyList = dailyList;
    }
}
