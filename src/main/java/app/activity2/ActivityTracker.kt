/*
 * Implements an Application.ActivityLifecycleCallbacks singleton whose lifecycle handlers, boolean
 * query and instance creation all run in native code. The companion runs two native class
 * initializations before its fields are set. The single instance is built lazily by
 * InstanceFactory and handed out through native accessors.
 */
package app.activity2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.support.util.j89QGnao
import com.stringprotect.runtime.codec.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The private constructor means instances can only be created inside this class, such as by
 * InstanceFactory's invoke.
 */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    private val started = AtomicBoolean(false)

    companion object {
        // Companion init blocks and property initializers run in textual order, so both native
        // initializations finish before label is decoded and instanceLazy exists.
        init {
            j89QGnao.classes3Init0(1830)
            j89QGnao.classes3Init0(1531)
        }

        @JvmField
        val label: String = StringDecoder.decode(byteArrayOf(), 45)
        // The default synchronized lazy lets InstanceFactory run at most once per successful
        // creation, even if several threads ask for the instance at the same time.
        private val instanceLazy = lazy(InstanceFactory)

        private external fun iLiLLi1I(): ActivityTracker

        @JvmStatic
        external fun IxviRo(): ActivityTracker
    }

    external fun iIl11ii1lII1(): Boolean

    override external fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?)

    override external fun onActivityDestroyed(activity: Activity)

    override external fun onActivityPaused(activity: Activity)

    override external fun onActivityResumed(activity: Activity)

    override external fun onActivityStarted(activity: Activity)

    override external fun onActivityStopped(activity: Activity)

    override external fun onActivitySaveInstanceState(activity: Activity, outState: Bundle)

    /**
     * Implementing the function type lets this object be passed straight to lazy.
     */
    private object InstanceFactory : () -> ActivityTracker {
        init {
            j89QGnao.classes3Init0(311)
        }

        override external fun invoke(): ActivityTracker
    }
}
