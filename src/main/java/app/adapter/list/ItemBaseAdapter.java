/*
 * Shows Label entries as compact rows by inflating item_compact and writing each label's value
 * into nameText. detailText, timeText and statusText are not set here, so they keep whatever the
 * layout gives them.
 */
package app.adapter.list;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.core.base.recycler.module.adapter.BaseBindingAdapter;
import app.databinding.item.ItemCompactBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ljs.sbldtq.R;

public final class ItemBaseAdapter extends BaseBindingAdapter<Label, BaseDataBindingHolder<ItemCompactBinding>>{
    static {
        j89QGnao.classes3Init0(15);
    }

    @Override
    public BaseDataBindingHolder<ItemCompactBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout here is fixed, unlike ItemAdapter's, and attachToRoot is false so that the
        // list adds the row itself.
        ItemCompactBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_compact, parent, false);
        return new BaseDataBindingHolder<>(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseDataBindingHolder<ItemCompactBinding> holder, Label item) {
        holder.getDataBinding().nameText.setText(item.getValue());
    }

}
