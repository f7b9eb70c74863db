package app.data.remote.source.weather.api.model.daily;

import app.DeviceStatus.json.annotations.JsonField;

import android.support.util.j89QGnao;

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
     * Only this list has typed elements and a getter; the other four hold untyped Object entries.
     */
    @JsonField("ultraviolet")
    private List<DatedNote> ultraviolet;

    /**
     * These keys are camelCase, unlike the snake_case keys of the enclosing daily data.
     */
    @JsonField("carWashing")
    private List<Object> carWashing;

    @JsonField("comfort")
    private List<Object> comfort;

    @JsonField("dressing")
    private List<Object> dressing;

    @JsonField("coldRisk")
    private List<Object> coldRisk;

    public final native List<DatedNote> getUltraviolet();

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

    /**
     * 返回对象的字符串表示
     *
     * @return 对象的字符串表示
     */
    @Override
    public native String toString();
}
