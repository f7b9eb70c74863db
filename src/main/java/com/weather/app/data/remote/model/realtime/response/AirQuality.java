/*
 * Holds one air-quality reading that Gson builds from JSON: six float pollutant values, a nested
 * AqiDescription and a nested AqiIndex, each bound to its JSON key by @SerializedName. There are
 * no setters or constructor, so the private fields are written only by reflection. A key absent
 * from the JSON leaves its float at 0 and its object at null. Callers read values through the
 * final getters. equals, hashCode and toString walk into the two nested objects through those
 * objects' own versions of the same methods.
 */
package com.weather.app.data.remote.model.realtime.response;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * AirQuality 数据对象，在 RealtimeWeather 中使用
 */
public final class AirQuality {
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
    
    @SerializedName("description")
    private AqiDescription description;
    
    @SerializedName("aqi")
    private AqiIndex aqi;

    // 由加固库初始化本类的 native 方法
    static {
        // Runs once, when the class is first initialized, so it has finished before any instance
        // exists or any getter is called.
        j89QGnao.classes2Init0(13);
    }

    public final float I11LLLLlLli() {
        return so2;
    }

    public final float IxviRo() {
        return co;
    }

    public final float IIilll1L1I() {
        return pm10;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AirQuality)) {
            return false;
        }
        AirQuality that = (AirQuality) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f does not equal -0.0f;
        // this matches the boxed Float hashes that hashCode combines. Objects.equals allows either
        // nested object to be null.
        return Float.compare(pm25, that.pm25) == 0
                && Float.compare(pm10, that.pm10) == 0
                && Float.compare(co, that.co) == 0
                && Float.compare(o3, that.o3) == 0
                && Float.compare(so2, that.so2) == 0
                && Float.compare(no2, that.no2) == 0
                && java.util.Objects.equals(description, that.description)
                && java.util.Objects.equals(aqi, that.aqi);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(pm25, pm10, co, o3, so2, no2, description, aqi);
    }

    public final float iIIiLll1i() {
        return o3;
    }

    public final float iIl1111liili1() {
        return pm25;
    }

    public final float iIl11ii1lII1() {
        return no2;
    }

    public final AqiIndex iLiLLi1I() {
        return aqi;
    }

    @Override
    public String toString() {
        return "AirQuality(pm25=" + pm25 + ", pm10=" + pm10 + ", co=" + co + ", o3=" + o3 + ", so2=" + so2 + ", no2=" + no2 + ", description=" + description + ", aqi=" + aqi + ")";
    }
}
