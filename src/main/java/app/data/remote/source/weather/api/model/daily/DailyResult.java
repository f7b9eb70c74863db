/*
 * Wraps the daily forecast as Gson reads it: an int under the primary key and a DailyDetails under
 * the daily key, with getDaily as the way in.
 */
package app.data.remote.source.weather.api.model.daily;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * 每日预报结果模型
 * 包含每日天气预报数据与相关状态信息
 *
 * @param daily   每日预报数据对象
 * @param primary 主结果状态
 */
public final class DailyResult {
    static {
        j89QGnao.classes2Init0(106);
    }
    /**
     * A primitive int, so a missing primary key reads as 0 rather than null.
     */
    @SerializedName("primary")
    private int primary;

    @SerializedName("daily")
    private DailyDetails daily;

    /**
     * Returns null when the JSON had no daily object.
     */
    public final DailyDetails getDaily() {
        return daily;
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
        if (!(other instanceof DailyResult)) {
            return false;
        }
        DailyResult that = (DailyResult) other;
        // primary is compared with == because it is an int, and daily delegates to
        // DailyDetails.equals, which walks all its fields.
        return primary == that.primary
                && java.util.Objects.equals(daily, that.daily);
    }

    /**
     * 计算对象的哈希值
     *
     * @return 对象的哈希值
     */
    @Override
    public int hashCode() {
        // primary is boxed to an Integer, whose hash is the value itself: primary 1 with daily
        // null gives 31*(31*1+1)+0 = 992.
        return java.util.Objects.hash(primary, daily);
    }

    /**
     * 返回对象的字符串表示
     *
     * @return 对象的字符串表示
     */
    @Override
    public String toString() {
        return "DailyResult(primary=" + primary + ", daily=" + daily + ")";
    }
}
