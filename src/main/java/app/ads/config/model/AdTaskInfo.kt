/*
 * Holds one ad task parsed from JSON by Gson: a task id, a url, a dpId and a model string. Each is
 * exposed through plain getters and setters that store any value without checks. Only model starts
 * from a decoded default; the other three start empty until Gson or a setter fills them.
 */
package app.ads.config.model

import android.support.util.j89QGnao
import com.google.gson.annotations.SerializedName
import com.shield.text.codec.StringDecoder
import app.strings.codec.bytes.table.ByteArrayStringDecoder

class AdTaskInfo {

    @SerializedName("dpId")
    private var dpId = ""

    @SerializedName("url")
    private var url = ""

    @SerializedName("taskid")
    private var taskId = ""

    @SerializedName("model")
    private var model = StringDecoder.decode(byteArrayOf(0xc0.toByte()), 0x003e)

    companion object {
        init {
            // native initialization of this class
            j89QGnao.classes3Init0(1366)
        }

        // These static strings are decoded once, when the companion initializes.
        @JvmField
        val dpIdKey = StringDecoder.decode(byteArrayOf(0x0), 0x0036)
        @JvmField
        val urlKey = StringDecoder.decode(byteArrayOf(0x1), 0x0076)
        @JvmField
        val taskIdKey = ByteArrayStringDecoder.decode(byteArrayOf(), 0x0079)
    }

    fun setModel(value: String) {
        model = value
    }

    fun getModel(): String = model

    fun setDpId(value: String) {
        dpId = value
    }

    fun getUrl(): String = url

    fun setTaskId(value: String) {
        taskId = value
    }

    fun getTaskId(): String = taskId

    fun getDpId(): String = dpId

    fun setUrl(value: String) {
        url = value
    }
}
