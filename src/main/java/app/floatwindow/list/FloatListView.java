package app.floatwindow.list;

import android.view.View;

/**
 * Exposes the panel's control views so callers can attach listeners without knowing the layout.
 */
public interface FloatListView extends FloatLayoutCallback {

    // 定义获取视图的相关接口方法

    /**
     * 获取清空按钮的 View 对象
     * @return 清空按钮的 View 对象
     */
    View getClearView();

    /**
     * 获取复制全部按钮的 View 对象
     * @return 复制全部按钮的 View 对象
     */
    View getCopyAllView();

    /**
     * 获取自动滚动视图的 View 对象
     * @return 自动滚动视图的 View 对象
     */
    View getAutoScrollView();

    /**
     * 获取返回顶部按钮的 View 对象
     * @return 返回顶部按钮的 View 对象
     */
    View getToTopView();

    /**
     * 获取关闭按钮的 View 对象
     * @return 关闭按钮的 View 对象
     */
    View getCloseView();

    /**
     * Redeclared from FloatLayoutCallback; it adds no contract of its own.
     */
    @Override
    void onLayout();
}
