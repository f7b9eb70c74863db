/*
 * Month adapter that carries the calendar config and cell size read by BaseAdapter when it creates
 * and binds cells.
 */
package app.calendar.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MonthAdapter extends BaseAdapter<DayItem> {
    public CalendarConfig config;
    public int itemWidth, itemHeight;

    public MonthAdapter(Context context) {
        super(context);
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {
        public DayCellView dayView;

        public DayViewHolder(View itemView, CalendarConfig config) {
            super(itemView);
            // itemView must be a DayCellView; the config is applied once here, not on each bind.
            dayView = (DayCellView) itemView;
            dayView.setup(config);
        }
    }
}
