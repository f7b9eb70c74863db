/*
 * Holds the two numeric air-quality index values read from the "usa" and "chn" keys. Only the
 * "chn" value has a getter, and a missing key leaves its value at 0.
 */
package com.weather.app.data.remote.model.realtime.response;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * AqiIndex 数据对象，在 AirQuality 中使用
 */
public final class AqiIndex {
    @SerializedName("usa")
    private float usaIndex;
    @SerializedName("chn")
    private float chnIndex;

    // 由加固库初始化本类的 native 方法
    static {
        j89QGnao.classes2Init0(66);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AqiIndex)) {
            return false;
        }
        AqiIndex that = (AqiIndex) other;
        // Float.compare treats NaN as equal to itself and keeps 0.0f apart from -0.0f, just as the
        // Float hashes in hashCode do.
        return Float.compare(usaIndex, that.usaIndex) == 0
                && Float.compare(chnIndex, that.chnIndex) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(usaIndex, chnIndex);
    }

    public final float iLiLLi1I() {
        return chnIndex;
    }

    @Override
    public String toString() {
        return "AqiIndex(usaIndex=" + usaIndex + ", chnIndex=" + chnIndex + ")";
    }
}
