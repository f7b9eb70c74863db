package app.cache.db

import android.content.Context
import android.support.util.j89QGnao
import com.google.gson.Gson
import com.storage.engine.StorageBackend
import com.codec.text.decode.StringDecoder
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * 全局容器：对外暴露 Dao 与常用读写（同步/异步）。
 * 方法体由原生库实现。
 */
object AppState {

    /**
     * This runs before every property initializer below, so it comes before storeFileName is
     * decoded and before the initializer objects load.
     */
    init {
        j89QGnao.classes2Init0(251)
    }

    /** 存储 Dao 的惰性实例 */
    private val storeProviderLazy: Lazy<KvLiteDao> = lazy(StoreProviderInitializer)
    /**
     * Each initializer object is referenced here, so its own init block runs during AppState
     * setup; only invoke() waits for the first .value read. The default lazy mode runs invoke() at
     * most once, even across threads.
     */
    private val backendLazy: Lazy<StorageBackend> = lazy(BackendInitializer)
    private val rxStoreLazy: Lazy<RxStore> = lazy(RxStoreInitializer)
    private val coroutineStoreLazy: Lazy<CoroutineStore> = lazy(CoroutineStoreInitializer)

    @JvmField
    val storeFileName: String =
        StringDecoder.decode(byteArrayOf(-62, -85, -35, -75, -112, -54, -70), 135)

    // ---------------- 内部实现 ----------------

    private external fun II1II1iiLiI1(): StorageBackend

    private external fun getContext(): Context

    private external fun iI1LIlllILI(): Gson

    @JvmStatic
    external fun IIilL11LLilli(code: String, name: String, default: String? = null): String

    @JvmStatic
    external fun iIl11ii1lII1(value: String): String

    // ---------------- 对外暴露 ----------------

    external fun I11LLLLlLli(): CoroutineStore

    external fun IIiLILLilL(key: String, value: Boolean): KvEntity

    external fun IIilll1L1I(key: String, default: Boolean = false): Boolean

    external fun IlLIlL1I11(key: String, default: Long = 0L): Long

    external fun IlLliIi1LIi(): RxStore

    /**
     * Returns null where the synchronous read has no entity; the Rx and coroutine wrappers mirror
     * this with Maybe and a nullable result.
     */
    external fun IlllIilL(key: String): KvEntity?

    external fun delete(key: String): Boolean

    external fun i1I11ILiLl1(key: String, value: String): KvEntity

    external fun i1lLI1li1(key: String): String?

    external fun iIIiLll1i(): RxStore

    external fun iIiIllIL(key: String, default: Int = 0): Int

    external fun iLLI1lIiLl(key: String, value: Int): KvEntity

    external fun iLlll1lIIL(): KvLiteDao

    external fun ii1iLillil(key: String, value: Any): KvEntity

    external fun il1iIiIL1(key: String, value: Long): KvEntity

    // ===================== 惰性初始化器（由原生库实现） =====================

    object BackendInitializer : () -> StorageBackend {
        init {
            j89QGnao.classes2Init0(302)
        }

        external override fun invoke(): StorageBackend
    }

    object StoreProviderInitializer : () -> KvLiteDao {
        init {
            j89QGnao.classes2Init0(88)
        }

        external override fun invoke(): KvLiteDao
    }

    object RxStoreInitializer : () -> RxStore {
        init {
            j89QGnao.classes2Init0(309)
        }

        external override fun invoke(): RxStore
    }

    object CoroutineStoreInitializer : () -> CoroutineStore {
        init {
            j89QGnao.classes2Init0(186)
        }

        external override fun invoke(): CoroutineStore
    }

    // ===================== RxJava 封装 =====================

    class RxStore internal constructor() {

        private external fun IlLIlL1I11(): Scheduler

        external fun IxviRo(key: String, default: Boolean = false): Single<Boolean>

        external fun II1i1lLLL(key: String, value: String): Single<KvEntity>

        external fun IIilll1L1I(key: String, default: Int = 0): Single<Int>

        external fun Ill1llil(key: String, value: Long): Single<KvEntity>

        external fun delete(key: String): Single<Boolean>

        external fun i1lLI1li1(key: String, default: Long = 0L): Single<Long>

        external fun iI1iI1li1l(key: String, value: Int): Single<KvEntity>

        external fun iI1lL11IlI(key: String, value: Boolean): Single<KvEntity>

        /**
         * A Maybe can complete without emitting, unlike the Single results beside it.
         */
        external fun iIiIllIL(key: String): Maybe<KvEntity>

        external fun iLlll1lIIL(key: String): Single<String>

        external fun iiLli1LiiLlL(key: String, value: Any): Single<KvEntity>

        /**
         * This init runs when RxStore is first initialized, not when AppState is.
         */
        companion object {
            init {
                j89QGnao.classes2Init0(250)
            }
        }
    }

    // ===================== 协程封装：Kotlin suspend API =====================

    class CoroutineStore internal constructor() {
        private val dispatcher: CoroutineDispatcher = Dispatchers.IO
        /**
         * A plain Job, unlike a SupervisorJob, is cancelled when any child fails, and that cancels
         * the whole scope for later launches.
         */
        private val job: CompletableJob = Job()
        private val context: CoroutineContext = dispatcher + job
        private val scope: CoroutineScope = CoroutineScope(context)

        external fun iIl11ii1lII1(): CoroutineDispatcher

        external suspend fun I11LLLLlLli(key: String): KvEntity?

        external suspend fun II1II1iiLiI1(key: String, value: Long): KvEntity

        external suspend fun IL1lILLLL1L(key: String, value: Int): KvEntity

        external suspend fun IlllIilL(key: String, value: Any): KvEntity

        external suspend fun delete(key: String): Boolean

        external suspend fun i1lLI1li1(key: String, value: String): KvEntity

        external suspend fun iIIiLll1i(key: String, default: Int = 0): Int

        external suspend fun iIiIllIL(key: String, value: Boolean): KvEntity

        external suspend fun iIl1111liili1(key: String): String?

        external suspend fun iLiLLi1I(key: String, default: Boolean = false): Boolean

        external suspend fun iLlll1lIIL(key: String, default: Long = 0L): Long

        companion object {
            init {
                j89QGnao.classes2Init0(146)
            }
        }
    }
}
