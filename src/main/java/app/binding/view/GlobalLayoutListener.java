package app.binding.view;

import android.support.util.j89QGnao;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

/**
 * 布局完成的监听类，onGlobalLayout() 在 Native 层实现
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    static { j89QGnao.classes2Init0(31); }

    /** 目标View */
    public final View target;
    /** View 锚点 */
    public final View anchor;
    public final Function0 onShown;
    public final Function0 onHidden;


    /**
     * 绑定View的布局监听类
     *
     * @param $receiver     目标View对象
     * @param anchor        View 锚点
     * @param onShown       View 显示回调
     * @param onHidden      View 隐藏回调
     */
    public GlobalLayoutListener(View $receiver, View anchor, Function0 onShown, Function0 onHidden) {
        this.target = $receiver;
        this.anchor = anchor;
        this.onShown = onShown;
        this.onHidden = onHidden;
    }

    /** 布局完成时的回调方法 */
    @Override
    public final native void onGlobalLayout();
}
