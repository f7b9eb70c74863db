package app.wallpaper.store

import androidx.fragment.app.FragmentActivity
import app.cache.fragment.ViewCacheFragment
import app.loader.core.value.Callback2

/**
 * Declares the store operations; results come back through Callback2 rather than as return values.
 */
interface StoreBridge {
    fun getReceiver(): ViewCacheFragment

    fun getStateReceiver(): ViewCacheFragment

    fun getSessionId(): String

    fun getHostActivity(): FragmentActivity?

    fun getStatus(): Int

    fun clearState()

    fun observeCount(callback: Callback2<Int>)

    fun checkLoginState(callback: Callback2<Boolean>)

    fun queryOwnership(callback: Callback2<Boolean>)

    fun observeActivity(activity: FragmentActivity, callback: Callback2<Boolean>)

    /**
     * Deprecated, so new callers should not use these keys or the names below.
     */
    @Deprecated(message = "feature/ovstore_v1.0.8.2分支开始弃用")
    fun getLegacyKeys(): Array<String>

    @Deprecated(message = "feature/ovstore_v1.0.8.2分支开始弃用")
    fun getLegacyNames(): Array<String>

    fun refreshState(callback: Callback2<Boolean>)

    /**
     * Takes two separate Long values, a time and an increment.
     */
    fun recordDuration(time: Long, incrementTime: Long)
}
