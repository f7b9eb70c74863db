// Stand-in for com.haibin.calendarview.CalendarView (the haibin CalendarView library, in the obfuscated
// build the app calls; not served by the registry). Only the members the app calls: a month pager of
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
    public final CalendarConfig IxviRo_4;
    /** Month pager. */
    public final MonthViewPager iIl11ii1lII1;
    /** Week pager. */
    public final WeekViewPager iIIiLll1i;
    /** Year pager. */
    public final YearViewPager iIl1111liili1;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        IxviRo_4 = new CalendarConfig(context);
        IxviRo_4.innerDateSelectListener = new InnerDateSelectHandler() {
            @Override
            public void onMonthDateSelected(CalendarDay calendar, boolean isClick) {
                iIIiLll1i.iIl11ii1lII1(calendar, false);
            }

            @Override
            public void onWeekDateSelected(CalendarDay calendar, boolean isClick) {
                IxviRo_4.selectedCalendar = calendar;
                IxviRo_4.indexCalendar = calendar;
                iIl11ii1lII1.scrollToCalendar(calendar.year, calendar.month, calendar.day);
            }
        };
        iIIiLll1i = new WeekViewPager(context, IxviRo_4);
        iIIiLll1i.setVisibility(GONE);
        iIl1111liili1 = new YearViewPager(context);
        iIl1111liili1.setVisibility(GONE);
        iIl11ii1lII1 = new MonthViewPager(context, IxviRo_4);
        addView(iIl11ii1lII1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(iIIiLll1i, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(iIl1111liili1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMonthView(Class<?> cls) {
        IxviRo_4.monthViewClass = cls;
        iIl11ii1lII1.IxviRo_4 = true;
        iIl11ii1lII1.iLiLLi1I();
        iIl11ii1lII1.IxviRo_4 = false;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        IxviRo_4.calendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        IxviRo_4.monthChangeListener = listener;
    }

    /** Marks the days of the map, keyed by CalendarDay.toString(). */
    public void setSchemeDate(Map<String, CalendarDay> map) {
        IxviRo_4.markedDays = map;
        IxviRo_4.updateSelectedScheme();
        iIl11ii1lII1.updateMarks();
    }

    public int getCurYear() {
        return IxviRo_4.currentDay.year;
    }

    public int getCurMonth() {
        return IxviRo_4.currentDay.month;
    }

    public int getCurDay() {
        return IxviRo_4.currentDay.day;
    }

    /** Whether the date lies in the range set. */
    public boolean iLiLLi1I(CalendarDay calendar) {
        return calendar != null && IxviRo_4.isInRange(calendar);
    }

    /** Shows and selects the date, if it lies in the range. */
    public void iIl11ii1lII1(int year, int month, int day) {
        CalendarDay calendar = new CalendarDay();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        if (month < 1 || month > 12 || day < 1 || day > app.widget.calendar.CalendarMath.monthDays(year, month)
                || !iLiLLi1I(calendar)) {
            return;
        }
        if (iIIiLll1i.getVisibility() == View.VISIBLE) {
            iIIiLll1i.iIl11ii1lII1(calendar, false);
        } else {
            iIl11ii1lII1.scrollToCalendar(year, month, day);
        }
    }
}
