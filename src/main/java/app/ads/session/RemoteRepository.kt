/*
 * Keeps a single shared repository that maps String keys to AdSession objects and also holds an
 * AdRequest queue and an initialized flag. The private constructor means only this class can
 * create instances, and the companion keeps one lazily built instance. Every member function is
 * external.
 */
package app.ads.session

import android.support.util.j89QGnao
import app.ad.request.AdRequest
import app.lifecycle.loader.ConcurrentQueue
import com.textguard.codec.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告会话仓库，方法由JNI实现
 */
class RemoteRepository private constructor() {

    /**
     * ConcurrentHashMap rejects null keys and values, and it allows concurrent reads and writes
     * without an outside lock.
     */
    private val sessions = ConcurrentHashMap<String, AdSession>()

    private val queue = ConcurrentQueue<AdRequest>()

    /**
     * 初始化状态
     */
    private var initialized = AtomicBoolean(false)

    private external fun I11LLLLlLli(event: AdRequest): Boolean

    private external fun iI1LIlllILI()

    private external fun iIIiLll1i(event: AdRequest): AdSession?

    private external fun iIl1111liili1(event: AdRequest)

    external fun IxviRo(event: AdRequest)

    external fun IIilll1L1I(event: AdRequest): Boolean

    external fun iIl11ii1lII1(event: AdRequest)

    external fun iLlll1lIIL(event: AdRequest)

    companion object {
        init {
            j89QGnao.classes3Init0(1485)
            j89QGnao.classes3Init0(467)
        }

        // lazy defaults to synchronized mode, so the first read of value builds exactly one
        // RemoteRepository even if several threads call at once, and later reads return that same
        // object.
        private val lazyInstance = lazy { RemoteRepository() }

        // Like AdBridge.TAG, this is decoded once during class initialization, here with 95, after
        // both classes3Init0 calls.
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(),95)

        private external fun iLiLLi1I(): RemoteRepository

        external fun IxviRo(): RemoteRepository
    }
}
