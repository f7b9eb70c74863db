/*
 * Holds one server response envelope for Gson: metadata strings, server time, a two-float location
 * and a generic result. Only status and result can be read back, and the result can be replaced.
 */
package app.client.main.modules.weather.model.response

import android.support.util.j89QGnao
import com.google.gson.annotations.SerializedName

class ResponseData<T> {

    @SerializedName("status")
    private var status: String = ""

    @SerializedName("apiVersion")
    private var apiVersion: String = ""

    @SerializedName("apiStatus")
    private var apiStatus: String = ""

    @SerializedName("lang")
    private var lang: String = ""

    @SerializedName("unit")
    private var unit: String = ""

    @SerializedName("")
    private var errorCode: Int = 0

    @SerializedName("timeZone")
    private var timeZone: String = ""

    @SerializedName("serverTime")
    private var serverTime: Long = 0

    @SerializedName("location")
    private var location: FloatArray = floatArrayOf(0f, 0f)

    /**
     * Stays null until deserialization supplies it or setResult replaces it, so readers must
     * handle null.
     */
    @SerializedName("result")
    private var result: T? = null

    fun IxviRo(): String = status

    fun iLiLLi1I(): T? = result

    fun setResult(value: T?) {
        result = value
    }

    companion object {
        init {
            j89QGnao.classes2Init0(144)
        }
    }

}
