// Stand-in for the month pager of com.haibin.calendarview (haibin CalendarView library): one page per
// month of the range, each a MonthPageView of the class the calendar view was given. Swiping to a month
// selects its first day (today in today's month) and reports the month change.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.calendar.ui.CalendarConfig;
import app.calendar.ui.CalendarDay;
import app.widget.calendar.CalendarMath;
import app.widget.calendar.MonthPageView;

public class MonthViewPager extends ViewPager {
    /** Set while the pages are rebuilt. */
    public boolean isUpdateMonthView;
    /** Set while scrolling to a date, so the page change keeps the selection. */
    public boolean isUsingScrollToCalendar;
    public final CalendarConfig mDelegate;
    public CalendarLayout mParentLayout;
    private int count;

    public MonthViewPager(Context context, CalendarConfig config) {
        super(context);
        mDelegate = config;
        count = config.monthCount();
        setAdapter(new MonthAdapter());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthSelected(position);
            }
        });
    }

    private int yearOf(int position) {
        return (position + mDelegate.minMonth - 1) / 12 + mDelegate.minYear;
    }

    private int monthOf(int position) {
        return (position + mDelegate.minMonth - 1) % 12 + 1;
    }

    void onMonthSelected(int position) {
        CalendarConfig config = mDelegate;
        config.currentMonthViewItem = position;
        int year = yearOf(position);
        int month = monthOf(position);
        if (!isUsingScrollToCalendar) {
            CalendarDay current = config.currentDay;
            CalendarDay day = current.year == year && current.month == month
                    ? current : CalendarMath.createDay(year, month, 1, current);
            config.applyMark(day);
            config.selectedCalendar = day;
            config.indexCalendar = day;
            if (config.innerDateSelectListener != null) {
                config.innerDateSelectListener.onMonthDateSelected(day, false);
            }
            if (config.calendarSelectListener != null) {
                config.calendarSelectListener.onCalendarSelect(day, false);
            }
        }
        updateSelected();
        if (config.monthChangeListener != null) {
            config.monthChangeListener.onMonthChange(year, month);
        }
        isUsingScrollToCalendar = false;
    }

    /** Rebuilds the pages, for a new range or page class. */
    public void notifyDataSetChanged() {
        count = mDelegate.monthCount();
        getAdapter().notifyDataSetChanged();
    }

    /** Shows the selected date on the pages. */
    public void updateSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MonthPageView) {
                ((MonthPageView) child).setSelectedCalendar(mDelegate.selectedCalendar);
                child.invalidate();
            }
        }
    }

    public void updateMarks() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MonthPageView) {
                ((MonthPageView) child).updateMarks();
            }
        }
    }

    public void scrollToCalendar(int year, int month, int day) {
        CalendarConfig config = mDelegate;
        CalendarDay calendar = CalendarMath.createDay(year, month, day, config.currentDay);
        config.applyMark(calendar);
        config.indexCalendar = calendar;
        config.selectedCalendar = calendar;
        int position = config.monthPosition(year, month);
        isUsingScrollToCalendar = getCurrentItem() != position;
        setCurrentItem(position, false);
        isUsingScrollToCalendar = false;
        updateSelected();
        if (config.calendarSelectListener != null) {
            config.calendarSelectListener.onCalendarSelect(calendar, false);
        }
        if (config.innerDateSelectListener != null) {
            config.innerDateSelectListener.onMonthDateSelected(calendar, false);
        }
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return isUpdateMonthView ? POSITION_NONE : POSITION_UNCHANGED;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthPageView view;
            try {
                view = (MonthPageView) mDelegate.monthViewClass.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            view.setup(mDelegate, MonthViewPager.this);
            view.initMonth(yearOf(position), monthOf(position));
            view.setTag(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
