package app.data.network.weather.api.response.model.hourly;

import IxviRo.iLLI1lIiLl.iIl11ii1lII1.iLiLLi1I.iIl11ii1lII1_2;
import android.support.util.j89QGnao;

import java.util.List;

/**
 * Each list and String field here is separately nullable, since unassigned reference fields
 * default to null.
 */
public final class WeatherResult {
    @iIl11ii1lII1_2("precipitation")
    private List<PrecipitationReading> precipitation;
    @iIl11ii1lII1_2("apparent_temperature")
    private List<Object> apparentTemperature;
    @iIl11ii1lII1_2("wind")
    private List<WindReading> wind;
    @iIl11ii1lII1_2("dswrf")
    private List<Object> dswrf;
    @iIl11ii1lII1_2("temperature")
    private List<TemperatureReading> temperature;
    @iIl11ii1lII1_2("visibility")
    private List<Object> visibility;
    @iIl11ii1lII1_2("skycon")
    private List<SkyconReading> skycon;
    @iIl11ii1lII1_2("description")
    private String description;
    @iIl11ii1lII1_2("status")
    private String status;
    @iIl11ii1lII1_2("humidity")
    private List<Object> humidity;
    @iIl11ii1lII1_2("cloudrate")
    private List<Object> cloudrate;
    @iIl11ii1lII1_2("air_quality")
    private AirQualityData airQuality;
    @iIl11ii1lII1_2("pressure")
    private List<Object> pressure;

    static {
        // Native initialization for this class.
        j89QGnao.classes2Init0(206);
    }

    /**
     * Each typed getter fixes its List element type; an empty or null list is not ruled out.
     */
    public final List<PrecipitationReading> IxviRo() {
        return precipitation;
    }

    public final List<WindReading> IIilll1L1I() {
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
        return java.util.Objects.hash(precipitation, apparentTemperature, wind, dswrf, temperature, visibility, skycon, description, status, humidity, cloudrate, airQuality, pressure);
    }

    public final List<TemperatureReading> iIIiLll1i() {
        return temperature;
    }

    public final List<SkyconReading> iIl11ii1lII1() {
        return skycon;
    }

    /**
     * Returns the nested AirQualityData, which holds its own List of TimedCountryValue; null
     * checks apply at each level.
     */
    public final AirQualityData iLiLLi1I() {
        return airQuality;
    }

    @Override
    public String toString() {
        return "WeatherResult(precipitation=" + precipitation + ", apparentTemperature=" + apparentTemperature + ", wind=" + wind + ", dswrf=" + dswrf + ", temperature=" + temperature + ", visibility=" + visibility + ", skycon=" + skycon + ", description=" + description + ", status=" + status + ", humidity=" + humidity + ", cloudrate=" + cloudrate + ", airQuality=" + airQuality + ", pressure=" + pressure + ")";
    }
}
