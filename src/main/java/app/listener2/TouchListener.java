/*
 * A single callback that receives each MotionEvent from a touch.
 */
package app.listener2;

import android.view.MotionEvent;

public interface TouchListener {
    /*
     * 触屏事件发生时的回调接口
     */
    void onTouchEvent(MotionEvent event);
}
