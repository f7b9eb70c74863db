/*
 * Holds the life-index lists of a forecast. ultraviolet is parsed into DatedNote entries, while
 * carWashing, comfort, dressing and coldRisk keep Gson's generic values. Unlike the snake_case
 * keys in DailyDetails, these JSON keys are camelCase, so any rename must match the response's
 * spelling exactly.
 */
package app.data.remote.source.weather.api.model.daily;

import android.support.util.j89QGnao;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 生活指数信息模型
 * 包含各种生活指数的详细信息
 *
 * @param ultraviolet  紫外线指数
 * @param comfort      舒适度指数
 * @param carWashing   洗车指数
 * @param dressing     穿衣指数
 * @param coldRisk     感冒风险指数
 */
public final class LifeIndex {
    static {
        j89QGnao.classes2Init0(304);
    }
    /**
     * Elements are parsed into DatedNote objects, and getUltraviolet returns this same list.
     */
    @SerializedName("ultraviolet")
    private List<DatedNote> ultraviolet;

    /**
     * As List<Object>, a JSON object element arrives as a map keyed by field name and a number as
     * a Double, not as a typed class.
     */
    @SerializedName("carWashing")
    private List<Object> carWashing;

    @SerializedName("comfort")
    private List<Object> comfort;

    @SerializedName("dressing")
    private List<Object> dressing;

    @SerializedName("coldRisk")
    private List<Object> coldRisk;

    public final List<DatedNote> getUltraviolet() {
        return ultraviolet;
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
        if (!(other instanceof LifeIndex)) {
            return false;
        }
        LifeIndex that = (LifeIndex) other;
        // All five lists must match element by element and in order, and a null list equals only
        // another null list.
        return java.util.Objects.equals(ultraviolet, that.ultraviolet)
                && java.util.Objects.equals(carWashing, that.carWashing)
                && java.util.Objects.equals(comfort, that.comfort)
                && java.util.Objects.equals(dressing, that.dressing)
                && java.util.Objects.equals(coldRisk, that.coldRisk);
    }

    /**
     * 计算对象的哈希值
     *
     * @return 对象的哈希值
     */
    @Override
    public int hashCode() {
        // Uses the same five fields as equals, in the same order, so the equals/hashCode contract
        // holds.
        return java.util.Objects.hash(ultraviolet, carWashing, comfort, dressing, coldRisk);
    }

    /**
     * 返回对象的字符串表示
     *
     * @return 对象的字符串表示
     */
    @Override
    public String toString() {
        return "LifeIndex(ultraviolet=" + ultraviolet + ", carWashing=" + carWashing + ", comfort=" + comfort + ", dressing=" + dressing + ", coldRisk=" + coldRisk + ")";
    }
}
