package com.weather.app.data.remote.model.realtime.response;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * RealtimeResult 数据对象
 */
public final class RealtimeResult {
    // 注解用于映射 JSON 字段
    @SerializedName("realtime")
    private RealtimeWeather realtime;
    
    /**
     * Gson reads this as an int; a fractional number such as 1.5 makes parsing fail with
     * JsonSyntaxException.
     */
    @SerializedName("primary")
    private int primary;

    // 由加固库初始化本类的 native 方法
    static {
        j89QGnao.classes2Init0(85);
    }

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    public final native RealtimeWeather iLiLLi1I();

    @Override
    public native String toString();
}
