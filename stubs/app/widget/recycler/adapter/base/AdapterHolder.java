// Stand-in for the list adapter base of BaseRecyclerViewAdapterHelper (BaseQuickAdapter), renamed in
// this build: it hands on to the served BaseQuickAdapter. The four-argument constructor is the form
// the renamed Kotlin class's default arguments take (layout, data, mask of defaulted arguments, marker):
// with bit 2 of the mask set the data is left out and the list starts empty.
package app.widget.recycler.adapter.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class AdapterHolder<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public AdapterHolder(int layoutResId, List<T> data, int defaults, Object marker) {
        super(layoutResId, (defaults & 2) != 0 ? null : data);
    }
}
