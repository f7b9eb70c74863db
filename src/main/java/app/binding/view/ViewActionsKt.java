/*
 * Helpers acting on View and RecyclerView.ViewHolder instances, with almost all behavior in native
 * static methods. The Java bodies only route calls: setListeners reaches a private native binder
 * that takes a target view, an anchor view and shown/hidden callbacks, while setOnClickListeners
 * resolves flag-selected defaults before calling a public native binder with the same parameters.
 */
package app.binding.view;

import android.support.util.j89QGnao;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 视图操作的扩展方法
 *
 * @see #setListeners(View, View, Function0, Function0)
 * @see #IIilll1L1I(View, View, Function0, Function0)
 */
public final class ViewActionsKt {
    static { j89QGnao.classes2Init0(1); }

    public static final native ViewGroup.LayoutParams iI1LIlllILI(
            View $this$updateLayoutParams,
            Function1<? super ViewGroup.LayoutParams, ? extends ViewGroup.LayoutParams> block);

    private static final native void I11LLLLlLli(
            View $this$disableView,
            View anchor,
            Function0<Unit> onShown,
            Function0<Unit> onHidden);

    public static final native void IxviRo(View $this$enableView);

    public static final native void IL1lILLLL1L(View $this$disableView);

    public static final native boolean iLlll1lIIL(View $this$isViewEnabled);

    /**
     * 对 View 对象进行状态绑定
     *
     * @param anchor   View锚点
     * @param onShown  显示回调
     * @param onHidden 隐藏回调
     */
    public static void setListeners(View $receiver,
                                    View anchor,
                                    Function0<Unit> onShown,
                                    Function0<Unit> onHidden)
    {
        // Forwards to the private native overload, which code outside this class can reach only
        // through this method.
        I11LLLLlLli($receiver, anchor, onShown, onHidden);
    }

    /**
     * Applies Kotlin-style default arguments: bit 2 of flags nulls onShown and bit 4 nulls
     * onHidden, then the public native binder runs; synthetic is ignored. Example: flags 6 passes
     * both callbacks as null.
     */
    public static void setOnClickListeners(
            View $this$setListeners,
            View anchor,
            /* 状态赋值的回调 */
            Function0<Unit> onShown,
            Function0<Unit> onHidden,
            int flags,
            Object synthetic) {

        if ((flags & 4) != 0) {
            onHidden = null;
        }
        if ((flags & 2) != 0) {
            onShown = null;
        }
        // Unlike setListeners, this path calls the public native overload IIilll1L1I.
        IIilll1L1I($this$setListeners, anchor, onShown, onHidden);
    }

    public static final native int iIIiLll1i(RecyclerView.ViewHolder $this$bindViewHolder,
                                             Function1<? super Integer, Unit> block);

    public static final native void IIilll1L1I(
            View $this$bindListeners,
            View anchor,
            Function0<Unit> onShown,
            Function0<Unit> onHidden);

    public static final native void iIiIllIL(View $this$resetView);

    public static final native void iLiLLi1I(View $this$releaseView);
}
