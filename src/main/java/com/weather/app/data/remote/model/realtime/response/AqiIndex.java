package com.weather.app.data.remote.model.realtime.response;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * AqiIndex 数据对象，在 AirQuality 中使用
 */
public final class AqiIndex {
    /**
     * A missing or JSON null "usa" value leaves 0.0f, so a zero index and an absent one look the
     * same.
     */
    @SerializedName("usa")
    private float usaIndex;
    @SerializedName("chn")
    private float chnIndex;

    // 由加固库初始化本类的 native 方法
    static {
        j89QGnao.classes2Init0(66);
    }

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    public final native float iLiLLi1I();

    @Override
    public native String toString();
}
