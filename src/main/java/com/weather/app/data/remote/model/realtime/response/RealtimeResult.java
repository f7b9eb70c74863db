/*
 * Top of the realtime response tree. Gson fills a RealtimeWeather from the "realtime" key and an
 * int from "primary", and callers reach the weather through the single getter.
 */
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
    
    @SerializedName("primary")
    private int primary;

    // 由加固库初始化本类的 native 方法
    static {
        j89QGnao.classes2Init0(85);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RealtimeResult)) {
            return false;
        }
        RealtimeResult that = (RealtimeResult) other;
        // The nested RealtimeWeather is compared field by field through its own equals, while
        // primary is an int and needs only ==.
        return java.util.Objects.equals(realtime, that.realtime)
                && primary == that.primary;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(realtime, primary);
    }

    public final RealtimeWeather iLiLLi1I() {
        return realtime;
    }

    @Override
    public String toString() {
        return "RealtimeResult(realtime=" + realtime + ", primary=" + primary + ")";
    }
}
