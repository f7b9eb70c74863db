package app.calendar.service.api

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.almanac.Almanac
import app.databinding4.AdLoader
import app.databinding4.RouteSession
import app.databinding4.ViewState
import app.widget.calendar.MonthPageView
import com.haibin.calendarview.CalendarView
import com.ljs.sbldtq.R
import com.obrelin.host.ViewHostActivity
import com.selradex.chartui.weight.CSCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.calendar.AlmanacServer

/**
 * The almanac of a day from the local server: shown below the main screen's calendar for each day
 * tapped there; then through its view model, served from the cache, and failing for a bad date and
 * with the server gone.
 */
@RunWith(RobolectricTestRunner::class)
class AlmanacFetchTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Shows the month of a day on the calendar and taps the day. */
    private fun tap(calendar: CalendarView, year: Int, month: Int, day: Int) {
        calendar.scrollToCalendar(year, month, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val page = calendar.mMonthPager.findViewWithTag<MonthPageView>(calendar.mMonthPager.currentItem)
        val i = page.days.indexOfFirst { it.month == month && it.day == day }
        val x = (i % 7 + 0.5f) * page.cellWidth
        val y = (i / 7 + 0.5f) * page.cellHeight
        val now = SystemClock.uptimeMillis()
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun load(session: RouteSession, date: String): ViewState {
        session.I11LLLLlLli(date)
        idleUntil { session.iIl1111liili1().value != ViewState.Loading }
        return session.iIl1111liili1().value!!
    }

    @Test
    fun showsFetchesAndCachesTheDay() {
        val server = AlmanacServer.start(0)
        System.setProperty("app.calendar.baseUrl", AlmanacServer.baseUrl(server))
        val session = RouteSession()
        val almanac: Almanac
        try {
            val main = Robolectric.buildActivity(ViewHostActivity::class.java).setup().get()
            val calendar = main.findViewById<CSCalendarView>(R.id.f8t)!!.mBinding.calendarView
            val screen = main.supportFragmentManager.fragments.filterIsInstance<AdLoader>().single()
            tap(calendar, 2026, 12, 25)
            idleUntil { screen.getBinding().subtitleView.text.toString() == "2026-12-25" }
            assertEquals("冬月十七", screen.getBinding().titleView.text.toString())
            assertTrue(screen.getBinding().descriptionText.text.isNotEmpty())
            tap(calendar, 2027, 2, 6)
            idleUntil { screen.getBinding().subtitleView.text.toString() == "2027-02-06" }
            assertEquals("正月初一", screen.getBinding().titleView.text.toString())
            assertTrue(screen.getBinding().constraintLayout.isShown)

            assertEquals(ViewState.Success, load(session, "2020-05-24"))
            almanac = session.iLlll1lIIL().value!!
            assertEquals("2020-05-24", almanac.solarDate)
            assertEquals("闰四月初二", almanac.lunarDate)
            assertTrue(almanac.goodActivities!!.isNotEmpty() && almanac.badActivities!!.isNotEmpty())
            assertEquals(ViewState.Success, load(session, "2020-05-25"))
            assertNotEquals(almanac.clashSha, session.iLlll1lIIL().value!!.clashSha)

            assertEquals(ViewState.Failed, load(session, "2020-13-40"))
        } finally {
            server.stop(0)
        }
        // With the server gone, a fetched day still comes from the cache, and another day fails
        assertEquals(ViewState.Success, load(session, "2020-05-24"))
        assertEquals(almanac, session.iLlll1lIIL().value)
        assertEquals(ViewState.Failed, load(session, "2020-05-26"))
    }
}
