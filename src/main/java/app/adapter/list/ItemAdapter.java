package app.adapter.list;

import android.support.util.j89QGnao;
import android.view.ViewGroup;

import app.core.base.recycler.module.adapter.BaseBindingAdapter;
import app.weather.core.base.data.model.forecast.ObservationTime;
import app.databinding.item.ItemSummaryBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * Binds each ObservationTime row through the ItemSummaryBinding held by its view holder. layoutId
 * is kept per adapter instance.
 */
public final class ItemAdapter extends BaseBindingAdapter<ObservationTime, BaseDataBindingHolder<ItemSummaryBinding>> {

    private int layoutId;

    static {
        j89QGnao.classes3Init0(1467);
    }

    public final native void setLayoutId(int layoutId);
    @Override
    public native BaseDataBindingHolder<ItemSummaryBinding> onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(BaseDataBindingHolder<ItemSummaryBinding> holder, ObservationTime item);

}
