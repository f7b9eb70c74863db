package app.core.cache

import android.content.Context
import android.support.util.j89QGnao
import app.core.cache.listener.CacheListener
import app.core.cache.start.StartListener
import com.textkit.codec.strings.StringDecoder
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

class CacheManager {
    private var options: CacheOptions? = null

    @JvmField
    var context: Context? = null

    private val started = AtomicBoolean(false)
    private val resultListeners = CopyOnWriteArraySet<CacheListener>()
    private val callbacks = CopyOnWriteArraySet<CacheListener>()
    private val pendingListeners = CopyOnWriteArraySet<CacheListener>()
    private val initialized = AtomicBoolean(false)

    external fun I11LLLLlLli(context: Context)

    external fun IxviRo(options: CacheOptions)

    external fun IIilll1L1I(listener: CacheListener)

    external fun getContext(): Context

    external fun iI1LIlllILI(context: Context, listener: StartListener)

    external fun iIIiLll1i(listener: CacheListener)

    external fun iIiIllIL(listener: CacheListener)

    external fun iIl1111liili1(listener: CacheListener)

    external fun iLlll1lIIL(context: Context)

    companion object {
        private val instance: Lazy<CacheManager>
        private val TAG: String

        init {
            // Loads the native implementations of this class's and the companion's methods.
            j89QGnao.classes3Init0(1873)
            j89QGnao.classes3Init0(2333)
            instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CacheManagerFactory.INSTANCE)
            TAG = StringDecoder.decode(byteArrayOf(), 254)
        }

        @JvmStatic
        external fun iLiLLi1I(): CacheManager
    }
}
