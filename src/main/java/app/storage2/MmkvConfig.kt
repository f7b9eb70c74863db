package app.storage2

import android.support.util.j89QGnao
import com.tencent.mmkv.MMKV

class MmkvConfig private constructor() {

    companion object {
        init {
            j89QGnao.classes3Init0(573)
        }

        val instance by lazy { MmkvConfig() }

        // The store's keys are the property names (flags are kept as 0/1 longs).
        private const val KEY_lastCheckTime = "lastCheckTime"
        private const val KEY_lastSyncTime = "lastSyncTime"
        private const val KEY_lastShowTime = "lastShowTime"
        private const val KEY_lastUpdateTime = "lastUpdateTime"
        private const val KEY_lastRequestTime = "lastRequestTime"
        private const val KEY_lastReportTime = "lastReportTime"
        private const val KEY_cardEnabled = "cardEnabled"
        private const val KEY_lcsEnabled = "lcsEnabled"
        private const val KEY_syncEnabled = "syncEnabled"
        private const val KEY_notifyEnabled = "notifyEnabled"
    }

    private val mmkv: MMKV = MMKV.defaultMMKV()

    var lastCheckTime: Long
        get() = mmkv.getLong(KEY_lastCheckTime, 0L)
        set(value) {
            mmkv.encode(KEY_lastCheckTime, value)
        }
    var lastSyncTime: Long
        get() = mmkv.getLong(KEY_lastSyncTime, 0L)
        set(value) {
            mmkv.encode(KEY_lastSyncTime, value)
        }
    var lastShowTime: Long
        get() = mmkv.getLong(KEY_lastShowTime, 0L)
        set(value) {
            mmkv.encode(KEY_lastShowTime, value)
        }
    var lastUpdateTime: Long
        get() = mmkv.getLong(KEY_lastUpdateTime, 0L)
        set(value) {
            mmkv.encode(KEY_lastUpdateTime, value)
        }
    var lastRequestTime: Long
        get() = mmkv.getLong(KEY_lastRequestTime, 0L)
        set(value) {
            mmkv.encode(KEY_lastRequestTime, value)
        }
    var lastReportTime: Long
        get() = mmkv.getLong(KEY_lastReportTime, 0L)
        set(value) {
            mmkv.encode(KEY_lastReportTime, value)
        }

    var cardEnabled: Boolean
        get() = mmkv.getLong(KEY_cardEnabled, 0L) != 0L
        set(value) {
            mmkv.encode(KEY_cardEnabled, if (value) 1L else 0L)
        }
    var lcsEnabled: Boolean
        get() = mmkv.getLong(KEY_lcsEnabled, 0L) != 0L
        set(value) {
            mmkv.encode(KEY_lcsEnabled, if (value) 1L else 0L)
        }
    var syncEnabled: Boolean
        get() = mmkv.getLong(KEY_syncEnabled, 0L) != 0L
        set(value) {
            mmkv.encode(KEY_syncEnabled, if (value) 1L else 0L)
        }
    var notifyEnabled: Boolean
        get() = mmkv.getLong(KEY_notifyEnabled, 0L) != 0L
        set(value) {
            mmkv.encode(KEY_notifyEnabled, if (value) 1L else 0L)
        }

}
