/*
 * A single callback with no arguments for layout or size changes.
 */
package app.listener2;

public interface LayoutListener {
    /*
     * 控件大小改变时的回调接口
     */
    void onLayout();
}
