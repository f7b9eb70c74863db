package app.calendar.service.api

import app.almanac.Almanac
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.CacheResult
import server.calendar.AlmanacServer

/** The almanac of a day: fetched from the local server, then served from the cache; a bad date fails. */
@RunWith(RobolectricTestRunner::class)
class AlmanacFetchTest {
    companion object {
        private val server = AlmanacServer.start(0)

        @BeforeClass
        @JvmStatic
        fun pointAtServer() {
            System.setProperty("app.calendar.baseUrl", AlmanacServer.baseUrl(server))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop(0)
        }
    }

    private fun load(date: String) = runBlocking { cacheFlow(date, TokenFetcher()).first() }

    @Test
    fun fetchesThenCachesTheDay() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val fetched = load("2020-05-23")
        val almanac = (fetched as FetchResult.Success<Almanac>).data
        assertEquals("2020-05-23", almanac.solarDate)
        assertEquals("闰四月初一", almanac.lunarDate)
        assertTrue(almanac.hasActivitiesOrLunarDate())
        assertTrue(almanac.badActivities!!.isNotEmpty())

        assertEquals(almanac, (load("2020-05-23") as CacheResult<*>).data)

        val next = (load("2020-05-24") as FetchResult.Success<Almanac>).data
        assertEquals("闰四月初二", next.lunarDate)
        assertNotEquals(almanac.clashSha, next.clashSha)

        assertTrue(load("2020-13-40") is FetchResult.Failure)
    }
}
