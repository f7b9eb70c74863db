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
    public boolean IxviRo_4;
    /** Set while scrolling to a date, so the page change keeps the selection. */
    public boolean IL1lILLLL1L;
    public final CalendarConfig iIIiLll1i;
    public CalendarLayout iLlll1lIIL;
    private int count;

    public MonthViewPager(Context context, CalendarConfig config) {
        super(context);
        iIIiLll1i = config;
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
        return (position + iIIiLll1i.minMonth - 1) / 12 + iIIiLll1i.minYear;
    }

    private int monthOf(int position) {
        return (position + iIIiLll1i.minMonth - 1) % 12 + 1;
    }

    void onMonthSelected(int position) {
        CalendarConfig config = iIIiLll1i;
        config.currentMonthViewItem = position;
        int year = yearOf(position);
        int month = monthOf(position);
        if (!IL1lILLLL1L) {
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
        iIIiLll1i();
        if (config.monthChangeListener != null) {
            config.monthChangeListener.onMonthChange(year, month);
        }
        IL1lILLLL1L = false;
    }

    /** Rebuilds the pages, for a new range or page class. */
    public void iLiLLi1I() {
        count = iIIiLll1i.monthCount();
        getAdapter().notifyDataSetChanged();
    }

    /** Shows the selected date on the pages. */
    public void iIIiLll1i() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MonthPageView) {
                ((MonthPageView) child).setSelectedCalendar(iIIiLll1i.selectedCalendar);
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
        CalendarConfig config = iIIiLll1i;
        CalendarDay calendar = CalendarMath.createDay(year, month, day, config.currentDay);
        config.applyMark(calendar);
        config.indexCalendar = calendar;
        config.selectedCalendar = calendar;
        int position = config.monthPosition(year, month);
        IL1lILLLL1L = getCurrentItem() != position;
        setCurrentItem(position, false);
        IL1lILLLL1L = false;
        iIIiLll1i();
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
            return IxviRo_4 ? POSITION_NONE : POSITION_UNCHANGED;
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
                view = (MonthPageView) iIIiLll1i.monthViewClass.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            view.setup(iIIiLll1i, MonthViewPager.this);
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
