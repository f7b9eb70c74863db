/*
 * Holds one weather observation. Constructor values set the station identity and update time,
 * while the Gson-mapped private fields hold the readings. Most readings are write-only through
 * setters; only the rain ratio and rain value have getters. Body fields are not part of equals,
 * hashCode, toString or copy. So two observations from the same station and time compare equal
 * even when their readings differ, and copy drops the readings.
 */
package app.weather.core.base.data.model.forecast

import android.support.util.j89QGnao
import com.google.gson.annotations.SerializedName
import java.util.Date

data class WeatherObservation(
    val updateTime: Date = Date(),
    val stationName: String = "",
    val stationId: Int = 0,
    val sourceCode: Int = 0,
    val unit: String = "",
) {

    // 雨量百分比
    @SerializedName("rainRatio")
    private var rainRatio: Int = 0

    //风速等级
    @SerializedName("windLv")
    private var windLevel: Int = 0

    //平均气温
    @SerializedName("tempAvg")
    private var tempAverage: Int = 0

    @SerializedName("aqiValue")
    private var aqiValue: Int = 0

    /**
     * This is held as a Double, unlike the Int readings, so fractional amounts survive. IxviRo
     * returns it and iLlll1lIIL replaces it.
     */
    @SerializedName("rainValue")
    private var rainValue: Double = 0.0

    @SerializedName("windDirect")
    private var windDirect: CharSequence = ""

    @SerializedName("visibility")
    private var visibility: CharSequence = ""

    @SerializedName("uv")
    private var uvIndex: CharSequence = ""

    //降水量
    @SerializedName("water")
    private var water: CharSequence = ""

    @SerializedName("humidity")
    private var humidity: CharSequence = ""

    @SerializedName("airQuality")
    private var airQuality: CharSequence = ""

    @SerializedName("weatherCodeNight")
    private var weatherCodeNight: CharSequence = ""

    @SerializedName("weatherCode")
    private var weatherCode: CharSequence = ""

    @SerializedName("weatherName")
    private var weatherName: CharSequence = ""

    @SerializedName("weatherNameNight")
    private var weatherNameNight: CharSequence = ""

    /**
     * Set by IIilll1L1I; like the other text fields it starts empty rather than null.
     */
    @SerializedName("day")
    private var day: CharSequence = ""

    /**
     * Setters assign directly with no range checks, so any Int, including a negative one, is kept
     * as given.
     */
    fun I11LLLLlLli(value: Int) {
        rainRatio = value
    }

    fun IxviRo(): Double = rainValue

    fun II1II1iiLiI1(value: CharSequence) {
        uvIndex = value
    }

    fun IIilL11LLilli(value: Int) {
        windLevel = value
    }

    fun IIilll1L1I(value: CharSequence) {
        day = value
    }

    fun IL1lILLLL1L(value: CharSequence) {
        visibility = value
    }

    fun IlLIlL1I11(value: CharSequence) {
        water = value
    }

    fun IlLliIi1LIi(value: CharSequence) {
        weatherCode = value
    }

    fun IlllIilL(value: CharSequence) {
        weatherCodeNight = value
    }

    fun i1lLI1li1(value: CharSequence) {
        weatherName = value
    }

    fun iI1LIlllILI(value: Int) {
        tempAverage = value
    }

    fun iIIiLll1i(value: Int) {
        aqiValue = value
    }

    fun iIiIllIL(value: CharSequence) {
        weatherNameNight = value
    }

    fun iIl1111liili1(value: CharSequence) {
        humidity = value
    }

    fun iIl11ii1lII1(value: CharSequence) {
        airQuality = value
    }

    /**
     * Returns the stored ratio as set, with no clamping to a 0..100 range.
     */
    fun iLiLLi1I(): Int = rainRatio

    fun iLlll1lIIL(value: Double) {
        rainValue = value
    }

    fun iiIiiLiL11(value: CharSequence) {
        windDirect = value
    }

    companion object {
        init {
            j89QGnao.classes2Init0(174)
        }
    }

}
