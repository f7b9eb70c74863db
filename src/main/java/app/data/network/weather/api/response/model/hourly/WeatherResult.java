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
    public final native List<PrecipitationReading> IxviRo();

    public final native List<WindReading> IIilll1L1I();

    @Override
    public native boolean equals(Object obj);

    @Override
    public native int hashCode();

    public final native List<TemperatureReading> iIIiLll1i();

    public final native List<SkyconReading> iIl11ii1lII1();

    /**
     * Returns the nested AirQualityData, which holds its own List of TimedCountryValue; null
     * checks apply at each level.
     */
    public final native AirQualityData iLiLLi1I();

    @Override
    public native String toString();
}
