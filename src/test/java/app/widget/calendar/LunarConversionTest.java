package app.widget.calendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Solar to lunar dates: the range ends, lunar new year, leap months and the month texts. */
@RunWith(RobolectricTestRunner.class)
public class LunarConversionTest {
    private static void assertLunar(int y, int m, int d, int... lunar) {
        assertArrayEquals(y + "-" + m + "-" + d, lunar, CalendarMath.solarToLunar(y, m, d));
    }

    @Test
    public void convertsAcrossYearsAndLeapMonths() {
        assertLunar(1900, 1, 31, 1900, 1, 1, 0);
        assertLunar(1900, 1, 1, 1899, 12, 1, 0);
        assertLunar(1899, 12, 31, 1899, 11, 29, 0);
        // New year's eve and day: the lunar year changes with the month
        assertLunar(2021, 2, 11, 2020, 12, 30, 0);
        assertLunar(2021, 2, 12, 2021, 1, 1, 0);
        assertLunar(2021, 1, 1, 2020, 11, 18, 0);
        // The new moon that begins 2027 comes just before midnight, China time: new year's day is Feb 6
        assertLunar(2027, 2, 5, 2026, 12, 29, 0);
        assertLunar(2027, 2, 6, 2027, 1, 1, 0);
        assertLunar(2027, 2, 20, 2027, 1, 15, 0);
        // 2020 repeats its fourth month; the month after the leap month is the fifth
        assertLunar(2020, 4, 23, 2020, 4, 1, 0);
        assertLunar(2020, 5, 23, 2020, 4, 1, 1);
        assertLunar(2020, 6, 20, 2020, 4, 29, 1);
        assertLunar(2020, 6, 21, 2020, 5, 1, 0);
        // 2033 repeats its eleventh month, not its seventh
        assertLunar(2033, 12, 22, 2033, 11, 1, 1);

        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("闰四月", CalendarMath.lunarText(res, CalendarMath.solarToLunar(2020, 5, 23)));
        assertEquals("三十", CalendarMath.lunarText(res, CalendarMath.solarToLunar(2021, 2, 11)));
        assertEquals("正月", CalendarMath.lunarText(res, CalendarMath.solarToLunar(2021, 2, 12)));
    }
}
