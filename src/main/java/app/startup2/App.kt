package app.startup2

import android.app.Application
import android.content.Context
import app.adapt.hook.AdaptPlugin
import app.info.bridge.init.AppInitializer as StartupHook
import app.plugin.impl.NativePlugin

/**
 * The application: hands each step of its lifecycle to the startup hooks, highest priority first.
 */
class App : Application() {

    val hooks: List<StartupHook> =
        listOf<StartupHook>(AdaptPlugin(), NativePlugin(), AppInitializer()).sortedByDescending { it.priority }

    private val isMainProcess: Boolean
        get() = getProcessName() == packageName

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        hooks.forEach { it.IIilll1L1I(this, base, isMainProcess) }
    }

    override fun onCreate() {
        super.onCreate()
        hooks.forEach { it.iIIiLll1i(this, isMainProcess) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        hooks.forEach { it.IxviRo(this, level) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        hooks.forEach { it.iIl11ii1lII1(this) }
    }

    override fun onTerminate() {
        hooks.forEach { it.iLiLLi1I(this) }
        super.onTerminate()
    }
}
