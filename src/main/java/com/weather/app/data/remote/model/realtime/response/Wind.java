/*
 * Holds wind speed and direction as doubles read from the "speed" and "direction" keys, each left
 * at 0 when its key is missing; RealtimeWeather returns this object through its wind getter.
 */
package com.weather.app.data.remote.model.realtime.response;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * Wind 数据对象，作为 RealtimeWeather 的一个字段使用
 */
public final class Wind {
    // 注解用于映射 JSON 字段
    @SerializedName("speed")
    private double speed;
    
    @SerializedName("direction")
    private double direction;

    // 由加固库初始化本类的 native 方法
    static {
        j89QGnao.classes2Init0(91);
    }

    public final double IxviRo() {
        return speed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Wind)) {
            return false;
        }
        Wind that = (Wind) other;
        // Double.compare separates 0.0 from -0.0 and matches NaN with NaN, in step with the boxed
        // Double hashes that hashCode combines.
        return Double.compare(speed, that.speed) == 0
                && Double.compare(direction, that.direction) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(speed, direction);
    }

    public final double iLiLLi1I() {
        return direction;
    }

    @Override
    public String toString() {
        return "Wind(speed=" + speed + ", direction=" + direction + ")";
    }
}
