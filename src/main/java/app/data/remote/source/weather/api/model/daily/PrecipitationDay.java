/*
 * Holds one day's precipitation figures: a date string plus probability, min, max and avg as
 * doubles, read by Gson from the same-named keys. Only probability and avg have getters, while
 * equals and hashCode compare all five fields.
 */
package app.data.remote.source.weather.api.model.daily;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * 每日降水预报数据模型
 * 包含每日降水概率、降水量等数据
 *
 * @param date        预报日期
 * @param probability 降水概率
 * @param min        最小降水量
 * @param max        最大降水量
 * @param avg        平均降水量
 */
public final class PrecipitationDay {
    static {
        j89QGnao.classes2Init0(326);
    }
    @SerializedName("date")
    private String date;

    /**
     * A primitive double, so a missing key leaves 0.0, which cannot be told apart from a real
     * zero.
     */
    @SerializedName("probability")
    private double probability;

    @SerializedName("min")
    private double min;

    @SerializedName("max")
    private double max;

    @SerializedName("avg")
    private double avg;

    public final double getProbability() {
        return probability;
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
        if (!(other instanceof PrecipitationDay)) {
            return false;
        }
        PrecipitationDay that = (PrecipitationDay) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the boxed Double hashes used in hashCode, so equal objects always hash alike.
        return java.util.Objects.equals(date, that.date)
                && Double.compare(probability, that.probability) == 0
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
        // Each double is boxed to a Double, whose hash comes from its bit pattern, so 0.0 and -0.0
        // hash differently here too.
        return java.util.Objects.hash(date, probability, min, max, avg);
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
        return "PrecipitationDay(date=" + date + ", probability=" + probability + ", min=" + min + ", max=" + max + ", avg=" + avg + ")";
    }
}
