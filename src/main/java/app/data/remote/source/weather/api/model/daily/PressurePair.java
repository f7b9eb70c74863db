/*
 * Holds two doubles that Gson reads from the chn and usa keys; only equals, hashCode and toString
 * read them.
 */
package app.data.remote.source.weather.api.model.daily;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * 双重数值数据模型
 * 用于存储两个相关的数值数据
 *
 * @param usa usa 数值
 * @param chn chn 数值
 */
public final class PressurePair {
    static {
        j89QGnao.classes2Init0(230);
    }
    /**
     * A primitive double, so an absent chn or usa key leaves 0.0 rather than null.
     */
    @SerializedName("chn")
    private double chn;

    @SerializedName("usa")
    private double usa;

    /**
     * 比较两个对象是否相等
     *
     * @param other 要比较的对象
     * @return 相等返回true，否则返回false
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PressurePair)) {
            return false;
        }
        PressurePair that = (PressurePair) other;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, consistent with the boxed
        // hashes below.
        return Double.compare(chn, that.chn) == 0
                && Double.compare(usa, that.usa) == 0;
    }

    /**
     * 计算对象的哈希值
     *
     * @return 对象的哈希值
     */
    @Override
    public int hashCode() {
        // Order matters: chn is folded in first, so swapping the two values generally changes the
        // hash.
        return java.util.Objects.hash(chn, usa);
    }

    /**
     * 返回对象的字符串表示
     *
     * @return 对象的字符串表示
     */
    @Override
    public String toString() {
        return "PressurePair(chn=" + chn + ", usa=" + usa + ")";
    }
}
