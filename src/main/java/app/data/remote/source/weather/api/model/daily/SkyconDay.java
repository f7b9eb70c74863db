/*
 * Pairs a date string with a value string for one day, as Gson reads them from the date and value
 * keys; both have getters and both take part in equals and hashCode.
 */
package app.data.remote.source.weather.api.model.daily;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * 每日天气现象预报数据模型
 * 包含每日的天气状况描述
 *
 * @param date  预报日期
 * @param value 天气现象描述值
 */
public final class SkyconDay {
    static {
        j89QGnao.classes2Init0(287);
    }
    @SerializedName("date")
    private String date;

    /**
     * Stored exactly as the JSON string; no mapping to any other type happens here.
     */
    @SerializedName("value")
    private String value;

    public final String getValue() {
        return value;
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
        if (!(other instanceof SkyconDay)) {
            return false;
        }
        SkyconDay that = (SkyconDay) other;
        // Both comparisons tolerate null, so two entries whose fields are all missing are equal.
        return java.util.Objects.equals(date, that.date)
                && java.util.Objects.equals(value, that.value);
    }

    /**
     * 计算对象的哈希值
     *
     * @return 对象的哈希值
     */
    @Override
    public int hashCode() {
        // With both fields null the result is 31*(31*1+0)+0 = 961, so every empty entry shares
        // that hash.
        return java.util.Objects.hash(date, value);
    }

    public final String getDate() {
        return date;
    }

    /**
     * 返回对象的字符串表示
     *
     * @return 对象的字符串表示
     */
    @Override
    public String toString() {
        return "SkyconDay(date=" + date + ", value=" + value + ")";
    }
}
