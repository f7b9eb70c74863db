/*
 * Holds one day's wind: a date string and min, max and avg readings, each of its own class, filled
 * by Gson from the same-named keys. Only avg is exposed, through getAvg; the other fields feed
 * equals, hashCode and toString only.
 */
package app.data.remote.source.weather.api.model.daily;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * 每日风速风向预报数据模型
 * 包含每日风速、风向等风力相关数据
 *
 * @param avg  平均风速风向
 * @param date 日期
 * @param max  最大风速风向
 * @param min  最小风速风向
 */
public final class WindDay {
    static {
        j89QGnao.classes2Init0(188);
    }
    @SerializedName("date")
    private String date;

    /**
     * min, max and avg use three separate reading classes of the same shape, so each field accepts
     * only its own type.
     */
    @SerializedName("min")
    private WindMinReading min;

    @SerializedName("max")
    private WindMaxReading max;

    @SerializedName("avg")
    private WindAvgReading avg;

    /**
     * Returns null when the JSON had no avg object, so callers must check for null before calling
     * getSpeed.
     */
    public final WindAvgReading getAvg() {
        return avg;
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
        if (!(other instanceof WindDay)) {
            return false;
        }
        WindDay that = (WindDay) other;
        // Delegates to each reading's equals; because the reading classes reject one another,
        // fields can match only type for type.
        return java.util.Objects.equals(date, that.date)
                && java.util.Objects.equals(min, that.min)
                && java.util.Objects.equals(max, that.max)
                && java.util.Objects.equals(avg, that.avg);
    }

    /**
     * 计算对象的哈希值
     *
     * @return 对象的哈希值
     */
    @Override
    public int hashCode() {
        // Hashes the fields in the same order equals compares them.
        return java.util.Objects.hash(date, min, max, avg);
    }

    /**
     * 返回对象的字符串表示
     *
     * @return 对象的字符串表示
     */
    @Override
    public String toString() {
        return "WindDay(date=" + date + ", min=" + min + ", max=" + max + ", avg=" + avg + ")";
    }
}
