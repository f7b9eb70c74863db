package app.data.remote.source.weather.api.model.daily;

import app.DeviceStatus.json.annotations.JsonField;

import android.support.util.j89QGnao;

/**
 * 风速风向数据模型
 *
 * @param speed     风速值
 * @param direction 风向值
 */
public final class WindAvgReading {
    static {
        j89QGnao.classes2Init0(281);
    }
    @JsonField("speed")
    private double speed;

    /**
     * The direction value is neither range-checked nor normalised here.
     */
    @JsonField("direction")
    private double direction;

    /**
     * This is the only wind reading type with getters; both values are doubles that read 0.0 when
     * never assigned.
     */
    public final native double getSpeed();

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

    public final native double getDirection();

    /**
     * 返回对象的字符串表示
     *
     * @return 对象的字符串表示
     */
    @Override
    public native String toString();
}
