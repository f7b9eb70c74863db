/*
 * Callbacks a dialog reports to: being shown, confirm and cancel clicks with the clicked view, raw
 * touch events, and dismissal.
 */
package app.listener2;

import android.view.MotionEvent;
import android.view.View;

public interface DialogListener {

    /*
     * 对话框显示的回调接口
     */
    void onShow(View dialog);

    /*
     * 确认按钮点击的回调接口
     */
    void onConfirm(View confirm);

    /*
     * 取消按钮点击的回调接口
     */
    void onCancel(View cancel);

    /*
     * 对话框触屏事件发生时的回调方法
     */
    void onTouch(View view, MotionEvent event);

    /*
     * 对话框关闭时的回调方法
     */
    void dismiss();
}
