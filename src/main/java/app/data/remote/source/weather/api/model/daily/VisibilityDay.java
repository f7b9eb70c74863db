/*
 * Holds one day's visibility: a date string and min, max and avg doubles filled by Gson from the
 * same-named keys. Only avg has a getter; all four fields feed equals, hashCode and toString.
 */
package app.data.remote.source.weather.api.model.daily;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * 每日可见度预报数据模型
 * 包含每日可见度的最大值、最小值和平均值
 *
 * @param avg  平均可见度
 * @param date 日期
 * @param max  最大可见度
 * @param min  最小可见度
 */
public final class VisibilityDay {
    static {
        // Runs once at class initialization, before any instance can exist.
        j89QGnao.classes2Init0(193);
    }
    @SerializedName("date")
    private String date;

    /**
     * A missing min, max or avg key leaves 0.0, since these are primitives.
     */
    @SerializedName("min")
    private double min;

    @SerializedName("max")
    private double max;

    @SerializedName("avg")
    private double avg;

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
        if (!(other instanceof VisibilityDay)) {
            return false;
        }
        VisibilityDay that = (VisibilityDay) other;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, in
        // line with the Double hashes.
        return java.util.Objects.equals(date, that.date)
                && Double.compare(min, that.min) == 0
                && Double.compare(max, that.max) == 0
                && Double.compare(avg, that.avg) == 0;
    }

    /**
     * 计算对象的哈希值
     *
     * @return 对象的哈希值
     */
    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal days hash alike.
        return java.util.Objects.hash(date, min, max, avg);
    }

    public final double getAvg() {
        return avg;
    }

    /**
     * 返回对象的字符串表示
     *
     * @return 对象的字符串表示
     */
    @Override
    public String toString() {
        return "VisibilityDay(date=" + date + ", min=" + min + ", max=" + max + ", avg=" + avg + ")";
    }
}
