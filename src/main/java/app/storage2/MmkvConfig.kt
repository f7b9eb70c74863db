package app.storage2

import android.support.util.j89QGnao
import com.tencent.mmkv.MMKV

class MmkvConfig private constructor() {

    companion object {
        init {
            j89QGnao.classes3Init0(573)
        }

        val instance by lazy { MmkvConfig() }
    }

    private val mmkv: MMKV = MMKV.defaultMMKV()

    var lastCheckTime: Long
        external get
        external set
    var lastSyncTime: Long
        external get
        external set
    var lastShowTime: Long
        external get
        external set
    var lastUpdateTime: Long
        external get
        external set
    var lastRequestTime: Long
        external get
        external set
    var lastReportTime: Long
        external get
        external set

    var cardEnabled: Boolean
        external get
        external set
    var lcsEnabled: Boolean
        external get
        external set
    var syncEnabled: Boolean
        external get
        external set
    var notifyEnabled: Boolean
        external get
        external set

}
