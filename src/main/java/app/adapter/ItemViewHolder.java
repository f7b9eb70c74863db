/*
 * Holds the five TextViews of one adapter row, found once by resource id when the holder is
 * created, so binding sets text without searching the view tree.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ljs.sbldtq.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView authorView;
    public TextView summaryView;
    public TextView urlView;
    public TextView dateView;

    public ItemViewHolder(@NonNull View itemView) {

        super(itemView);

        // The ids must be the ones set in ItemAdapter.onCreateViewHolder; findViewById returns
        // null for any that is missing.
        titleView = itemView.findViewById(R.id.ed6);
        authorView = itemView.findViewById(R.id.zme);
        summaryView = itemView.findViewById(R.id.azg);
        urlView = itemView.findViewById(R.id.bxt);
        dateView = itemView.findViewById(R.id.grm);
    }
}
