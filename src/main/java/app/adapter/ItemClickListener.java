/*
 * Click listener attached to each adapter row, keeping that row's ItemViewHolder in a public
 * field.
 */
package app.adapter;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final ItemViewHolder holder;

    public ItemClickListener(ItemAdapter adapter, ItemViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
    }
}
