package app.cache.store2

import android.support.util.j89QGnao
import app.logging.tagged.LogManager
import app.logging.tagged.LogManager.TaggedLogger

/**
 * Process-wide store of string values by key; the operations are implemented natively.
 */
class StringStore {

    private val cache = HashMap<String, String>()

    private fun iIl11ii1lII1(value: String) {
        iIl11ii1lII1().d { value }
    }

    /** Hands the value stored under key to callback (null when there is none); name tells the caller in the log. */
    fun IxviRo(key: String, name: String, callback: (String?) -> Unit) {
        val value = synchronized(cache) { cache[key] }
        iIl11ii1lII1(name + key + value)
        callback(value)
    }

    fun iIIiLll1i(key: String, value: String): StringStore {
        synchronized(cache) { cache[key] = value }
        return this
    }

    companion object {
        init {
            // Native initialisation of this class and its companion.
            j89QGnao.classes3Init0(212)
            j89QGnao.classes3Init0(1332)
        }

        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StringStore() }

        private fun iIl11ii1lII1(): TaggedLogger = LogManager.getLogger()

        fun IxviRo(): StringStore = instance
    }
}
