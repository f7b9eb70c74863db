/*
 * Holds one day's temperatures: a date string and min, max and avg doubles that Gson fills from
 * the same-named keys. Getters expose min, max and avg, while date is read only by equals,
 * hashCode and toString. Nothing here checks that min is at most avg or avg at most max; values
 * stay as received.
 */
package app.data.remote.source.weather.api.model.daily;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * 每日气温预报数据模型
 * 包含每日最高温、最低温和平均温度
 *
 * @param avg  平均温度值
 * @param date 日期
 * @param max  最高温度值
 * @param min  最低温度值
 */
public final class TemperatureDay {
    static {
        j89QGnao.classes2Init0(19);
    }
    @SerializedName("date")
    private String date;

    /**
     * A primitive double, so an absent key reads as 0.0, the same as a real reading of zero.
     */
    @SerializedName("min")
    private double min;

    @SerializedName("max")
    private double max;

    @SerializedName("avg")
    private double avg;

    public final double getMin() {
        return min;
    }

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
        if (!(other instanceof TemperatureDay)) {
            return false;
        }
        TemperatureDay that = (TemperatureDay) other;
        // The date is compared null-tolerantly and the doubles with Double.compare, so NaN
        // readings still count as equal.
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
        // Hashes the fields in the order equals compares them, boxing each double.
        return java.util.Objects.hash(date, min, max, avg);
    }

    public final double getMax() {
        return max;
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
        return "TemperatureDay(date=" + date + ", min=" + min + ", max=" + max + ", avg=" + avg + ")";
    }
}
