package app.award.api

import app.config.model.ApiResponse
import app.core.data.remote.NtpClient
import app.core2.AppContext
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.config.ConfigServer

@RunWith(RobolectricTestRunner::class)
class RemoteConfigServiceTest {
    companion object {
        // one server for the class: the service keeps the address it was first made with
        private lateinit var server: HttpServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ConfigServer.start(0)
            System.setProperty(NtpClient.BASE_URL_KEY, ConfigServer.baseUrl(server))
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
        }
    }

    private val app = RuntimeEnvironment.getApplication().also { AppContext.init(it) }

    @Test
    fun configThenMaterialsEachKeepTheirOwnCache() {
        val fetched = fetchConfig()
        val materials = JsonParser.parseString(fetched.content).asJsonObject.getAsJsonObject("materials")
        assertTrue(materials.has(app.packageName))
        assertMaterials()
        // the same version's config comes from its own cache, not the materials'
        assertEquals(fetched, fetchConfig())
    }

    @Test
    fun materialsThenConfigEachKeepTheirOwnCache() {
        assertMaterials()
        assertTrue(JsonParser.parseString(fetchConfig().content).asJsonObject.has("tiwai_config"))
        assertMaterials()
    }

    private fun fetchConfig(): ApiResponse = runBlocking { RemoteConfigService.fetchConfig(HashMap()) }

    private fun assertMaterials() {
        val loaded = runBlocking { RemoteConfigService.loadMaterials(HashMap()) }
        val queried = runBlocking { RemoteConfigService.queryMaterials(HashMap()) }
        assertEquals(1, loaded.size)
        assertTrue(loaded[0].id.startsWith(app.packageName + ":"))
        assertEquals(loaded.map { it.id }, queried.map { it.id })
    }
}
