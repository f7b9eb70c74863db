package com.weather.app.data.remote.model.realtime.response;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * RealtimeWeather 数据对象，在 RealtimeResult 中使用
 */
public final class RealtimeWeather {
    @SerializedName("precipitation")
    private PrecipitationInfo precipitation;
    
    /**
     * Stored as float, about 7 significant digits, while apparentTemperature is double, so the two
     * may round differently.
     */
    @SerializedName("temperature")
    private float temperature;
    
    @SerializedName("apparent_temperature")
    private double apparentTemperature;
    
    /**
     * Null when absent; Gson copies the string as given, with no check against any fixed set of
     * values.
     */
    @SerializedName("skycon")
    private String skycon;
    
    @SerializedName("cloudrate")
    private float cloudRate;
    
    @SerializedName("visibility")
    private double visibility;
    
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
    
    /**
     * Null when the key is missing, whereas a missing numeric field here reads as zero.
     */
    @SerializedName("status")
    private String status;

    // 由加固库初始化本类的 native 方法
    static {
        j89QGnao.classes2Init0(296);
    }

    public final native Wind I11LLLLlLli();

    public final native double IxviRo();

    public final native float IIilll1L1I();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    public final native String iIIiLll1i();

    public final native double iIl1111liili1();

    public final native double iIl11ii1lII1();

    public final native AirQuality iLiLLi1I();

    @Override
    public native String toString();
}
