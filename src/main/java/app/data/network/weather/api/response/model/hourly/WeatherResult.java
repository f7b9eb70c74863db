/*
 * Hourly weather block that Gson reads from the object under "hourly" in ForecastResult. It
 * carries lists of typed readings (precipitation, wind, temperature, skycon), several more series
 * kept as List<Object>, two strings and a nested AirQualityData. Accessors expose the typed lists
 * and the air-quality object, while the untyped series and the strings appear in equals, hashCode
 * and toString. Each list is returned as held, so a missing JSON key reaches callers as null
 * rather than as an empty list.
 */
package app.data.network.weather.api.response.model.hourly;

import android.support.util.j89QGnao;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WeatherResult {
    @SerializedName("precipitation")
    private List<PrecipitationReading> precipitation;
    @SerializedName("apparent_temperature")
    private List<Object> apparentTemperature;
    @SerializedName("wind")
    private List<WindReading> wind;
    @SerializedName("dswrf")
    private List<Object> dswrf;
    @SerializedName("temperature")
    private List<TemperatureReading> temperature;
    @SerializedName("visibility")
    private List<Object> visibility;
    @SerializedName("skycon")
    private List<SkyconReading> skycon;
    @SerializedName("description")
    private String description;
    @SerializedName("status")
    private String status;
    @SerializedName("humidity")
    private List<Object> humidity;
    @SerializedName("cloudrate")
    private List<Object> cloudrate;
    /**
     * A nested object, unlike the lists around it; it holds the pm25 and aqi series.
     */
    @SerializedName("air_quality")
    private AirQualityData airQuality;
    @SerializedName("pressure")
    private List<Object> pressure;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(206);
    }

    public final List<PrecipitationReading> IxviRo() {
        // Returns the field itself, so changes a caller makes to the list are seen by this object
        // and by its equals and hashCode.
        return precipitation;
    }

    public final List<WindReading> IIilll1L1I() {
        // Null when the response had no "wind" array.
        return wind;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherResult)) {
            return false;
        }
        WeatherResult that = (WeatherResult) obj;
        // All thirteen fields take part. List equality compares elements in order, so the same
        // readings in a different order make two results unequal.
        return java.util.Objects.equals(precipitation, that.precipitation)
                && java.util.Objects.equals(apparentTemperature, that.apparentTemperature)
                && java.util.Objects.equals(wind, that.wind)
                && java.util.Objects.equals(dswrf, that.dswrf)
                && java.util.Objects.equals(temperature, that.temperature)
                && java.util.Objects.equals(visibility, that.visibility)
                && java.util.Objects.equals(skycon, that.skycon)
                && java.util.Objects.equals(description, that.description)
                && java.util.Objects.equals(status, that.status)
                && java.util.Objects.equals(humidity, that.humidity)
                && java.util.Objects.equals(cloudrate, that.cloudrate)
                && java.util.Objects.equals(airQuality, that.airQuality)
                && java.util.Objects.equals(pressure, that.pressure);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields that equals compares, so equal results get equal hashes. It
        // walks every element of every list, so the cost grows with the length of the series.
        return java.util.Objects.hash(precipitation, apparentTemperature, wind, dswrf, temperature, visibility, skycon, description, status, humidity, cloudrate, airQuality, pressure);
    }

    public final List<TemperatureReading> iIIiLll1i() {
        // Null when the "temperature" array is missing.
        return temperature;
    }

    public final List<SkyconReading> iIl11ii1lII1() {
        // Null when the "skycon" array is missing.
        return skycon;
    }

    public final AirQualityData iLiLLi1I() {
        // Returns the nested air-quality object; its iLiLLi1I leads on to the aqi entries.
        return airQuality;
    }

    @Override
    public String toString() {
        return "WeatherResult(precipitation=" + precipitation + ", apparentTemperature=" + apparentTemperature + ", wind=" + wind + ", dswrf=" + dswrf + ", temperature=" + temperature + ", visibility=" + visibility + ", skycon=" + skycon + ", description=" + description + ", status=" + status + ", humidity=" + humidity + ", cloudrate=" + cloudrate + ", airQuality=" + airQuality + ", pressure=" + pressure + ")";
    }
}
