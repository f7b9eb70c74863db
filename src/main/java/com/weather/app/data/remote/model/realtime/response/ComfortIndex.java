/*
 * Holds the comfort entry of the life index: a numeric "index" and its "desc" text, both filled by
 * Gson. There are no getters, so outside code sees these values only through toString.
 */
package com.weather.app.data.remote.model.realtime.response;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * ComfortIndex 数据对象，在 LifeIndex 中使用
 */
public final class ComfortIndex {
    @SerializedName("index")
    private float index;
    @SerializedName("desc")
    private String description;

    // 由加固库初始化本类的 native 方法
    static {
        j89QGnao.classes2Init0(273);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComfortIndex)) {
            return false;
        }
        ComfortIndex that = (ComfortIndex) other;
        // The float is compared with Float.compare and the text with Objects.equals, so a null
        // description equals only another null.
        return Float.compare(index, that.index) == 0
                && java.util.Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(index, description);
    }

    @Override
    public String toString() {
        return "ComfortIndex(index=" + index + ", description=" + description + ")";
    }
}
