/*
 * A single hook that refreshes a view's shown state: the card passes it on to its panel, and the
 * panel re-reads its data.
 */
package app.floatwindow.list;

public interface FloatLayoutCallback {

    // 布局回调接口
    void onLayout();
}
