/*
 * Holds the ultraviolet entry of the life index: a float from "index" and text from "desc". It has
 * the same shape as ComfortIndex but is a separate final type, so the two never compare equal to
 * each other.
 */
package com.weather.app.data.remote.model.realtime.response;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * UltravioletIndex 数据对象，在 LifeIndex 中使用
 */
public final class UltravioletIndex {
    @SerializedName("index")
    private float index;
    @SerializedName("desc")
    private String description;

    // 由加固库初始化本类的 native 方法
    static {
        j89QGnao.classes2Init0(221);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UltravioletIndex)) {
            return false;
        }
        UltravioletIndex that = (UltravioletIndex) other;
        // Float.compare makes two NaN indexes equal, and Objects.equals accepts a null description
        // on both sides.
        return Float.compare(index, that.index) == 0
                && java.util.Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(index, description);
    }

    @Override
    public String toString() {
        return "UltravioletIndex(index=" + index + ", description=" + description + ")";
    }
}
