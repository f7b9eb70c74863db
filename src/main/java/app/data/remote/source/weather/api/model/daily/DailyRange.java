/*
 * Holds one dated entry with min, max and avg values, each of a different nested type, as Gson
 * reads it from the date, min, max and avg keys. Only avg has a getter, while equality, hashing
 * and the text form cover all four fields.
 */
package app.data.remote.source.weather.api.model.daily;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * 日期范围模型
 * 包含特定日期的最小值、最大值、平均值
 *
 * @param date 日期
 * @param min  最小值数据
 * @param max  最大值数据
 * @param avg  平均值数据
 */
public final class DailyRange {
    static {
        j89QGnao.classes2Init0(139);
    }
    @SerializedName("date")
    private String date;

    /**
     * min, max and avg are declared with three different types, so each is parsed and compared by
     * its own class.
     */
    @SerializedName("min")
    private PressurePair min;

    @SerializedName("max")
    private CountryPairAlt max;

    @SerializedName("avg")
    private CountryPair avg;

    /**
     * Returns the stored reference, or null when the JSON had no avg key.
     */
    public final CountryPair getAvg() {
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
        if (!(other instanceof DailyRange)) {
            return false;
        }
        DailyRange that = (DailyRange) other;
        // Delegates to each nested type's equals; a null field equals only another null field.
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
        // Hashes the fields in the same order equals compares them, so equal objects get equal
        // hashes.
        return java.util.Objects.hash(date, min, max, avg);
    }

    /**
     * 返回对象的字符串表示
     *
     * @return 对象的字符串表示
     */
    @Override
    public String toString() {
        return "DailyRange(date=" + date + ", min=" + min + ", max=" + max + ", avg=" + avg + ")";
    }
}
