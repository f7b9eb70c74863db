package app.calendar.service.api

import android.os.Looper
import app.almanac.Almanac
import app.databinding4.RouteSession
import app.databinding4.ViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.calendar.AlmanacServer

/**
 * The almanac of a day through its view model: fetched from the local server, then served from the
 * cache; a bad date and an unreachable server fail.
 */
@RunWith(RobolectricTestRunner::class)
class AlmanacFetchTest {

    private fun load(session: RouteSession, date: String): ViewState {
        session.I11LLLLlLli(date)
        val deadline = System.currentTimeMillis() + 10_000
        while (session.iIl1111liili1().value == ViewState.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return session.iIl1111liili1().value!!
    }

    @Test
    fun fetchesThenCachesTheDay() {
        val server = AlmanacServer.start(0)
        System.setProperty("app.calendar.baseUrl", AlmanacServer.baseUrl(server))
        val session = RouteSession()
        val almanac: Almanac
        try {
            assertEquals(ViewState.Success, load(session, "2020-05-23"))
            almanac = session.iLlll1lIIL().value!!
            assertEquals("2020-05-23", almanac.solarDate)
            assertEquals("闰四月初一", almanac.lunarDate)
            assertTrue(almanac.goodActivities!!.isNotEmpty() && almanac.badActivities!!.isNotEmpty())

            assertEquals(ViewState.Success, load(session, "2020-05-24"))
            assertEquals("闰四月初二", session.iLlll1lIIL().value!!.lunarDate)
            assertNotEquals(almanac.clashSha, session.iLlll1lIIL().value!!.clashSha)

            assertEquals(ViewState.Failed, load(session, "2020-13-40"))
        } finally {
            server.stop(0)
        }
        // With the server gone, a fetched day still comes from the cache, and another day fails
        assertEquals(ViewState.Success, load(session, "2020-05-23"))
        assertEquals(almanac, session.iLlll1lIIL().value)
        assertEquals(ViewState.Failed, load(session, "2020-05-25"))
    }
}
