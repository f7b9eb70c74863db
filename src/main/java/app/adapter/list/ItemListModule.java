/*
 * Builds one list module that holds two row adapters. It registers ItemBaseAdapter for Label
 * entries and ItemAdapter for ObservationTime entries, so each item class is tied to the adapter
 * that binds it.
 */
package app.adapter.list;

import android.support.util.j89QGnao;

import app.core.base.recycler.module.BaseBindingModule;
import app.weather.core.base.data.model.forecast.ObservationTime;

public final class ItemListModule extends BaseBindingModule {
    private ItemBaseAdapter baseAdapter;
    private ItemAdapter itemAdapter;
    private int itemCount;

    static {
        j89QGnao.classes3Init0(0);
    }

    public ItemListModule() {
        // default-argument constructor of the base class, no initial data
        super(null, 1, null);
        this.baseAdapter = new ItemBaseAdapter();
        this.itemAdapter = new ItemAdapter();
        // Both registrations happen in the constructor, so the module can handle either item class
        // as soon as it is built.
        registerItemAdapter(Label.class, baseAdapter, null);
        registerItemAdapter(ObservationTime.class, itemAdapter, null);
    }

    public final native void onPageSelected(int position);
}
