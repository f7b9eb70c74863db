package app.data.remote.service.model.location.response

import android.support.util.j89QGnao
import app.json.mapping.annotation.JsonField

class ApiResponse2<T> {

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

    // Implemented in native code
    external fun IxviRo(): String

    external fun iLiLLi1I(): T?

    external fun setResult(value: T?)

    companion object {
        init {
            j89QGnao.classes2Init0(144)
        }
    }

}
