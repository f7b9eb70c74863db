package app.data.remote.source.weather.api.model.daily;

import app.DeviceStatus.json.annotations.JsonField;

import android.support.util.j89QGnao;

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
    /**
     * The date is a String and is not parsed here.
     */
    @JsonField("date")
    private String date;

    /**
     * A double with no range check here; it reads 0.0 when never assigned.
     */
    @JsonField("probability")
    private double probability;

    @JsonField("min")
    private double min;

    @JsonField("max")
    private double max;

    @JsonField("avg")
    private double avg;

    /**
     * Only probability and avg have getters; min and max have none.
     */
    public final native double getProbability();

    /**
     * 比较两个对象是否相等
     *
     * @param other 要比较的对象
     * @return 相等返回true，否则返回false
     */
    @Override
    public native boolean equals(Object other);

    /**
     * 计算对象的哈希值
     *
     * @return 对象的哈希值
     */
    @Override
    public native int hashCode();

    public final native double getAvg();

    /**
     * 返回对象的字符串表示
     *
     * @return 对象的字符串表示
     */
    @Override
    public native String toString();
}
