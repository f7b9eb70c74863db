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
    
    /**
     * A missing or JSON null direction leaves 0.0, which cannot be told apart from a reported
     * zero.
     */
    @SerializedName("direction")
    private double direction;

    // 由加固库初始化本类的 native 方法
    static {
        j89QGnao.classes2Init0(91);
    }

    public final native double IxviRo();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    public final native double iLiLLi1I();

    @Override
    public native String toString();
}
