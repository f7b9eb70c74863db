package app.cache.db

import android.content.Context
import android.support.util.j89QGnao
import androidx.room.Room
import app.base2.AppGlobals
import com.google.gson.Gson
import com.storage.engine.StorageBackend
import com.codec.text.decode.StringDecoder
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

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

    private fun II1II1iiLiI1(): StorageBackend =
        Room.databaseBuilder(getContext(), StorageBackend::class.java, storeFileName)
            .addMigrations(MigrationV1ToV2())
            .allowMainThreadQueries()
            .build()

    private fun getContext(): Context = AppGlobals.appContext()

    private fun iI1LIlllILI(): Gson = Gson()

    @JvmStatic
    external fun IIilL11LLilli(code: String, name: String, default: String? = null): String

    @JvmStatic
    external fun iIl11ii1lII1(value: String): String

    // ---------------- 对外暴露 ----------------

    fun I11LLLLlLli(): CoroutineStore = coroutineStoreLazy.value

    fun IIiLILLilL(key: String, value: Boolean): KvEntity = i1I11ILiLl1(key, value.toString())

    fun IIilll1L1I(key: String, default: Boolean = false): Boolean =
        i1lLI1li1(key)?.toBooleanStrictOrNull() ?: default

    fun IlLIlL1I11(key: String, default: Long = 0L): Long = i1lLI1li1(key)?.toLongOrNull() ?: default

    fun IlLliIi1LIi(): RxStore = rxStoreLazy.value

    /**
     * Returns null where the synchronous read has no entity; the Rx and coroutine wrappers mirror
     * this with Maybe and a nullable result.
     */
    fun IlllIilL(key: String): KvEntity? = iLlll1lIIL().find(key)

    fun delete(key: String): Boolean = iLlll1lIIL().delete(KvLite(key, null, 0L)) > 0

    fun i1I11ILiLl1(key: String, value: String): KvEntity =
        iLlll1lIIL().upsert(KvLite(key, value, System.currentTimeMillis()))

    fun i1lLI1li1(key: String): String? = IlllIilL(key)?.value

    fun iIIiLll1i(): RxStore = rxStoreLazy.value

    fun iIiIllIL(key: String, default: Int = 0): Int = i1lLI1li1(key)?.toIntOrNull() ?: default

    fun iLLI1lIiLl(key: String, value: Int): KvEntity = i1I11ILiLl1(key, value.toString())

    fun iLlll1lIIL(): KvLiteDao = storeProviderLazy.value

    fun ii1iLillil(key: String, value: Any): KvEntity = i1I11ILiLl1(key, iI1LIlllILI().toJson(value))

    fun il1iIiIL1(key: String, value: Long): KvEntity = i1I11ILiLl1(key, value.toString())

    // ===================== 惰性初始化器（由原生库实现） =====================

    object BackendInitializer : () -> StorageBackend {
        init {
            j89QGnao.classes2Init0(302)
        }

        override fun invoke(): StorageBackend = II1II1iiLiI1()
    }

    object StoreProviderInitializer : () -> KvLiteDao {
        init {
            j89QGnao.classes2Init0(88)
        }

        override fun invoke(): KvLiteDao = backendLazy.value.kvLiteDao()
    }

    object RxStoreInitializer : () -> RxStore {
        init {
            j89QGnao.classes2Init0(309)
        }

        override fun invoke(): RxStore = RxStore()
    }

    object CoroutineStoreInitializer : () -> CoroutineStore {
        init {
            j89QGnao.classes2Init0(186)
        }

        override fun invoke(): CoroutineStore = CoroutineStore()
    }

    // ===================== RxJava 封装 =====================

    class RxStore internal constructor() {

        private fun IlLIlL1I11(): Scheduler = Schedulers.io()

        fun IxviRo(key: String, default: Boolean = false): Single<Boolean> =
            single(FlagKeyTask(key, default))

        fun II1i1lLLL(key: String, value: String): Single<KvEntity> = single(PairKeyTask(key, value))

        fun IIilll1L1I(key: String, default: Int = 0): Single<Int> = single(IndexedKeyTask(key, default))

        fun Ill1llil(key: String, value: Long): Single<KvEntity> = single(LongStampTask(key, value))

        fun delete(key: String): Single<Boolean> = single(KeyTask(key))

        fun i1lLI1li1(key: String, default: Long = 0L): Single<Long> = single(TimedKeyTask(key, default))

        fun iI1iI1li1l(key: String, value: Int): Single<KvEntity> = single(IntKeyTask(key, value))

        fun iI1lL11IlI(key: String, value: Boolean): Single<KvEntity> = single(BoolKeyTask(key, value))

        /**
         * A Maybe can complete without emitting, unlike the Single results beside it.
         */
        fun iIiIllIL(key: String): Maybe<KvEntity> =
            Maybe.create(KeyMaybeSubscriber(key)).map { it as KvEntity }.subscribeOn(IlLIlL1I11())

        fun iLlll1lIIL(key: String): Single<String> = single(StringKeyTask(key))

        fun iiLli1LiiLlL(key: String, value: Any): Single<KvEntity> = single(ObjectKeyTask(key, value))

        @Suppress("UNCHECKED_CAST")
        private fun <T : Any> single(task: Callable<Any>): Single<T> =
            Single.fromCallable(task).map { it as T }.subscribeOn(IlLIlL1I11())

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

        fun iIl11ii1lII1(): CoroutineDispatcher = dispatcher

        suspend fun I11LLLLlLli(key: String): KvEntity? = io { IlllIilL(key) }

        suspend fun II1II1iiLiI1(key: String, value: Long): KvEntity = io { il1iIiIL1(key, value) }

        suspend fun IL1lILLLL1L(key: String, value: Int): KvEntity = io { iLLI1lIiLl(key, value) }

        suspend fun IlllIilL(key: String, value: Any): KvEntity = io { ii1iLillil(key, value) }

        suspend fun delete(key: String): Boolean = io { AppState.delete(key) }

        suspend fun i1lLI1li1(key: String, value: String): KvEntity = io { i1I11ILiLl1(key, value) }

        suspend fun iIIiLll1i(key: String, default: Int = 0): Int = io { iIiIllIL(key, default) }

        suspend fun iIiIllIL(key: String, value: Boolean): KvEntity = io { IIiLILLilL(key, value) }

        suspend fun iIl1111liili1(key: String): String? = io { AppState.i1lLI1li1(key) }

        suspend fun iLiLLi1I(key: String, default: Boolean = false): Boolean = io { IIilll1L1I(key, default) }

        suspend fun iLlll1lIIL(key: String, default: Long = 0L): Long =
            io { IlLIlL1I11(key, default) }

        private suspend fun <T> io(block: AppState.() -> T): T = withContext(scope.coroutineContext) { AppState.block() }

        companion object {
            init {
                j89QGnao.classes2Init0(146)
            }
        }
    }
}
