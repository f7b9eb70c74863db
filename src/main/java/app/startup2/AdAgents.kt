package app.startup2

import ad.agent.AdController
import ad.agent.BaseAdAgent
import android.app.Application
import app.ads.config.model.AdConfig
import app.device.util.NativeEventReporter
import app.registry.ClassRegistry
import com.ads.bridge.GdtAdapter
import com.ads.bridge.PangleAdapter
import com.gnry.BaiduAdAdapter
import com.google.gson.Gson
import com.ljs.sbldtq.R
import java.io.InputStreamReader

/**
 * At app start: reads the ad config that ships with the app (res/raw/ad_config) and creates the
 * network adapter its sdkType names, which the app's mediation (AdController) then loads through.
 */
object AdAgents {
    @JvmStatic
    lateinit var config: AdConfig
        private set

    @JvmStatic
    fun init(app: Application) {
        val gson = Gson()
        config = InputStreamReader(app.resources.openRawResource(R.raw.ad_config), Charsets.UTF_8).use {
            gson.fromJson(it, AdConfig::class.java)
        }
        val agent: BaseAdAgent? = when (config.getSdkType()) {
            "gdt" -> GdtAdapter()
            "baidu" -> BaiduAdAdapter()
            "tt" -> PangleAdapter()
            else -> null
        }
        // the ad layer's event reports go to the app's analytics
        ClassRegistry.screenLayout = ClassRegistry.EventReporter(NativeEventReporter::reportEvent)
        agent?.applicationOnCreate(app)
        AdController.getInstance().agent = agent
    }
}
