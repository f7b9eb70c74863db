/*
 * Shows ObservationTime entries as summary rows: onCreateViewHolder inflates the data-binding
 * layout held in layoutId and wraps its root in a holder, and onBindViewHolder reads the
 * ItemSummaryBinding back from that holder and fills its text views from the entry.
 */
package app.adapter.list;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.core.base.recycler.module.adapter.BaseBindingAdapter;
import app.weather.core.base.data.model.forecast.ObservationTime;
import app.databinding.item.ItemSummaryBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ljs.sbldtq.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ItemAdapter extends BaseBindingAdapter<ObservationTime, BaseDataBindingHolder<ItemSummaryBinding>> {

    private int layoutId = R.layout.item_summary;

    static {
        j89QGnao.classes3Init0(1467);
    }

    /**
     * Only holders created after this call use the new layout, and the layout must generate an
     * ItemSummaryBinding, or the assignment in onCreateViewHolder throws a ClassCastException.
     */
    public final void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
    @Override
    public BaseDataBindingHolder<ItemSummaryBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the row view itself.
        ItemSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BaseDataBindingHolder<>(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseDataBindingHolder<ItemSummaryBinding> holder, ObservationTime item) {
        ItemSummaryBinding binding = holder.getDataBinding();
        binding.titleText.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(item.getTime()));
        binding.subtitleText.setText(item.getLabel());
        // Math.round rounds halves upward, so a scale of 21.5 shows as 22° and -3.5 shows as -3°.
        binding.countText.setText(Math.round(item.getScale()) + "°");
        binding.dateText.setText(new SimpleDateFormat("MM-dd", Locale.getDefault()).format(item.getTime()));
    }

}
