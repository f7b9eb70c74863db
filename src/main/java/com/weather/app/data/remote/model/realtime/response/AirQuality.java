package com.weather.app.data.remote.model.realtime.response;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * AirQuality 数据对象，在 RealtimeWeather 中使用
 */
public final class AirQuality {
    /**
     * Each pollutant float defaults to 0.0f when absent or JSON null, so zero cannot be told from
     * missing.
     */
    @SerializedName("pm25")
    private float pm25;
    
    @SerializedName("pm10")
    private float pm10;
    
    @SerializedName("co")
    private float co;
    
    @SerializedName("o3")
    private float o3;
    
    @SerializedName("so2")
    private float so2;
    
    @SerializedName("no2")
    private float no2;
    
    /**
     * These nested objects stay null when their keys are absent, unlike the pollutant floats
     * above.
     */
    @SerializedName("description")
    private AqiDescription description;
    
    @SerializedName("aqi")
    private AqiIndex aqi;

    // 由加固库初始化本类的 native 方法
    static {
        j89QGnao.classes2Init0(13);
    }

    public final native float I11LLLLlLli();

    public final native float IxviRo();

    public final native float IIilll1L1I();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    public final native float iIIiLll1i();

    public final native float iIl1111liili1();

    public final native float iIl11ii1lII1();

    public final native AqiIndex iLiLLi1I();

    @Override
    public native String toString();
}
