/*
 * Keeps one AttributionResponse as JSON in MMKV under a fixed key and mirrors it in a LiveData for
 * observers. loadUser works on the IO dispatcher, returns the in-memory value if one exists and
 * otherwise parses the stored JSON, then publishes the result on the main thread. saveUser writes
 * to storage at once and updates the LiveData only if that write succeeds.
 */
package app.userdata

import app.attribution.api.model.AttributionResponse
import app.logging.tagged.LogManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.codec.text.decode.StringDecoder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 用户会话管理
 *
 * - 数据层：MMKV 持久化存储
 * - 状态层：使用 LiveData 通知用户状态变化
 */
object UserSession {
    // ==================== 私有常量 ====================
    private val STORAGE_KEY: String = run {
        val encodedData = byteArrayOf(
        )
        StringDecoder.decode(encodedData, 186)
    }

    // ==================== 属性 ====================
    // MMKV 延迟初始化
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }
    
    // Gson 延迟初始化
    private val gson: Gson by lazy { GsonBuilder().create() }
    
    // 协程作用域 - 使用 SupervisorJob 确保子协程失败不影响其他协程
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    
    // LiveData - 用户状态的响应式数据源
    private val _user = MutableLiveData<AttributionResponse?>()
    
    // ==================== 公共属性 ====================
    /**
     * 获取用户 LiveData（响应式数据源）
     */
    fun getUserLiveData(): LiveData<AttributionResponse?> = _user

    // ==================== 业务逻辑方法 ====================
    /**
     * 获取用户（挂起方法，在 IO 线程读取）
     *
     * @return 用户对象，如果不存在则返回 null
     */
    suspend fun loadUser(): AttributionResponse? {
        return withContext(Dispatchers.IO) { readUser() }
    }

    /**
     * 读取用户，缓存为空时从 MMKV 读取并在主线程更新 LiveData
     */
    private suspend fun readUser(): AttributionResponse? {
        // Storage is read only when nothing is held in memory yet.
        var user = _user.value
        if (user == null) {
            user = getUserSync()
            // LiveData.value may only be set on the main thread, hence the switch; a null result
            // is published too.
            withContext(Dispatchers.Main) { _user.value = user }
        }
        return user
    }

    /**
     * 获取用户（阻塞方法，用于非 UI 线程）
     * 
     * @return 用户对象，如果不存在则返回 null
     */
    private fun getUserSync(): AttributionResponse? {
        // 先从缓存读取
        val cached = _user.value
        if (cached != null) {
            return cached
        }
        
        // 从 MMKV 读取
        val userJson = mmkv.getString(STORAGE_KEY, null) ?: return null
        // An empty stored string is treated the same as a missing key.
        if (userJson.isEmpty()) {
            return null
        }
        return gson.fromJson(userJson, AttributionResponse::class.java)
    }

    /**
     * 保存用户
     * 保存成功后在主线程更新 LiveData
     * 
     * @param user 要保存的用户对象
     * @return 是否保存成功
     */
    fun saveUser(user: AttributionResponse): Boolean {
        // Returns false without touching the LiveData when MMKV reports a failed write.
        val saved = mmkv.encode(STORAGE_KEY, gson.toJson(user))
        if (saved) {
            // The update runs later on the main dispatcher, so observers may see it after this
            // method has returned true.
            scope.launch {
                _user.value = user
            }
        }
        return saved
    }

    // ==================== 辅助方法 ====================
    /**
     * 是否已保存用户数据
     */
    fun hasUser(): Boolean {
        // Checks only that the key exists; an empty stored value still counts here, yet loading it
        // gives null.
        return mmkv.containsKey(STORAGE_KEY)
    }

    /**
     * 获取日志管理器
     */
    fun getLogManager(): LogManager = LogManager()
}
