// Stand-in for com.haibin.calendarview.CalendarView (the haibin CalendarView library; not served by the
// registry). Only the members the app calls, under the library's names (the empty listener interface
// iLlll1lIIL_2 keeps the obfuscated build's name: which listener it is is not known): a month pager of
// MonthPageView pages (the class set by setMonthView), the date range, marks, scrolling to a date and
// the select and month-change listeners. The week and year pagers stay hidden (month mode only).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Map;

import app.calendar.ui.CalendarConfig;
import app.calendar.ui.CalendarDay;
import app.widget.calendar.InnerDateSelectHandler;

public class CalendarView extends LinearLayout {

    /** Date selected: by a tap (isClick) or by the view itself. */
    public interface OnCalendarSelectListener {
        void onCalendarSelect(CalendarDay calendar, boolean isClick);
    }

    public interface iLlll1lIIL_2 {
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** The shared settings and state. */
    public final CalendarConfig mDelegate;
    /** Month pager. */
    public final MonthViewPager mMonthPager;
    /** Week pager. */
    public final WeekViewPager mWeekPager;
    /** Year pager. */
    public final YearViewPager mYearViewPager;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mDelegate = new CalendarConfig(context);
        mDelegate.innerDateSelectListener = new InnerDateSelectHandler() {
            @Override
            public void onMonthDateSelected(CalendarDay calendar, boolean isClick) {
                mWeekPager.updateSelected(calendar, false);
            }

            @Override
            public void onWeekDateSelected(CalendarDay calendar, boolean isClick) {
                mDelegate.selectedCalendar = calendar;
                mDelegate.indexCalendar = calendar;
                mMonthPager.scrollToCalendar(calendar.year, calendar.month, calendar.day);
            }
        };
        mWeekPager = new WeekViewPager(context, mDelegate);
        mWeekPager.setVisibility(GONE);
        mYearViewPager = new YearViewPager(context);
        mYearViewPager.setVisibility(GONE);
        mMonthPager = new MonthViewPager(context, mDelegate);
        addView(mMonthPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mWeekPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mYearViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMonthView(Class<?> cls) {
        mDelegate.monthViewClass = cls;
        mMonthPager.isUpdateMonthView = true;
        mMonthPager.notifyDataSetChanged();
        mMonthPager.isUpdateMonthView = false;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.calendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.monthChangeListener = listener;
    }

    /** Marks the days of the map, keyed by CalendarDay.toString(). */
    public void setSchemeDate(Map<String, CalendarDay> map) {
        mDelegate.markedDays = map;
        mDelegate.updateSelectedScheme();
        mMonthPager.updateMarks();
    }

    public int getCurYear() {
        return mDelegate.currentDay.year;
    }

    public int getCurMonth() {
        return mDelegate.currentDay.month;
    }

    public int getCurDay() {
        return mDelegate.currentDay.day;
    }

    /** Whether the date lies in the range set. */
    public boolean isInRange(CalendarDay calendar) {
        return calendar != null && mDelegate.isInRange(calendar);
    }

    /** Shows and selects the date, if it lies in the range. */
    public void scrollToCalendar(int year, int month, int day) {
        CalendarDay calendar = new CalendarDay();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        if (month < 1 || month > 12 || day < 1 || day > app.widget.calendar.CalendarMath.monthDays(year, month)
                || !isInRange(calendar)) {
            return;
        }
        if (mWeekPager.getVisibility() == View.VISIBLE) {
            mWeekPager.updateSelected(calendar, false);
        } else {
            mMonthPager.scrollToCalendar(year, month, day);
        }
    }
}
