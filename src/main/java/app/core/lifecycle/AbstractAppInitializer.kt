/*
 * Provides a base application initializer that sends lifecycle hooks to the ActivityTracker
 * singleton and answers ModuleProvider queries. Subclasses must supply the storage and executor
 * objects that getIds puts into its ConnectionState. Two mutable fields carry state between calls.
 * setMonitoring writes the ready flag, which isDebugMode reads and getIds turns into disableLog.
 * setUserAgent writes channelName, which only getAppKey returns.
 */
package app.core.lifecycle

import android.app.Application
import android.content.Context
import android.util.Log
import app.base2.AppLifecycleManager
import app.bridge3.AppInfo
import app.binding.mapper.ErrorCallback
import app.core.text.ByteArrayStringDecoder
import app.base.module.common.provider.ActivityModule
import app.base.module.common.provider.ConnectionState
import app.base.module.common.provider.ModuleProvider
import app.storage.prefs.bridge.WebConfig
import com.stringcodec.runtime.decode.StringDecoder

abstract class AbstractAppInitializer(application: Application) : AppLifecycleManager(application), ModuleProvider {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 128)

        private fun resolveContext(application: AbstractAppInitializer): Context {
            return application.getApplication()
        }

        fun getAppContext(application: AbstractAppInitializer): Context = resolveContext(application)
    }

    /**
     * Sends ErrorCallback reports to Log.e under the shared TAG, passing the exception through
     * even when it is null.
     */
    class ErrorLogger : ErrorCallback {
        override fun e(msg: String, e: Exception?) {
            Log.e(TAG, msg, e)
        }
    }

    abstract fun getStorageHelper(): WebConfig
    abstract fun getTaskExecutor(): AppInfo

    open fun setMonitoring(enabled: Boolean) {
        ready = enabled
    }

    override fun getRouter(): ActivityModule? {
        return null
    }

    /**
     * ActivityTracker.register keeps its own guard flag, so calling this more than once adds the
     * callbacks a single time.
     */
    override fun registerCallbacks() {
        ActivityTracker.instance.register(getApplication())
    }

    override fun getLogTag(): String {
        return TAG
    }

    /**
     * The flag is ignored, and every message goes to Log.d.
     */
    override fun logEvent(msg: String, flag: Boolean) {
        Log.d(TAG, msg)
    }

    open fun currentVersion(): String = moduleName

    /**
     * This forces the tracker's flag to false. The next checkForeground then recomputes the value
     * from the count of started activities.
     */
    override fun notifyBackground() {
        ActivityTracker.instance.setForeground(false)
    }

    open fun setUserAgent(value: String) {
        channelName = value
    }

    override fun checkForeground() {
        ActivityTracker.instance.checkForeground()
    }

    override fun attachContext(context: Context) {
    }

    open fun isDebugMode(): Boolean = ready

    /**
     * A new AppInfo is built on each call. The userAgent field is always empty here, whatever
     * setUserAgent stored.
     */
    override fun getIds(): ConnectionState {
        val appInfo = AppInfo(getApplication())
        return ConnectionState(
            app = getApplication(),
            tag = TAG,
            version = appInfo.getDebugVersion(),
            origin = appInfo.getInitParam(),
            scheme = appInfo.getScheme(),
            disableLog = !isDebugMode(),
            userAgent = "",
            deviceId = appInfo.getDeviceId(),
            storage = getStorageHelper(),
            executor = getTaskExecutor()
        )
    }

    override fun onStateChanged() {

    }

    /**
     * Defaults to false, so until setMonitoring(true) is called, isDebugMode is false and getIds
     * reports disableLog as true.
     */
    private var ready = false

    open fun getAppKey(): String = channelName

    private val moduleName = ByteArrayStringDecoder.decode(byteArrayOf(), 1)

    private var channelName = ""
}
