package app.startup2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.adapt.hook.AdaptPlugin
import app.info.bridge.init.AppInitializer as StartupHook
import app.plugin.impl.NativePlugin
import app.router.AppServices
import app.sdk.core.module.service.lifecycle.AppDelegate
import app.sdk.lifecycle.AdManager

/**
 * The application: hands each step of its lifecycle to the startup hooks, highest priority first,
 * then to the @ServiceImpl delegates, which also follow each Activity.
 */
class App : Application() {

    val hooks: List<StartupHook> =
        listOf<StartupHook>(AdaptPlugin(), NativePlugin(), AppInitializer()).sortedByDescending { it.priority }

    /** One instance of each @ServiceImpl class that the app gathers. */
    val delegates: List<Any> = AppServices.serviceImpls.map { it.getDeclaredConstructor().newInstance() }

    private val adManagers = delegates.filterIsInstance<AdManager>()

    private val appDelegates = delegates.filterIsInstance<AppDelegate>()

    private val isMainProcess: Boolean
        get() = getProcessName() == packageName

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        hooks.forEach { it.IIilll1L1I(this, base, isMainProcess) }
        adManagers.forEach { it.initSdk(this, base) }
        appDelegates.forEach { it.onAttach(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        hooks.forEach { it.iIIiLll1i(this, isMainProcess) }
        registerActivityLifecycleCallbacks(delegateCallbacks)
        adManagers.forEach {
            it.init(this)
            it.registerActivityCallbacks(this)
        }
        appDelegates.forEach {
            it.init(this)
            it.onCreate()
            it.onApplicationCreated(this)
        }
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

    /** Each Activity's moments, handed to the delegates that take them. */
    private val delegateCallbacks = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            adManagers.forEach { it.onActivityCreated(activity) }
            appDelegates.forEach { it.onActivityCreated(activity) }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            adManagers.forEach { it.onResume(activity) }
            appDelegates.forEach { it.onActivityResumed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            adManagers.forEach { it.onPause() }
            appDelegates.forEach { it.onActivityPaused(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            adManagers.forEach { it.onActivityStopped(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            adManagers.forEach { it.onActivityDestroyed(activity) }
            appDelegates.forEach { it.onActivityDestroyed(activity) }
        }
    }
}
