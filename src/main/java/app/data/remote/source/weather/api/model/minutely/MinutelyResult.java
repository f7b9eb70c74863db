/*
 * Wraps the minutely forecast as Gson reads it: an int primary, a forecast_keypoint string and a
 * MinutelyData object, compared and hashed together. No getters are present, so only equals,
 * hashCode and toString read the fields.
 */
package app.data.remote.source.weather.api.model.minutely;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * 分钟级预报结果模型
 * 包含分钟级预报数据与相关状态信息
 *
 * @param primary           主结果状态
 * @param forecastKeypoint  预报关键点描述
 * @param minutely         分钟级预报数据对象
 */
public final class MinutelyResult {
    static {
        j89QGnao.classes2Init0(12);
    }
    /**
     * A primitive int, so a missing primary key reads as 0.
     */
    @SerializedName("primary")
    private int primary;

    /**
     * The snake_case JSON key forecast_keypoint is tied to the camelCase field only by this
     * annotation.
     */
    @SerializedName("forecast_keypoint")
    private String forecastKeypoint;

    /**
     * A missing minutely object leaves this null, and null counts as equal only to null in equals.
     */
    @SerializedName("minutely")
    private MinutelyData minutely;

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
        if (!(other instanceof MinutelyResult)) {
            return false;
        }
        MinutelyResult that = (MinutelyResult) other;
        // primary is compared with == as an int, while the other two fields use null-tolerant
        // equals, and MinutelyData in turn compares its six fields.
        return primary == that.primary
                && java.util.Objects.equals(forecastKeypoint, that.forecastKeypoint)
                && java.util.Objects.equals(minutely, that.minutely);
    }

    /**
     * 计算对象的哈希值
     *
     * @return 对象的哈希值
     */
    @Override
    public int hashCode() {
        // With primary 0 and both other fields null, the hash is 31*(31*(31*1+0)+0)+0 = 29791.
        return java.util.Objects.hash(primary, forecastKeypoint, minutely);
    }

    /**
     * 返回对象的字符串表示
     *
     * @return 对象的字符串表示
     */
    @Override
    public String toString() {
        return "MinutelyResult(primary=" + primary + ", forecastKeypoint=" + forecastKeypoint + ", minutely=" + minutely + ")";
    }
}
