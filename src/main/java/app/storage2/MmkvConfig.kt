/*
 * Keeps a single shared wrapper around the default MMKV store, holding six Long timestamps and
 * four Boolean flags. Every getter reads the store and every setter writes it on each access, so
 * no value is held in this object.
 */
package app.storage2

import android.support.util.j89QGnao
import com.tencent.mmkv.MMKV

class MmkvConfig private constructor() {

    companion object {
        init {
            j89QGnao.classes3Init0(573)
        }

        /**
         * Created on the first read, which is also when the default store is fetched.
         */
        val instance by lazy { MmkvConfig() }

        // The store's keys are the property names.
        private const val KEY_LAST_CHECK_TIME = "lastCheckTime"
        private const val KEY_LAST_SYNC_TIME = "lastSyncTime"
        private const val KEY_LAST_SHOW_TIME = "lastShowTime"
        private const val KEY_LAST_UPDATE_TIME = "lastUpdateTime"
        private const val KEY_LAST_REQUEST_TIME = "lastRequestTime"
        private const val KEY_LAST_REPORT_TIME = "lastReportTime"
        private const val KEY_CARD_ENABLED = "cardEnabled"
        private const val KEY_LCS_ENABLED = "lcsEnabled"
        private const val KEY_SYNC_ENABLED = "syncEnabled"
        private const val KEY_NOTIFY_ENABLED = "notifyEnabled"
    }

    /**
     * MMKV must already be initialized when instance is first read, because defaultMMKV is called
     * during construction.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * Reads 0 when the key has never been written, so callers cannot tell a missing value from a
     * stored 0.
     */
    var lastCheckTime: Long
        get() = mmkv.getLong(KEY_LAST_CHECK_TIME, 0L)
        set(value) {
            mmkv.encode(KEY_LAST_CHECK_TIME, value)
        }
    var lastSyncTime: Long
        get() = mmkv.getLong(KEY_LAST_SYNC_TIME, 0L)
        set(value) {
            mmkv.encode(KEY_LAST_SYNC_TIME, value)
        }
    var lastShowTime: Long
        get() = mmkv.getLong(KEY_LAST_SHOW_TIME, 0L)
        set(value) {
            mmkv.encode(KEY_LAST_SHOW_TIME, value)
        }
    var lastUpdateTime: Long
        get() = mmkv.getLong(KEY_LAST_UPDATE_TIME, 0L)
        set(value) {
            mmkv.encode(KEY_LAST_UPDATE_TIME, value)
        }
    var lastRequestTime: Long
        get() = mmkv.getLong(KEY_LAST_REQUEST_TIME, 0L)
        set(value) {
            mmkv.encode(KEY_LAST_REQUEST_TIME, value)
        }
    var lastReportTime: Long
        get() = mmkv.getLong(KEY_LAST_REPORT_TIME, 0L)
        set(value) {
            mmkv.encode(KEY_LAST_REPORT_TIME, value)
        }

    /**
     * Reads false when never written, so each flag starts off and the settings switches show
     * unchecked until one is set.
     */
    var cardEnabled: Boolean
        get() = mmkv.decodeBool(KEY_CARD_ENABLED, false)
        set(value) {
            mmkv.encode(KEY_CARD_ENABLED, value)
        }
    var lcsEnabled: Boolean
        get() = mmkv.decodeBool(KEY_LCS_ENABLED, false)
        set(value) {
            mmkv.encode(KEY_LCS_ENABLED, value)
        }
    var syncEnabled: Boolean
        get() = mmkv.decodeBool(KEY_SYNC_ENABLED, false)
        set(value) {
            mmkv.encode(KEY_SYNC_ENABLED, value)
        }
    var notifyEnabled: Boolean
        get() = mmkv.decodeBool(KEY_NOTIFY_ENABLED, false)
        set(value) {
            mmkv.encode(KEY_NOTIFY_ENABLED, value)
        }

}
