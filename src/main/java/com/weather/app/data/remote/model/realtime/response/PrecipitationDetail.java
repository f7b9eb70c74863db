/*
 * Holds the precipitation values found under the "local" key: a status string, a float intensity
 * and a datasource string. There are no getters. Gson leaves intensity at 0 and either string null
 * when its key is absent.
 */
package com.weather.app.data.remote.model.realtime.response;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * PrecipitationDetail 数据对象，在 PrecipitationInfo 中使用
 */
public final class PrecipitationDetail {
    @SerializedName("status")
    private String status;
    @SerializedName("intensity")
    private float intensity;
    @SerializedName("datasource")
    private String datasource;

    // 由加固库初始化本类的 native 方法
    static {
        j89QGnao.classes2Init0(128);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrecipitationDetail)) {
            return false;
        }
        PrecipitationDetail that = (PrecipitationDetail) other;
        // Objects.equals is used for the two strings and Float.compare for intensity, so a NaN
        // intensity on both sides still counts as equal.
        return java.util.Objects.equals(status, that.status)
                && Float.compare(intensity, that.intensity) == 0
                && java.util.Objects.equals(datasource, that.datasource);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(status, intensity, datasource);
    }

    @Override
    public String toString() {
        return "PrecipitationDetail(status=" + status + ", intensity=" + intensity + ", datasource=" + datasource + ")";
    }
}
