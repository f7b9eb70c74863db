/*
 * SessionManager is a single shared object whose Kotlin part holds the current AppInfo, builds one
 * ActivityTracker on first use and exposes a loading flag, while its external methods are carried
 * out in native code. attach copies in the app's details and registers the tracker for activity
 * lifecycle events, after which pageState reports live counts. When the tracker is built, it
 * subscribes to AdStateStore's loading state and pushes each value into the loading LiveData.
 * Until that happens, loading() keeps its starting value of false.
 */
package app.core.data.remote

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.support.util.j89QGnao
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import app.ads.state.config.remote.model.AdConfig
import app.ads.state.config.remote.model.extra.AdExtras
import app.ads.state.store.AdStateStore
import app.cache.db.local.query.result.CacheEntry
import app.cache.db.local.sync.settings.model.CacheInfo
import app.core.data.config.AppInfo
import app.jni.callback.StateCallback
import app.ads.state.DailyFlagManager
import app.core.data.remote.session.impl.AppInfoImpl
import com.codec.text.decode.StringDecoder
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

object SessionManager {

    // Registers the native implementations of this class's methods.
    init {
        j89QGnao.classes3Init0(2028)
    }

    private var onStartRunnable: Runnable? = null

    private var initCallback: InitCallback? = null

    /**
     * Marked volatile so a write made in attachSession is seen by other threads without locking.
     * It is set only there and never reset.
     */
    @Volatile
    private var initialized = false

    /**
     * Holds a default AppInfoImpl until attach receives a non-null info. The private setter means
     * only attachSession replaces it.
     */
    @JvmStatic
    var state: AppInfo = AppInfoImpl()
        private set

    /**
     * lazy's default mode is synchronized, so the initializer runs at most once even if several
     * threads read the value together.
     */
    private val stateLazy: Lazy<DailyFlagManager> = lazy(DailyFlagInitializer)

    /**
     * The first read builds the ActivityTracker, which also starts the observer feeding the
     * loading flag.
     */
    private val trackerLazy: Lazy<ActivityTracker> = lazy(TrackerInitializer)

    private var helper: AdManager = AdManager()
    /**
     * Starts at false and is only written from ActivityTracker's companion, which forwards
     * AdStateStore's value, null included.
     */
    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val nameLazy: Lazy<String> = lazy(NameInitializer)
    private val keyLazy: Lazy<String> = lazy(KeyInitializer)

    private var lastStatus = -1

    /**
     * This initializer runs after the init block above, because an object's init blocks and
     * property initializers run in the order they are written.
     */
    @JvmField
    val decodedString: String = StringDecoder.decode(byteArrayOf(97, 17, 99, 61, 81, 4), 232)

    /**
     * Every caller gets the same tracker, so the instance registered in attach is the one
     * pageState returns.
     */
    private fun tracker(): ActivityTracker = trackerLazy.value

    @JvmStatic
    external fun IIiI1IlIi(context: Context, info: AppInfo?, key: String)

    /**
     * Attaches the session once: it takes the app's details and starts counting the app's activities.
     */
    @JvmStatic
    private fun attachSession(application: Application, info: AppInfo?, key: String) {
        // A null info leaves the current state in place instead of clearing it.
        if (info != null) state = info
        // Calling this twice would register the same tracker twice, and every lifecycle event
        // would then be counted twice, so attach must run only once.
        application.registerActivityLifecycleCallbacks(tracker())
        initialized = true
    }

    @JvmStatic
    private external fun IIlII1IillilI(key: String, timeout: Long?): CompletableSource

    private external fun IL1lILLLL1L(): String

    @JvmStatic
    private external fun IiLIIL1l111II(entry: CacheEntry): CompletableSource

    @JvmStatic
    fun createCompletable(key: String, timeout: Long?): CompletableSource =
        IIlII1IillilI(key, timeout)

    @JvmStatic
    external fun Iil1LiLILI1(context: Context, info: AppInfo?, key: String)

    private external fun i1lLI1li1(): String

    private external fun iI1IIIlII()

    @JvmStatic
    external fun iI1LlillL()

    @JvmStatic
    fun attach(application: Application, info: AppInfo?, key: String) {
        attachSession(application, info, key)
    }

    private external fun iIl1111liili1(): DailyFlagManager

    private external fun iIlIiLIl()

    private external fun iLLILIlLLL1lI()

    @JvmStatic
    external fun iLiILliiI(context: Context, info: AppInfo?)

    @JvmStatic
    fun applyConstraints(builder: Constraints.Builder) {
        ilIl1lii1ll1(builder)
    }

    private external fun iiILILi1i(context: Context, key: String)

    private external fun il1iIIiL(): Int

    @JvmStatic
    private external fun ilIl1lii1ll1(builder: Constraints.Builder)

    @JvmStatic
    fun createCompletableFor(entry: CacheEntry): CompletableSource =
        IiLIIL1l111II(entry)

    /**
     * Returns the same object as loading(), typed as mutable so the tracker's companion can write
     * to it.
     */
    fun mutableLoading(): MutableLiveData<Boolean> = loadingLiveData

    external fun I1illi1illI(): String?

    external fun IxviRo(value: String)

    external fun II1II1iiLiI1(): String?

    external fun II1i1lLLL(): Int

    external fun IIiIiilIl1L1i(): Boolean

    external fun IIiLILLilL(): String?

    external fun IIilL11LLilli(): Single<Long>

    external fun IIilll1L1I(enabled: Boolean)

    external fun IL1IiiILI(): Boolean

    external fun ILIi1LllI(): Boolean

    external fun IlLIlL1I11(): String?

    external fun IlLliIi1LIi(value: String): String?

    external fun IliiLLiLIiI()

    external fun Ill1llil(): String?

    external fun IlllIilL(): String?

    external fun IlllIlLll1Ii(): AdConfig

    external fun i11LIii(): String?

    external fun i1I11ILiLl1(): Int

    external fun i1LL1L1Ii1(callback: InitCallback)

    external fun i1LllIlL1lIl(): String?

    external fun iI1LIlllILI(): AdExtras

    external fun iI1LLLLLLiI(): String?

    fun loading(): LiveData<Boolean> = loadingLiveData

    external fun iI1lL11IlI(): CacheInfo

    external fun iIIiLll1i()

    external fun iIiIllIL(): String?

    external fun iIl11ii1lII1(callback: StateCallback)

    external fun iIlIl1IL1I(application: Application)

    external fun iIlLIlII(): String?

    external fun iLI1Ll1llI(callback: StateCallback)

    external fun iLLI1lIiLl(): String?

    external fun iLilL1l1i(): Boolean

    /**
     * Hands out the tracker through its PageState view. If attach has not run, this call creates
     * the tracker, but its counts stay at zero because it is not registered.
     */
    fun pageState(): PageState = tracker()

    external fun ii1iLillil(): String?

    external fun iiIiiLiL11(): String?

    external fun iiLli1LiiLlL(): String?

    fun appInfo(): AppInfo = state

    external fun iliL111iIiIiI(): String?

    external fun iliLIIL(): Long

    external fun ililIiIiiL(): String?

    object OnStartAction : () -> Unit {
        init {
            j89QGnao.classes3Init0(233)
        }

        external override fun invoke()
    }

    object NameInitializer : () -> String {
        init {
            j89QGnao.classes3Init0(1574)
        }

        external override fun invoke(): String
    }

    /**
     * Builds a new tracker on each call. trackerLazy calls it only once.
     */
    object TrackerInitializer : () -> ActivityTracker {
        init {
            j89QGnao.classes3Init0(847)
        }

        override fun invoke(): ActivityTracker = ActivityTracker()
    }

    object KeyInitializer : () -> String {
        init {
            j89QGnao.classes3Init0(1278)
        }

        external override fun invoke(): String
    }

    object DailyFlagInitializer : () -> DailyFlagManager {
        init {
            j89QGnao.classes3Init0(339)
        }

        external override fun invoke(): DailyFlagManager
    }

    /**
     * Keeps activity counts from the lifecycle callbacks. The started count decides whether the
     * app is in the foreground, and its drop to zero records when the app went to the background.
     */
    class ActivityTracker : Application.ActivityLifecycleCallbacks, PageState {

        companion object {
            init {
                j89QGnao.classes3Init0(608)
            }

            /**
             * Called from the observeForever callback, which LiveData delivers on the main thread,
             * so the setValue below is allowed.
             */
            @JvmStatic
            fun onLoadingChanged(isLoading: Boolean?) {
                setLoading(isLoading)
            }

            @JvmStatic
            private fun setLoading(isLoading: Boolean?) {
                SessionManager.mutableLoading().value = isLoading
            }
        }

        /**
         * Held weakly so the tracker does not keep a finished activity in memory. It is not
         * cleared on pause or destroy, so it may still point to the last resumed activity until
         * that activity is collected.
         */
        private var currentActivity: WeakReference<Activity>? = null

        /**
         * Stays at 0 until the started count first falls to zero.
         */
        private var lastActiveTime = 0L

        private val startedCount = AtomicInteger()
        private val resumedCount = AtomicInteger()
        private val createdCount = AtomicInteger()
        private val stoppedCount = AtomicInteger()
        /**
         * Has no value until the first activity is created. After that it mirrors createdCount on
         * every create and destroy.
         */
        private val activityCountLiveData = MutableLiveData<Int>()

        /**
         * The observer is never removed, so it lasts as long as the tracker does.
         */
        init {
            AdStateStore.getInstance().getLoadingState()
                .observeForever { isLoading -> onLoadingChanged(isLoading) }
        }

        override fun createdActivities(): Int = createdCount.get()

        override fun currentActivity(): Activity? = currentActivity?.get()

        override fun backgroundedAt(): Long = lastActiveTime

        override fun activityCount(): LiveData<Int> = activityCountLiveData

        override fun startedActivities(): Int = startedCount.get()

        /**
         * Example: A starts (1), B starts (2), A stops (1). The count is still above zero, so the
         * app remains in the foreground.
         */
        override fun isForeground(): Boolean = startedCount.get() > 0

        override fun resumedActivities(): Int = resumedCount.get()

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Lifecycle callbacks arrive on the main thread, so setValue can be used here.
            activityCountLiveData.value = createdCount.incrementAndGet()
        }

        override fun onActivityDestroyed(activity: Activity) {
            activityCountLiveData.value = createdCount.decrementAndGet()
        }

        override fun onActivityPaused(activity: Activity) {
            // Pause and resume are paired, so this counts the activities that are resumed right
            // now.
            resumedCount.decrementAndGet()
        }

        override fun onActivityResumed(activity: Activity) {
            resumedCount.incrementAndGet()
            // Only resume updates the current activity, so it follows whichever activity most
            // recently came to the front.
            currentActivity = WeakReference(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount.incrementAndGet()
        }

        override fun onActivityStopped(activity: Activity) {
            stoppedCount.incrementAndGet()
            // The last started activity stopping puts the app in the background.
            if (startedCount.decrementAndGet() == 0) lastActiveTime = System.currentTimeMillis()
        }
    }

    /**
     * An implementation is passed to i1LL1L1Ii1. When init is called is decided there.
     */
    interface InitCallback {
        fun init()
    }
}
