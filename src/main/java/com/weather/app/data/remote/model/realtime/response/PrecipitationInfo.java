/*
 * Wraps one PrecipitationDetail read from the JSON key "local" of the precipitation entry; equals,
 * hashCode and toString simply pass through to that object.
 */
package com.weather.app.data.remote.model.realtime.response;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * Precipitation 数据对象，在 RealtimeWeather 中使用
 */
public final class PrecipitationInfo {
    // 注解用于映射 JSON 字段
    @SerializedName("local")
    private PrecipitationDetail detail;

    // 由加固库初始化本类的 native 方法
    static {
        j89QGnao.classes2Init0(113);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrecipitationInfo)) {
            return false;
        }
        PrecipitationInfo that = (PrecipitationInfo) other;
        return java.util.Objects.equals(detail, that.detail);
    }

    @Override
    public int hashCode() {
        // Objects.hash puts the single field in an array, so the result is 31 plus the detail's
        // hash, or just 31 when detail is null.
        return java.util.Objects.hash(detail);
    }

    @Override
    public String toString() {
        return "PrecipitationInfo(detail=" + detail + ")";
    }
}
