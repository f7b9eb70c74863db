package app.calendar.service.api

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.almanac.Almanac
import app.almanac.LunarDate
import app.calendar.CalendarState
import app.databinding4.AdLoader
import app.databinding4.RouteSession
import app.databinding4.ViewState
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
 * The almanac of a day from the local server: shown by the almanac screen for the day picked in the
 * calendar; then through its view model, served from the cache, and failing for a bad date and with
 * the server gone.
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
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val screen = AdLoader()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            CalendarState.selectedLiveData.value = LunarDate(2020, 5, 23, 6)
            idleUntil { screen.getBinding().titleView.text.toString() == "闰四月初一" }
            assertEquals("闰四月初一", screen.getBinding().titleView.text.toString())
            assertEquals("2020-05-23", screen.getBinding().subtitleView.text.toString())
            assertTrue(screen.getBinding().descriptionText.text.isNotEmpty())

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
