package app.data.remote.source.weather.api.model.daily;

import app.DeviceStatus.json.annotations.JsonField;

import android.support.util.j89QGnao;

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
        j89QGnao.classes2Init0(200);
    }
    @JsonField("cloudrate")
    private List<Object> cloudrate;

    /**
     * The time-slot lists hold untyped Object entries, and no getter exposes them.
     */
    @JsonField("wind_08h_20h")
    private List<Object> wind08h20h;

    /**
     * 20h_32h counts hours from the day's midnight, so it runs from 20:00 to 08:00 the next day,
     * since 32 − 24 = 8.
     */
    @JsonField("skycon_20h_32h")
    private List<Object> skycon20h32h;

    /**
     * A single object, not a list; its key life_index is snake_case while its own inner keys are
     * camelCase.
     */
    @JsonField("life_index")
    private LifeIndex lifeIndex;

    @JsonField("precipitation")
    private List<PrecipitationDay> precipitation;

    @JsonField("temperature")
    private List<TemperatureDay> temperature;

    @JsonField("humidity")
    private List<DailyRange2> humidity;

    @JsonField("skycon")
    private List<SkyconDay> skycon;

    @JsonField("skycon_08h_20h")
    private List<Object> skycon08h20h;

    @JsonField("wind_20h_32h")
    private List<Object> wind20h32h;

    @JsonField("precipitation_20h_32h")
    private List<Object> precipitation20h32h;

    /**
     * The key air_quality maps to airQuality; the annotation string must keep the snake_case form.
     */
    @JsonField("air_quality")
    private AirQualityReport airQuality;

    @JsonField("precipitation_08h_20h")
    private List<Object> precipitation08h20h;

    /**
     * A String, so it reads null, not 0, when never assigned.
     */
    @JsonField("status")
    private String status;

    @JsonField("pressure")
    private List<Object> pressure;

    @JsonField("visibility")
    private List<VisibilityDay> visibility;

    @JsonField("temperature_20h_32h")
    private List<Object> temperature20h32h;

    @JsonField("astro")
    private List<Object> astro;

    @JsonField("dswrf")
    private List<Object> dswrf;

    @JsonField("temperature_08h_20h")
    private List<Object> temperature08h20h;

    @JsonField("wind")
    private List<WindDay> wind;

    /**
     * Getters cover visibility, humidity, skycon, precipitation, temperature, life_index,
     * air_quality and wind; every other field has no getter.
     */
    public final native List<VisibilityDay> getVisibility();

    public final native List<DailyRange2> getHumidity();

    public final native List<SkyconDay> getSkycon();

    /**
     * 比较两个对象是否相等
     *
     * @param other 要比较的对象
     * @return 相等返回true，否则返回false
     */
    @Override
    public native boolean equals(Object other);

    /**
     * 计算对象的哈希值
     *
     * @return 对象的哈希值
     */
    @Override
    public native int hashCode();

    public final native List<PrecipitationDay> getPrecipitation();

    public final native List<TemperatureDay> getTemperature();

    public final native LifeIndex getLifeIndex();

    public final native AirQualityReport getAirQuality();

    public final native List<WindDay> getWind();

    /**
     * 返回对象的字符串表示
     *
     * @return 对象的字符串表示
     */
    @Override
    public native String toString();
}
