/*
 * Holds the minutely precipitation block: status, description and datasource strings plus three
 * float lists that Gson fills from the probability, precipitation and precipitation_2h arrays. No
 * getter is present, so its contents are read only through equals, hashCode and toString.
 */
package app.data.remote.source.weather.api.model.minutely;

import android.support.util.j89QGnao;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 分钟级预报数据模型
 * 包含降水概率、降水量等数据
 *
 * @param status         预报状态
 * @param description    预报描述
 * @param probability    降水概率列表
 * @param precipitation  降水量列表
 * @param datasource     数据来源
 * @param precipitation2h 2小时降水量列表
 */
public final class MinutelyData {
    static {
        j89QGnao.classes2Init0(14);
    }
    /**
     * Kept as the raw string; a missing key leaves null.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("description")
    private String description;

    /**
     * Gson turns each JSON number into a Float, narrowing it from double precision, and a JSON
     * null element stays null in the list.
     */
    @SerializedName("probability")
    private List<Float> probability;

    @SerializedName("precipitation")
    private List<Float> precipitation;

    @SerializedName("datasource")
    private String datasource;

    /**
     * The JSON key has an underscore before 2h while the field does not, so only this annotation
     * links them.
     */
    @SerializedName("precipitation_2h")
    private List<Float> precipitation2h;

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
        if (!(other instanceof MinutelyData)) {
            return false;
        }
        MinutelyData that = (MinutelyData) other;
        // Float lists are compared element by element with Float.equals, which, like Double,
        // counts NaN as equal to NaN; order and length must match.
        return java.util.Objects.equals(status, that.status)
                && java.util.Objects.equals(description, that.description)
                && java.util.Objects.equals(probability, that.probability)
                && java.util.Objects.equals(precipitation, that.precipitation)
                && java.util.Objects.equals(datasource, that.datasource)
                && java.util.Objects.equals(precipitation2h, that.precipitation2h);
    }

    /**
     * 计算对象的哈希值
     *
     * @return 对象的哈希值
     */
    @Override
    public int hashCode() {
        // Uses the same six fields as equals, in the same order, with null fields counted as 0.
        return java.util.Objects.hash(status, description, probability, precipitation, datasource, precipitation2h);
    }

    /**
     * 返回对象的字符串表示
     *
     * @return 对象的字符串表示
     */
    @Override
    public String toString() {
        // Prints each list through its toString, so long minute series make this output long.
        return "MinutelyData(status=" + status + ", description=" + description + ", probability=" + probability + ", precipitation=" + precipitation + ", datasource=" + datasource + ", precipitation2h=" + precipitation2h + ")";
    }
}
