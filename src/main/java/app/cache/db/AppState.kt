/*
 * Keeps a key-value store in a Room database and offers blocking, RxJava and coroutine ways to use
 * it. Every value is kept as a string, and each typed put or get converts through putString and
 * getString. The data access object is built lazily: dao() starts StoreProviderInitializer, which
 * reads backendLazy, which calls buildDatabase, so the database opens only on the first read or
 * write. RxStore and CoroutineStore do no storage themselves; they run the same blocking calls on
 * an IO thread.
 */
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

    init {
        j89QGnao.classes2Init0(251)
    }

    /** 存储 Dao 的惰性实例 */
    private val storeProviderLazy: Lazy<KvLiteDao> = lazy(StoreProviderInitializer)
    /**
     * Kotlin's default lazy is synchronized, so when several threads reach the store at once, the
     * database is still built only once.
     */
    private val backendLazy: Lazy<StorageBackend> = lazy(BackendInitializer)
    private val rxStoreLazy: Lazy<RxStore> = lazy(RxStoreInitializer)
    private val coroutineStoreLazy: Lazy<CoroutineStore> = lazy(CoroutineStoreInitializer)

    /**
     * This is the database file name passed to Room.databaseBuilder. It is set when the object is
     * initialized, which comes before any lazy initializer can call buildDatabase.
     */
    @JvmField
    val storeFileName: String =
        StringDecoder.decode(byteArrayOf(-62, -85, -35, -75, -112, -54, -70), 135)

    // ---------------- 内部实现 ----------------

    private fun buildDatabase(): StorageBackend =
        Room.databaseBuilder(getContext(), StorageBackend::class.java, storeFileName)
            .addMigrations(MigrationV1ToV2())
            .allowMainThreadQueries()
            .build()

    /**
     * The application context is read again on each call, so AppGlobals must be ready before the
     * first database access.
     */
    private fun getContext(): Context = AppGlobals.appContext()

    /**
     * A new Gson instance is created for each putJson call.
     */
    private fun gson(): Gson = Gson()

    @JvmStatic
    external fun IIilL11LLilli(code: String, name: String, default: String? = null): String

    @JvmStatic
    external fun iIl11ii1lII1(value: String): String

    // ---------------- 对外暴露 ----------------

    fun coroutineStore(): CoroutineStore = coroutineStoreLazy.value

    /**
     * Stores "true" or "false", which are exactly the strings getBoolean accepts.
     */
    fun putBoolean(key: String, value: Boolean): KvEntity = putString(key, value.toString())

    /**
     * toBooleanStrictOrNull is case-sensitive, so a stored "TRUE" or "1" returns the default, as
     * does a missing key.
     */
    fun getBoolean(key: String, default: Boolean = false): Boolean =
        getString(key)?.toBooleanStrictOrNull() ?: default

    /**
     * A value that does not parse returns the default, so "12x" gives 0L; getInt behaves the same
     * way.
     */
    fun getLong(key: String, default: Long = 0L): Long = getString(key)?.toLongOrNull() ?: default

    fun rxStore(): RxStore = rxStoreLazy.value

    fun getEntity(key: String): KvEntity? = dao().find(key)

    /**
     * The probe row has a null value and a zero timestamp. The result is true only when the dao
     * reports more than zero rows affected.
     */
    fun delete(key: String): Boolean = dao().delete(KvLite(key, null, 0L)) > 0

    /**
     * Each write records the current wall-clock time in milliseconds, and the entity returned by
     * the upsert is passed back to the caller.
     */
    fun putString(key: String, value: String): KvEntity =
        dao().upsert(KvLite(key, value, System.currentTimeMillis()))

    fun getString(key: String): String? = getEntity(key)?.value

    fun rx(): RxStore = rxStoreLazy.value

    fun getInt(key: String, default: Int = 0): Int = getString(key)?.toIntOrNull() ?: default

    fun putInt(key: String, value: Int): KvEntity = putString(key, value.toString())

    /**
     * allowMainThreadQueries lets this and every synchronous accessor run on the main thread,
     * where they block it.
     */
    fun dao(): KvLiteDao = storeProviderLazy.value

    fun putJson(key: String, value: Any): KvEntity = putString(key, gson().toJson(value))

    fun putLong(key: String, value: Long): KvEntity = putString(key, value.toString())

    // ===================== 惰性初始化器（由原生库实现） =====================

    object BackendInitializer : () -> StorageBackend {
        init {
            j89QGnao.classes2Init0(302)
        }

        override fun invoke(): StorageBackend = buildDatabase()
    }

    object StoreProviderInitializer : () -> KvLiteDao {
        init {
            j89QGnao.classes2Init0(88)
        }

        /**
         * Reading backendLazy here is what builds the database, so the first dao() call pays the
         * cost of opening it.
         */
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

        private fun ioScheduler(): Scheduler = Schedulers.io()

        fun getBoolean(key: String, default: Boolean = false): Single<Boolean> =
            single(FlagKeyTask(key, default))

        fun putString(key: String, value: String): Single<KvEntity> = single(PairKeyTask(key, value))

        fun getInt(key: String, default: Int = 0): Single<Int> = single(IndexedKeyTask(key, default))

        fun putLong(key: String, value: Long): Single<KvEntity> = single(LongStampTask(key, value))

        fun delete(key: String): Single<Boolean> = single(KeyTask(key))

        fun getLong(key: String, default: Long = 0L): Single<Long> = single(TimedKeyTask(key, default))

        fun putInt(key: String, value: Int): Single<KvEntity> = single(IntKeyTask(key, value))

        fun putBoolean(key: String, value: Boolean): Single<KvEntity> = single(BoolKeyTask(key, value))

        /**
         * Maybe.create lets a missing key complete empty instead of failing, which is why this
         * method does not go through single.
         */
        fun getEntity(key: String): Maybe<KvEntity> =
            Maybe.create(KeyMaybeSubscriber(key)).map { it as KvEntity }.subscribeOn(ioScheduler())

        fun getString(key: String): Single<String> = single(StringKeyTask(key))

        fun putJson(key: String, value: Any): Single<KvEntity> = single(ObjectKeyTask(key, value))

        /**
         * Each task runs lazily on subscribe, on the RxJava IO scheduler. The cast to T is
         * unchecked, so a wrong task result type shows up only where the value is used.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Any> single(task: Callable<Any>): Single<T> =
            Single.fromCallable(task).map { it as T }.subscribeOn(ioScheduler())

        companion object {
            init {
                j89QGnao.classes2Init0(250)
            }
        }
    }

    // ===================== 协程封装：Kotlin suspend API =====================

    class CoroutineStore internal constructor() {
        private val dispatcher: CoroutineDispatcher = Dispatchers.IO
        private val job: CompletableJob = Job()
        private val context: CoroutineContext = dispatcher + job
        /**
         * The scope's own Job is a parent for every call made through io.
         */
        private val scope: CoroutineScope = CoroutineScope(context)

        fun ioDispatcher(): CoroutineDispatcher = dispatcher

        suspend fun getEntity(key: String): KvEntity? = io { AppState.getEntity(key) }

        suspend fun putLong(key: String, value: Long): KvEntity = io { AppState.putLong(key, value) }

        suspend fun putInt(key: String, value: Int): KvEntity = io { AppState.putInt(key, value) }

        suspend fun putJson(key: String, value: Any): KvEntity = io { AppState.putJson(key, value) }

        suspend fun delete(key: String): Boolean = io { AppState.delete(key) }

        suspend fun putString(key: String, value: String): KvEntity = io { AppState.putString(key, value) }

        suspend fun getInt(key: String, default: Int = 0): Int = io { AppState.getInt(key, default) }

        suspend fun putBoolean(key: String, value: Boolean): KvEntity = io { AppState.putBoolean(key, value) }

        suspend fun getString(key: String): String? = io { AppState.getString(key) }

        suspend fun getBoolean(key: String, default: Boolean = false): Boolean = io { AppState.getBoolean(key, default) }

        suspend fun getLong(key: String, default: Long = 0L): Long =
            io { AppState.getLong(key, default) }

        /**
         * The block runs with AppState as its receiver, on Dispatchers.IO, under this store's Job
         * rather than the caller's. The value the block returns is handed back once the context
         * switch ends.
         */
        private suspend fun <T> io(block: AppState.() -> T): T = withContext(scope.coroutineContext) { AppState.block() }

        companion object {
            init {
                j89QGnao.classes2Init0(146)
            }
        }
    }
}
