/*
 * Holds the daily block of a weather response. Gson fills it by matching each @SerializedName key
 * to a private field by reflection, since no setter or constructor is shown. Typed lists such as
 * temperature, skycon, wind, precipitation, humidity and visibility are parsed into their own
 * per-day classes. Keys typed List<Object> keep whatever generic values Gson builds. Getters hand
 * out the stored references themselves, so a change made through a returned list is seen by this
 * object, including by hashCode. equals, hashCode and toString all walk the same twenty-one
 * fields.
 */
package app.data.remote.source.weather.api.model.daily;

import android.support.util.j89QGnao;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 每日预报详细数据模型
 * 包含多种预报和观测数据的综合信息
 *
 * @param cloudrate            云量率
 * @param wind_08h_20h         8点到20点风力数据
 * @param skycon_20h_32h       20点到次日8点天气现象
 * @param life_index          生活指数
 * @param precipitation       降水量数据
 * @param temperature         温度数据
 * @param humidity            湿度数据
 * @param skycon              天气现象
 * @param skycon_08h_20h      8点到20点天气现象
 * @param wind_20h_32h        20点到次日8点风力数据
 * @param precipitation_20h_32h 20点到次日8点降水量
 * @param airQuality          空气质量数据
 * @param precipitation_08h_20h 8点到20点降水量
 * @param status              状态
 * @param pressure            气压
 * @param visibility          能见度
 * @param temperature_20h_32h 20点到次日8点温度
 * @param astro               天文数据
 * @param dswrf               辐射强度
 * @param temperature_08h_20h 8点到20点温度
 * @param wind                风力数据
 */
public final class DailyDetails {
    static {
        // Runs once, when the JVM first initializes this class, before Gson or any other code can
        // build an instance.
        j89QGnao.classes2Init0(200);
    }
    /**
     * Typed as List<Object>, so Gson fills each element with its generic form: a JSON object
     * becomes a map, a number becomes a Double and a string a String.
     */
    @SerializedName("cloudrate")
    private List<Object> cloudrate;

    @SerializedName("wind_08h_20h")
    private List<Object> wind08h20h;

    @SerializedName("skycon_20h_32h")
    private List<Object> skycon20h32h;

    /**
     * A single object rather than a list; a missing life_index key leaves it null, as a missing
     * key does for every reference field here.
     */
    @SerializedName("life_index")
    private LifeIndex lifeIndex;

    /**
     * Each element is parsed into a PrecipitationDay; the list keeps the order of the JSON array.
     */
    @SerializedName("precipitation")
    private List<PrecipitationDay> precipitation;

    @SerializedName("temperature")
    private List<TemperatureDay> temperature;

    @SerializedName("humidity")
    private List<DailyRange2> humidity;

    @SerializedName("skycon")
    private List<SkyconDay> skycon;

    @SerializedName("skycon_08h_20h")
    private List<Object> skycon08h20h;

    @SerializedName("wind_20h_32h")
    private List<Object> wind20h32h;

    @SerializedName("precipitation_20h_32h")
    private List<Object> precipitation20h32h;

    /**
     * The JSON key is snake_case air_quality while the field is camelCase, so only the annotation
     * links the two.
     */
    @SerializedName("air_quality")
    private AirQualityReport airQuality;

    @SerializedName("precipitation_08h_20h")
    private List<Object> precipitation08h20h;

    /**
     * Kept as the raw string from the response; nothing here checks its value.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("pressure")
    private List<Object> pressure;

    @SerializedName("visibility")
    private List<VisibilityDay> visibility;

    @SerializedName("temperature_20h_32h")
    private List<Object> temperature20h32h;

    @SerializedName("astro")
    private List<Object> astro;

    @SerializedName("dswrf")
    private List<Object> dswrf;

    @SerializedName("temperature_08h_20h")
    private List<Object> temperature08h20h;

    @SerializedName("wind")
    private List<WindDay> wind;

    /**
     * Returns the list Gson built, or null if the response had no visibility key, so callers must
     * check for null before indexing.
     */
    public final List<VisibilityDay> getVisibility() {
        return visibility;
    }

    public final List<DailyRange2> getHumidity() {
        return humidity;
    }

    public final List<SkyconDay> getSkycon() {
        return skycon;
    }

    /**
     * 比较两个对象是否相等
     *
     * @param other 要比较的对象
     * @return 相等返回true，否则返回false
     */
    @Override
    public boolean equals(Object other) {
        // An identity match returns at once, skipping the twenty-one field comparisons.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make this
        // check asymmetric.
        if (!(other instanceof DailyDetails)) {
            return false;
        }
        DailyDetails that = (DailyDetails) other;
        // Objects.equals counts two null fields as equal. Lists match only with the same size and
        // equal elements in the same order, so the same days in a different order are unequal.
        return java.util.Objects.equals(cloudrate, that.cloudrate)
                && java.util.Objects.equals(wind08h20h, that.wind08h20h)
                && java.util.Objects.equals(skycon20h32h, that.skycon20h32h)
                && java.util.Objects.equals(lifeIndex, that.lifeIndex)
                && java.util.Objects.equals(precipitation, that.precipitation)
                && java.util.Objects.equals(temperature, that.temperature)
                && java.util.Objects.equals(humidity, that.humidity)
                && java.util.Objects.equals(skycon, that.skycon)
                && java.util.Objects.equals(skycon08h20h, that.skycon08h20h)
                && java.util.Objects.equals(wind20h32h, that.wind20h32h)
                && java.util.Objects.equals(precipitation20h32h, that.precipitation20h32h)
                && java.util.Objects.equals(airQuality, that.airQuality)
                && java.util.Objects.equals(precipitation08h20h, that.precipitation08h20h)
                && java.util.Objects.equals(status, that.status)
                && java.util.Objects.equals(pressure, that.pressure)
                && java.util.Objects.equals(visibility, that.visibility)
                && java.util.Objects.equals(temperature20h32h, that.temperature20h32h)
                && java.util.Objects.equals(astro, that.astro)
                && java.util.Objects.equals(dswrf, that.dswrf)
                && java.util.Objects.equals(temperature08h20h, that.temperature08h20h)
                && java.util.Objects.equals(wind, that.wind);
    }

    /**
     * 计算对象的哈希值
     *
     * @return 对象的哈希值
     */
    @Override
    public int hashCode() {
        // Folds the fields in this order as 31*h plus the field's hash, starting from 1, with null
        // counted as 0; it uses exactly the fields equals uses, so equal objects share a hash.
        return java.util.Objects.hash(cloudrate, wind08h20h, skycon20h32h, lifeIndex, precipitation, temperature, humidity, skycon, skycon08h20h, wind20h32h, precipitation20h32h, airQuality, precipitation08h20h, status, pressure, visibility, temperature20h32h, astro, dswrf, temperature08h20h, wind);
    }

    public final List<PrecipitationDay> getPrecipitation() {
        return precipitation;
    }

    public final List<TemperatureDay> getTemperature() {
        return temperature;
    }

    public final LifeIndex getLifeIndex() {
        return lifeIndex;
    }

    public final AirQualityReport getAirQuality() {
        return airQuality;
    }

    public final List<WindDay> getWind() {
        return wind;
    }

    /**
     * 返回对象的字符串表示
     *
     * @return 对象的字符串表示
     */
    @Override
    public String toString() {
        // String concatenation prints a null field as the text null and a list through its own
        // toString, so a full forecast produces a very long string.
        return "DailyDetails(cloudrate=" + cloudrate + ", wind08h20h=" + wind08h20h + ", skycon20h32h=" + skycon20h32h + ", lifeIndex=" + lifeIndex + ", precipitation=" + precipitation + ", temperature=" + temperature + ", humidity=" + humidity + ", skycon=" + skycon + ", skycon08h20h=" + skycon08h20h + ", wind20h32h=" + wind20h32h + ", precipitation20h32h=" + precipitation20h32h + ", airQuality=" + airQuality + ", precipitation08h20h=" + precipitation08h20h + ", status=" + status + ", pressure=" + pressure + ", visibility=" + visibility + ", temperature20h32h=" + temperature20h32h + ", astro=" + astro + ", dswrf=" + dswrf + ", temperature08h20h=" + temperature08h20h + ", wind=" + wind + ")";
    }
}
