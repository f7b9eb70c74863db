package app.binding.adapter;

import android.support.util.j89QGnao;
import android.view.View;

import app.widget.recycler.adapter.base.AdapterHolder;
import app.widget.recycler.adapter.base.listener.ItemChildClickListener;

public final class ViewClickHandler implements ItemChildClickListener {
    @Override
    public native final void onItemChildClick(AdapterHolder adapter, View view, int position);
    public static final ViewClickHandler INSTANCE;

    static {
        // Native initialisation for this class
        j89QGnao.classes3Init0(760);
        INSTANCE = new ViewClickHandler();
    }
}
