package app.binding.adapter;

import android.support.util.j89QGnao;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ljs.sbldtq.R;

import app.binding.layout4.ShapeImageTextBinding;
import app.widget.recycler.adapter.base.AdapterHolder;

public final class BindingItemAdapter extends AdapterHolder<ImageTextItem, BaseDataBindingHolder<ShapeImageTextBinding>> {
    static {
        // Native initialisation for this class
        j89QGnao.classes3Init0(1767);
    }

    public BindingItemAdapter() {
        super(R.layout.mqy, null, 2, null);
    }

    @Override
    public native void convert(BaseDataBindingHolder<ShapeImageTextBinding> holder, ImageTextItem item);
}
