/*
 * Groups the ultraviolet and comfort entries of a realtime reading, each a nested object that Gson
 * builds from the "ultraviolet" and "comfort" keys; a missing key leaves that field null.
 */
package com.weather.app.data.remote.model.realtime.response;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * LifeIndex 数据对象，在 RealtimeWeather 中使用
 */
public final class LifeIndex {
    // 注解用于映射 JSON 字段
    @SerializedName("ultraviolet")
    private UltravioletIndex ultraviolet;
    
    @SerializedName("comfort")
    private ComfortIndex comfort;

    // 由加固库初始化本类的 native 方法
    static {
        j89QGnao.classes2Init0(51);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LifeIndex)) {
            return false;
        }
        LifeIndex that = (LifeIndex) other;
        // Equality is passed to UltravioletIndex.equals and ComfortIndex.equals, and
        // Objects.equals stops a null field from throwing.
        return java.util.Objects.equals(ultraviolet, that.ultraviolet)
                && java.util.Objects.equals(comfort, that.comfort);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(ultraviolet, comfort);
    }

    @Override
    public String toString() {
        return "LifeIndex(ultraviolet=" + ultraviolet + ", comfort=" + comfort + ")";
    }
}
