/*
 * Binds calendar months into a RecyclerView. Each item is a DayItem whose year and month give the
 * cell view its start offset, its day list and a fixed row count, and marks are copied onto it
 * from the config before the cell is measured. Binding, view creation and clicks all cast to
 * MonthAdapter and DayItem, so only that subclass works. One shared click listener turns a tap
 * into a month page: it checks the month against the configured range, hides the year pager, moves
 * the month pager to that month and animates the views back.
 */
package app.calendar.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter {
    public Context context;
    public List<T> items;
    /**
     * onClick casts this to CalendarController.ControllerListener, so any other ClickCallback
     * implementation would throw there.
     */
    public ClickCallback listener;
    public DayClickListener clickListener;

    public BaseAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        LayoutInflater.from(context);
        // The default handler is an anonymous DayClickListener. Because it is an inner class, it
        // reads this adapter's listener at tap time rather than when it is created.
        this.clickListener = new DayClickListener() {
        };
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        // Both casts assume a MonthAdapter holding DayItems; binding through any other subclass
        // throws ClassCastException.
        MonthAdapter adapter = (MonthAdapter) this;
        DayItem dayItem = (DayItem) item;
        DayCellView dayView = ((MonthAdapter.DayViewHolder) holder).dayView;
        int year = dayItem.year, month = dayItem.month;
        dayView.year = year;
        dayView.month = month;
        dayView.monthStartOffset = CalendarUtil.getMonthStartOffset(year, month, dayView.config.weekStart);
        CalendarUtil.getMonthEndOffset(year, month, dayView.config.weekStart);
        dayView.days = CalendarUtil.buildMonthDays(year, month, dayView.config.currentDay, dayView.config.weekStart);
        // Fixed at six rows for every month, the most weeks a month can span, as with a 31-day
        // month that starts on the last day of the week.
        dayView.rowCount = 6;
        // Copy the marks of the configured days onto the days of this month
        if (dayView.config.markedDays != null && dayView.config.markedDays.size() != 0) {
            List<CalendarDay> list = dayView.days;
            for (int i = 0; i < list.size(); i++) {
                CalendarDay calendar = list.get(i);
                if (dayView.config.markedDays.containsKey(calendar.toString())) {
                    CalendarDay d1 = dayView.config.markedDays.get(calendar.toString());
                    if (d1 == null) {
                        continue;
                    }
                    // Keys are CalendarDay.toString() values. A marked day with an empty mark text
                    // falls back to defaultMark, and null map entries are skipped, keeping what
                    // buildMonthDays set.
                    calendar.mark = TextUtils.isEmpty(d1.mark) ? dayView.config.defaultMark : d1.mark;
                    calendar.markColor = d1.markColor;
                    calendar.markData = d1.markData;
                } else {
                    calendar.mark = "";
                    calendar.markColor = 0;
                    calendar.markData = null;
                }
            }
        }
        dayView.measureSize(adapter.itemWidth, adapter.itemHeight);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DayCellView dayView;
        MonthAdapter adapter = (MonthAdapter) this;
        if (TextUtils.isEmpty(adapter.config.cellViewClassName)) {
            dayView = new DefaultDayCellView(context);
        } else {
            // The custom class needs a public constructor taking a Context. Any failure, including
            // a failed cast to DayCellView, falls back to DefaultDayCellView.
            try {
                Constructor m = adapter.config.cellViewClass.getConstructor(Context.class);
                dayView = (DayCellView) m.newInstance(context);
            } catch (Exception e) {
                e.printStackTrace();
                dayView = new DefaultDayCellView(context);
            }
        }
        dayView.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        RecyclerView.ViewHolder holder = new MonthAdapter.DayViewHolder(dayView, adapter.config);
        // The holder is stored as the tag so the shared click listener can recover it from the
        // clicked view.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(this.clickListener);
        return holder;
    }

    public static interface ClickCallback {

    }

    public abstract class DayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            // This is -1 when the holder has no position, and the bounds check below turns that
            // into a null item.
            int position = holder.getAdapterPosition();
            holder.getItemId();
            if (BaseAdapter.this.listener != null) {
                CalendarController.ControllerListener l = (CalendarController.ControllerListener) listener;
                CalendarController controller = l.controller;
                if (controller.viewProvider == null || controller.config == null) return;
                BaseAdapter<DayItem> adapter = controller.adapter;
                DayItem data = position >= 0 && position < adapter.items.size() ? adapter.items.get(position) : null;
                if (data != null) {
                    int year = data.year;
                    int month = data.month;
                    controller = l.controller;
                    CalendarConfig config = controller.config;
                    // Months outside the configured span are ignored. For example, with minYear
                    // 2020 and minMonth 3, a tap on 2020 month 2 does nothing.
                    boolean inRange = year >= config.minYear && year <= config.maxYear;
                    if (year == config.minYear && month < config.minMonth) {
                        inRange = false;
                    }
                    if (year == config.maxYear && month > config.maxMonth) {
                        inRange = false;
                    }
                    if (inRange) {
                        // Leave the year list and show the tapped month
                        CalendarViewWrapper provider = (CalendarViewWrapper) controller.viewProvider;
                        CalendarView calendarView = provider.calendarView;
                        CalendarConfig delegate = calendarView.mDelegate;
                        // The page index counts months from the delegate's first month. With
                        // minYear 2020 and minMonth 1, a tap on 2021 month 3 gives 12*1+3-1 = 14.
                        int currentItem = 12 * (data.year - delegate.minYear) + data.month - delegate.minMonth;
                        calendarView.mYearViewPager.setVisibility(View.GONE);
                        calendarView.I11LLLLlLli.setVisibility(View.VISIBLE);
                        // If the pager already shows that page, moving it changes nothing, so the
                        // select listener gets the current selection directly unless selectMode is
                        // 1.
                        if (currentItem == calendarView.mMonthPager.getCurrentItem()) {
                            CalendarView.OnCalendarSelectListener listener = delegate.selectListener;
                            if (listener != null && delegate.selectMode != 1) {
                                listener.onCalendarSelect(delegate.selectedDay, false);
                            }
                        } else {
                            calendarView.mMonthPager.setCurrentItem(currentItem, false);
                        }
                        // The bar slides back to translationY 0 over 280 ms while the month pager
                        // scales back to full size over 180 ms.
                        calendarView.I11LLLLlLli.animate().translationY(0).setInterpolator(new LinearInterpolator()).setDuration(280).setListener(new BarAnimListener(calendarView));
                        calendarView.mMonthPager.animate().scaleX(1).scaleY(1).setDuration(180).setInterpolator(new LinearInterpolator()).setListener(new ViewAnimListener(calendarView));
                        CalendarView.i1lLI1li1_2 changeListener = controller.config.viewChangeListener;
                        if (changeListener != null) {
                            changeListener.iLiLLi1I(true);
                        }
                    }
                }
            }
        }
    }
}
