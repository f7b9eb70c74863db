package app.binding.adapter;

import android.support.util.j89QGnao;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ljs.sbldtq.R;

import app.binding.layout4.PlaceholderStub;
import app.widget.recycler.adapter.base.AdapterHolder;

public final class SimpleItemAdapter extends AdapterHolder<Integer, BaseDataBindingHolder<PlaceholderStub>> {
    static {
        // Native initialisation for this class
        j89QGnao.classes3Init0(820);
    }

    @Override
    public void convert(BaseDataBindingHolder<PlaceholderStub> holder, Integer item) {
        bindHolder(holder, item.intValue());
    }
    public SimpleItemAdapter() {
        super(R.layout.i2u, null, 2, null);
    }

    public native void bindHolder(BaseDataBindingHolder<PlaceholderStub> holder, int item);
}
