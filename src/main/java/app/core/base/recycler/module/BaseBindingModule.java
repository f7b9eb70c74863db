package app.core.base.recycler.module;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.recycler.module.adapter.BaseBindingAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows of several data classes; each row is created and bound by the adapter registered
 * for its class.
 */
public class BaseBindingModule extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Object> data = new ArrayList<>();
    private final List<Class<?>> itemClasses = new ArrayList<>();
    private final List<BaseBindingAdapter<Object, RecyclerView.ViewHolder>> itemAdapters = new ArrayList<>();

    public BaseBindingModule(List<Object> data) {
        if (data != null) {
            this.data.addAll(data);
        }
    }

    /** The default-argument form: bit 1 of mask leaves data out. */
    public BaseBindingModule(List<Object> data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data);
    }

    /** Routes rows of itemClass to adapter. */
    @SuppressWarnings("unchecked")
    public final <T> void registerItemAdapter(Class<T> itemClass, BaseBindingAdapter<T, ?> adapter, DiffUtil.ItemCallback<T> callback) {
        itemClasses.add(itemClass);
        itemAdapters.add((BaseBindingAdapter<Object, RecyclerView.ViewHolder>) adapter);
    }

    public final List<Object> getData() {
        return data;
    }

    /** Shows rows instead of the ones shown. */
    public void setList(List<?> rows) {
        data.clear();
        if (rows != null) {
            data.addAll(rows);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> cls = data.get(position).getClass();
        for (int i = 0; i < itemClasses.size(); i++) {
            if (itemClasses.get(i).isAssignableFrom(cls)) {
                return i;
            }
        }
        throw new IllegalStateException("no adapter for " + cls.getName());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return itemAdapters.get(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        itemAdapters.get(holder.getItemViewType()).onBindViewHolder(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
