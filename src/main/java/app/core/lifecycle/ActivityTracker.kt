/*
 * Tracks whether the app is in the foreground through a lazily created singleton. The singleton
 * registers itself as activity lifecycle callbacks, and only once while its flag is set.
 * Activities enter a weak map when created and leave it when destroyed. Start and stop events for
 * tracked activities raise and lower a counter. The volatile isForeground flag flips to true on
 * the first start and to false when the counter returns to zero. Callers can also overwrite the
 * flag directly, and checkForeground repairs a false value from the counter.
 */
package app.core.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.stringcodec.runtime.decode.StringDecoder
import java.util.WeakHashMap

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Weak keys let an activity's entry drop out once nothing else references it, in addition to
     * the removal in onActivityDestroyed.
     */
    private val activityNames = WeakHashMap<Activity, String>(16)

    companion object {
        private val instanceLazy = lazy { ActivityTracker() }
        @JvmStatic
        val instance by instanceLazy
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 176)
    }

    // Only activities seen by onActivityCreated are counted
    private fun isTracked(activity: Activity): Boolean {
        return activityNames.containsKey(activity)
    }

    private var registered = false

    fun register(application: Application) {
        if (!registered) {
            application.registerActivityLifecycleCallbacks(instance)
            registered = true
        }
    }

    fun attach(application: Application) {
        register(application)
    }

    private fun unregister() {
        if (!registered) return
    }

    fun setRegistered(value: Boolean) {
        registered = value
        if (!value) unregister()
    }

    fun isRegistered(): Boolean = registered

    /**
     * Starts as true, so the app counts as foreground before any activity start is seen.
     */
    @Volatile
    private var isForeground: Boolean = true

    fun setForeground(value: Boolean) {
        isForeground = value
    }

    private var resumedCount = 0

    private val foregroundCheck: Boolean get() = resumedCount > 0

    /**
     * If the flag is true, the result is true and the counter is not checked. If the flag is false
     * and two activities are started, the flag is set to true and true is returned. If the counter
     * is zero, the flag stays false.
     */
    fun checkForeground(): Boolean = isForeground || foregroundCheck.also { isForeground = it }

    fun notifyChanged(force: Boolean = false) { isForeground = force }

    fun isResumed(): Boolean = isForeground

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityNames[activity] = activity.javaClass.name
    }

    override fun onActivityStarted(activity: Activity) {

        if (!isTracked(activity)) return

        if (resumedCount == 0) {
            isForeground = true
        }
        resumedCount++
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    /**
     * Example: with two activities started, one stop leaves the count at 1 and the flag true. The
     * second stop brings the count to 0 and sets the flag false.
     */
    override fun onActivityStopped(activity: Activity) {
        if (!isTracked(activity)) return
        resumedCount--
        if (resumedCount == 0) {
            isForeground = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }
}
