/*
 * Holds one realtime weather reading and sits between RealtimeResult and the leaf objects.
 * Precipitation, wind, air quality and life index are nested objects, while temperature, cloud
 * rate and the other scalars are floats or doubles. Gson fills each field from its JSON key, so an
 * absent number stays 0 and an absent object or string stays null. Getters expose wind, both
 * temperatures, skycon, visibility, humidity and air quality. Precipitation, cloud rate, solar
 * radiation, pressure, life index and status appear only in equals, hashCode and toString.
 */
package com.weather.app.data.remote.model.realtime.response;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * RealtimeWeather 数据对象，在 RealtimeResult 中使用
 */
public final class RealtimeWeather {
    @SerializedName("precipitation")
    private PrecipitationInfo precipitation;
    
    @SerializedName("temperature")
    private float temperature;
    
    /**
     * Declared double while temperature is float, so equals compares them with Double.compare and
     * Float.compare respectively; changing either type means changing its line in equals as well.
     */
    @SerializedName("apparent_temperature")
    private double apparentTemperature;
    
    @SerializedName("skycon")
    private String skycon;
    
    @SerializedName("cloudrate")
    private float cloudRate;
    
    @SerializedName("visibility")
    private double visibility;
    
    /**
     * Read from the JSON key "dswrf". Renaming the field leaves parsing unchanged, but changing
     * the annotation string changes which key is read.
     */
    @SerializedName("dswrf")
    private double solarRadiation;
    
    @SerializedName("wind")
    private Wind wind;
    
    @SerializedName("pressure")
    private double pressure;
    
    @SerializedName("humidity")
    private double humidity;
    
    @SerializedName("air_quality")
    private AirQuality airQuality;
    
    @SerializedName("life_index")
    private LifeIndex lifeIndex;
    
    @SerializedName("status")
    private String status;

    // 由加固库初始化本类的 native 方法
    static {
        j89QGnao.classes2Init0(296);
    }

    public final Wind I11LLLLlLli() {
        return wind;
    }

    public final double IxviRo() {
        return apparentTemperature;
    }

    public final float IIilll1L1I() {
        return temperature;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RealtimeWeather)) {
            return false;
        }
        RealtimeWeather that = (RealtimeWeather) other;
        // Each scalar is compared with the compare method of its own boxed type, so NaN matches
        // NaN and 0.0 differs from -0.0. Nested objects and strings go through Objects.equals.
        // hashCode lists the same thirteen fields, so equal readings hash alike.
        return java.util.Objects.equals(precipitation, that.precipitation)
                && Float.compare(temperature, that.temperature) == 0
                && Double.compare(apparentTemperature, that.apparentTemperature) == 0
                && java.util.Objects.equals(skycon, that.skycon)
                && Float.compare(cloudRate, that.cloudRate) == 0
                && Double.compare(visibility, that.visibility) == 0
                && Double.compare(solarRadiation, that.solarRadiation) == 0
                && java.util.Objects.equals(wind, that.wind)
                && Double.compare(pressure, that.pressure) == 0
                && Double.compare(humidity, that.humidity) == 0
                && java.util.Objects.equals(airQuality, that.airQuality)
                && java.util.Objects.equals(lifeIndex, that.lifeIndex)
                && java.util.Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(precipitation, temperature, apparentTemperature, skycon, cloudRate, visibility, solarRadiation, wind, pressure, humidity, airQuality, lifeIndex, status);
    }

    public final String iIIiLll1i() {
        return skycon;
    }

    public final double iIl1111liili1() {
        return visibility;
    }

    public final double iIl11ii1lII1() {
        return humidity;
    }

    public final AirQuality iLiLLi1I() {
        return airQuality;
    }

    @Override
    public String toString() {
        return "RealtimeWeather(precipitation=" + precipitation + ", temperature=" + temperature + ", apparentTemperature=" + apparentTemperature + ", skycon=" + skycon + ", cloudRate=" + cloudRate + ", visibility=" + visibility + ", solarRadiation=" + solarRadiation + ", wind=" + wind + ", pressure=" + pressure + ", humidity=" + humidity + ", airQuality=" + airQuality + ", lifeIndex=" + lifeIndex + ", status=" + status + ")";
    }
}
