package com.weather.app.data.remote.model.realtime.response;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * ComfortIndex 数据对象，在 LifeIndex 中使用
 */
public final class ComfortIndex {
    /**
     * A missing index gives 0.0f and a missing desc gives null; Gson fills both by reflection, so
     * no setter exists.
     */
    @SerializedName("index")
    private float index;
    @SerializedName("desc")
    private String description;

    // 由加固库初始化本类的 native 方法
    static {
        j89QGnao.classes2Init0(273);
    }

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
