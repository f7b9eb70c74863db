package app.cache.store2

import android.support.util.j89QGnao
import app.logging.tagged.LogManager.TaggedLogger

/**
 * Process-wide store of string values by key; the operations are implemented natively.
 */
class StringStore {

    private val cache = HashMap<String, String>()

    private external fun iIl11ii1lII1(value: String)

    external fun IxviRo(key: String, name: String, callback: (String?) -> Unit)

    external fun iIIiLll1i(key: String, value: String): StringStore

    companion object {
        init {
            // Native initialisation of this class and its companion.
            j89QGnao.classes3Init0(212)
            j89QGnao.classes3Init0(1332)
        }

        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StringStore() }

        private external fun iIl11ii1lII1(): TaggedLogger

        external fun IxviRo(): StringStore
    }
}
