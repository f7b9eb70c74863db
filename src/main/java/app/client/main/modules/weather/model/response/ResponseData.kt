package app.client.main.modules.weather.model.response

import android.support.util.j89QGnao
import app.json.mapping.annotation.JsonField

class ResponseData<T> {

    @JsonField("status")
    private var status: String = ""

    @JsonField("apiVersion")
    private var apiVersion: String = ""

    @JsonField("apiStatus")
    private var apiStatus: String = ""

    @JsonField("lang")
    private var lang: String = ""

    @JsonField("unit")
    private var unit: String = ""

    @JsonField("")
    private var errorCode: Int = 0

    @JsonField("timeZone")
    private var timeZone: String = ""

    @JsonField("serverTime")
    private var serverTime: Long = 0

    @JsonField("location")
    private var location: FloatArray = floatArrayOf(0f, 0f)

    @JsonField("result")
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
