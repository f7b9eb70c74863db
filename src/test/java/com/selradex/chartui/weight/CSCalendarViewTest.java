package com.selradex.chartui.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.haibin.calendarview.CalendarView;
import com.ljs.sbldtq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.almanac.LunarDate;
import app.calendar.CalendarState;
import app.calendar.ui.CalendarDay;
import app.databinding.calendar.CalendarViewBinding;
import app.widget.calendar.MonthPageView;

/** The month calendar (layout xan): lunar dates and holiday marks, swiping months and tapping days. */
@RunWith(RobolectricTestRunner.class)
public class CSCalendarViewTest {
    private CalendarView calendar;
    private TextView title;

    @Before
    public void showCalendar() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarViewBinding binding = CalendarViewBinding.inflate(activity.getLayoutInflater(), null, false);
        activity.setContentView(binding.getRoot());
        CSCalendarView view = binding.getRoot().findViewById(R.id.f8t);
        calendar = view.mBinding.calendarView;
        title = view.mBinding.titleView;
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private MonthPageView page() {
        return calendar.mMonthPager.findViewWithTag(calendar.mMonthPager.getCurrentItem());
    }

    private static CalendarDay find(MonthPageView page, int month, int day) {
        for (CalendarDay d : page.getDays()) {
            if (d.month == month && d.day == day) return d;
        }
        throw new AssertionError(month + "/" + day);
    }

    private void tap(MonthPageView page, CalendarDay day) {
        int i = page.indexOfCalendar(day);
        float x = (i % 7 + 0.5f) * page.getCellWidth();
        float y = (i / 7 + 0.5f) * page.getCellHeight();
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void showsLunarDatesAndHolidayMarksAndSwipesMonths() {
        calendar.scrollToCalendar(2021, 2, 1);
        idle();
        MonthPageView page = page();
        assertEquals(2021, page.getYear());
        assertEquals(2, page.getMonth());
        assertEquals("2021年02月", title.getText().toString());
        // Lunar new year's eve and day
        assertEquals("三十", find(page, 2, 11).subtitle);
        assertEquals("正月", find(page, 2, 12).subtitle);
        assertEquals("初二", find(page, 2, 13).subtitle);
        // The spring festival holiday is marked in the theme colour, Feb 7 in the accent colour
        int theme = page.getResources().getColor(R.color.vlw);
        int accent = page.getResources().getColor(R.color.f8y);
        assertTrue(find(page, 2, 12).hasMark());
        assertEquals(theme, find(page, 2, 12).markColor);
        assertEquals(accent, find(page, 2, 7).markColor);
        assertFalse(find(page, 2, 10).hasMark());
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));

        calendar.mMonthPager.setCurrentItem(calendar.mMonthPager.getCurrentItem() + 1, false);
        idle();
        assertEquals(3, page().getMonth());
        assertEquals("2021年03月", title.getText().toString());
        assertEquals("20210301", calendar.mDelegate.selectedCalendar.toString());
    }

    @Test
    public void tappingADaySelectsItWithItsLunarDate() {
        calendar.scrollToCalendar(2020, 5, 1);
        idle();
        MonthPageView page = page();
        CalendarDay day = find(page, 5, 23);
        tap(page, day);
        assertEquals(day, calendar.mDelegate.selectedCalendar);
        assertEquals(page.indexOfCalendar(day), page.getSelectedIndex());
        assertEquals("闰四月", calendar.mDelegate.selectedCalendar.subtitle);
        assertEquals(new LunarDate(2020, 5, 23, 6), CalendarState.INSTANCE.getSelectedLiveData().getValue());

        // A day of the month before: its month is shown with the day selected
        CalendarDay before = page.getDays().get(0);
        tap(page, before);
        assertEquals(4, page().getMonth());
        assertEquals(before, calendar.mDelegate.selectedCalendar);
        assertEquals(page().indexOfCalendar(before), page().getSelectedIndex());
    }
}
