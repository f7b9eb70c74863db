/*
 * Holds a speed and a direction as doubles, read by Gson from the speed and direction keys;
 * WindDay uses it for its min entry, and only equals, hashCode and toString read the values.
 */
package app.data.remote.source.weather.api.model.daily;

import android.support.util.j89QGnao;
import com.google.gson.annotations.SerializedName;

/**
 * 风速风向数据模型
 *
 * @param speed     风速值
 * @param direction 风向值
 */
public final class WindMinReading {
    static {
        j89QGnao.classes2Init0(208);
    }
    /**
     * A primitive double, so an absent key leaves 0.0.
     */
    @SerializedName("speed")
    private double speed;

    @SerializedName("direction")
    private double direction;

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
        if (!(other instanceof WindMinReading)) {
            return false;
        }
        WindMinReading that = (WindMinReading) other;
        // Because of the exact-type instanceof check, a WindMaxReading or WindAvgReading with the
        // same speed and direction is never equal to this.
        return Double.compare(speed, that.speed) == 0
                && Double.compare(direction, that.direction) == 0;
    }

    /**
     * 计算对象的哈希值
     *
     * @return 对象的哈希值
     */
    @Override
    public int hashCode() {
        // Folds speed then direction, boxed to Double, matching equals field for field.
        return java.util.Objects.hash(speed, direction);
    }

    /**
     * 返回对象的字符串表示
     *
     * @return 对象的字符串表示
     */
    @Override
    public String toString() {
        return "WindMinReading(speed=" + speed + ", direction=" + direction + ")";
    }
}
