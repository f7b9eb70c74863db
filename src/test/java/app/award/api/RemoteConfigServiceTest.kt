package app.award.api

import app.core.data.remote.NtpClient
import app.core2.AppContext
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.config.ConfigServer

@RunWith(RobolectricTestRunner::class)
class RemoteConfigServiceTest {
    @Test
    fun configIsFetchedFromTheServerThenServedFromTheCache() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        val server = ConfigServer.start(0)
        System.setProperty(NtpClient.BASE_URL_KEY, ConfigServer.baseUrl(server))
        val fetched = try {
            runBlocking { RemoteConfigService.fetchConfig(HashMap()) }
        } finally {
            server.stop(0)
        }
        assertTrue(fetched.r)
        val materials = JsonParser.parseString(fetched.content).asJsonObject.getAsJsonObject("materials")
        assertTrue(materials.has(app.packageName))

        // the server is gone: the same version's config comes from the store
        val cached = runBlocking { RemoteConfigService.fetchConfig(HashMap()) }
        assertEquals(fetched, cached)
    }
}
