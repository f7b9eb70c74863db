// Stand-in for BaseRecyclerViewAdapterHelper's OnItemChildClickListener, renamed in this build: a click
// on a child view of an adapter's row.
package app.widget.recycler.adapter.base.listener;

import android.view.View;

import app.widget.recycler.adapter.base.AdapterHolder;

public interface ItemChildClickListener {
    void onItemChildClick(AdapterHolder adapter, View view, int position);
}
