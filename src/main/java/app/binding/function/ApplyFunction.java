package app.binding.function;

import android.support.util.j89QGnao;

import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava 的 Function 映射实现，apply() 在 Native 层实现
 */
public final class ApplyFunction implements Function {
    static { j89QGnao.classes2Init0(238); }

    public final static ApplyFunction INSTANCE = new ApplyFunction();

    /**
     * 用于实现Function映射接口
     *
     * @param t 输入参数
     * @return 处理结果
     */
    @Override
    public final native Object apply(Object t);
}
