package app.adapter.list;

import android.support.util.j89QGnao;
import android.view.ViewGroup;

import app.core.base.recycler.module.adapter.BaseBindingAdapter;
import app.databinding.item.ItemCompactBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * Binds each Label row through the ItemCompactBinding held by its view holder. This is the adapter
 * registered for Label in ItemListModule.
 */
public final class ItemBaseAdapter extends BaseBindingAdapter<Label, BaseDataBindingHolder<ItemCompactBinding>>{
    static {
        j89QGnao.classes3Init0(15);
    }

    @Override
    public native BaseDataBindingHolder<ItemCompactBinding> onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(BaseDataBindingHolder<ItemCompactBinding> holder, Label item);

}
